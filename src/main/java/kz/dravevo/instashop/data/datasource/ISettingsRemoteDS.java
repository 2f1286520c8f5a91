/*
 * Sends the push-notification on/off flag to the server with the session token.
 */
package kz.dravevo.instashop.data.datasource;

import io.reactivex.Completable;

public interface ISettingsRemoteDS {

    Completable setPushEnabled(String token, boolean enabled);

}
