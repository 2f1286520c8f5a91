/*
 * Stores app settings in the default SharedPreferences through RxSharedPreferences. The settings
 * are push and geolocation flags, the current store id and an adult flag. Readers get Observables
 * that emit the stored value and later changes. Writers return Completables that save only when
 * subscribed.
 */
package kz.dravevo.instashop.data.datasource.preferences;

import androidx.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kz.dravevo.instashop.App;
import kz.dravevo.instashop.data.datasource.ISettingsLocalDS;

public class SettingsLocalDS implements ISettingsLocalDS
{
	private static final String KEY_PUSH_ENABLED = "push_settings_enable";
	private static final String KEY_GEOLOCATION_ENABLED = "geolocation_settings_enable";
	private static final String KEY_CURRENT_STORE_ID = "current_city";
	private static final String KEY_IS_ADULT = "is_adult";

	/**
	 * One wrapper over the default preferences file, created with the app context when the
	 * instance is built.
	 */
	private RxSharedPreferences rxPreferences = RxSharedPreferences.create( PreferenceManager
			.getDefaultSharedPreferences( App.getContext() ) );

	@Override
	public Observable<Boolean> isPushEnabled()
	{
		// Push is on by default when nothing has been stored.
		return rxPreferences.getBoolean( KEY_PUSH_ENABLED, true ).asObservable();
	}

	@Override
	public Completable setPushEnabled( boolean enabled )
	{
		// Nothing is written until the Completable is subscribed; completion follows the set call
		// on the subscribing thread.
		return Completable.create( emitter -> {
			rxPreferences.getBoolean( KEY_PUSH_ENABLED ).set( enabled );
			emitter.onComplete();
		} );
	}

	@Override
	public Observable<Boolean> isGeolocationEnabled()
	{
		// Geolocation also defaults to on.
		return rxPreferences.getBoolean( KEY_GEOLOCATION_ENABLED, true ).asObservable();
	}

	@Override
	public Completable setGeolocationEnabled( boolean enabled )
	{
		return Completable.create( emitter -> {
			rxPreferences.getBoolean( KEY_GEOLOCATION_ENABLED ).set( enabled );
			emitter.onComplete();
		} );
	}

	@Override
	public Observable<Long> getCurrentStoreId()
	{
		// The store id is kept under the "current_city" key and reads as 0 when unset.
		return rxPreferences.getLong( KEY_CURRENT_STORE_ID, 0L ).asObservable();
	}

	@Override
	public Completable setCurrentStoreId( long storeId )
	{
		return Completable.create( emitter -> {
			rxPreferences.getLong( KEY_CURRENT_STORE_ID ).set( storeId );
			emitter.onComplete();
		} );
	}

	@Override
	public Observable<Boolean> isAdult()
	{
		// Reads as false until the adult flag is set.
		return rxPreferences.getBoolean( KEY_IS_ADULT, false ).asObservable();
	}

	@Override
	public Completable setAdult( boolean adult )
	{
		return Completable.create( emitter -> {
			rxPreferences.getBoolean( KEY_IS_ADULT ).set( adult );
			emitter.onComplete();
		} );
	}
}
