/*
 * Reads email entries from the device contacts provider and turns each into a Contact with an id,
 * name, email and photo URI, delivered through a Single. getContacts defers the query to
 * subscription time, and getLocalContacts does the synchronous cursor work. There is one Contact
 * per email row, so a person with two addresses appears twice with the same id.
 */
package kz.dravevo.instashop.data.datasource.device;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.data.datasource.IContactsLocalDS;
import kz.dravevo.instashop.domain.models.Contact;

public class ContactsLocalDS implements IContactsLocalDS {

    @Override
    public Single<List<Contact>> getContacts() {
        // The query runs on subscribe, on the subscriber's thread; an exception thrown while
        // reading reaches the subscriber as an error rather than escaping.
        return Single.create(emitter -> emitter.onSuccess(getLocalContacts()));
    }

    private List<Contact> getLocalContacts() {
        List<Contact> contacts = new ArrayList<>();

        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Email._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.PHOTO_ID,
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID
        };

        Cursor cursor = App.getContext().getContentResolver().query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection,
                ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''",
                null,
                "CASE WHEN " + ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
                        + ContactsContract.CommonDataKinds.Email.DISPLAY_NAME + ", "
                        + ContactsContract.CommonDataKinds.Email.DATA + " COLLATE NOCASE");

        // A null cursor yields an empty list rather than an error, and an empty cursor skips the
        // loop.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Contact contact = new Contact();

                    // CONTACT_ID identifies the person, not the email row, so duplicates share it;
                    // the same id also builds the photo URI below.
                    final long id = Long.parseLong(cursor.getString(cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID)));

                    contact.setId(id);
                    contact.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                    contact.setEmail(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)));

                    // The photo URI points at the contact's photo directory and is built without
                    // checking that a photo exists.
                    contact.setPhoto(Uri.withAppendedPath(
                            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id),
                            ContactsContract.Contacts.Photo.CONTENT_DIRECTORY));
                    contacts.add(contact);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return contacts;
    }
}
