/*
 * Supplies the locally stored contacts as one RxJava Single that emits the whole list.
 */
package kz.dravevo.instashop.data.datasource;

import io.reactivex.Single;

import java.util.List;

import kz.dravevo.instashop.domain.models.Contact;

public interface IContactsLocalDS {

    Single<List<Contact>> getContacts();

}
