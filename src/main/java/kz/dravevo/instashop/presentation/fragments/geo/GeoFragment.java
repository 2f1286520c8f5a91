/*
 * Shows a Yandex MapKit map with a street-address label, a go button and a change-address link,
 * and sends the map's camera target to the Presenter as coordinates. In onStart the presenter is
 * told either to restore or to find the current address, and then a camera subscription starts.
 * That subscription hides the info views while the camera moves and, one second after a stop,
 * passes the target latitude and longitude to the presenter. The presenter answers through
 * Presenter.View methods such as setMapPosition, displayLocation and onZipFound, and the "reason"
 * navigation argument decides where a found or missing zip leads. onStop disposes the subscription
 * before stopping the map.
 */
package kz.dravevo.instashop.presentation.fragments.geo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.yandex.mapkit.MapKitFactory;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraListener;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.mapview.MapView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.interactors.UserInteractor;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.dialogs.QuestionDialogFragment;
import kz.dravevo.instashop.presentation.utils.ORMUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class GeoFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View,
        QuestionDialogFragment.Callback {

    /**
     * Values compared with the "reason" navigation argument in onZipFound and onZipNotFound; for
     * any other reason both methods do nothing.
     */
    public static final String REASON_ADD_ADDRESS = "add_address";
    public static final String REASON_FIND_ZIP = "find_zip";

    /**
     * Passed to the presenter's location-settings check and matched again in onActivityResult, so
     * only the reply to that request starts an address lookup.
     */
    public static final int LOCATION_SETTINGS_REQUEST_CODE = 10001;

    @BindView(R.id.tv_street_address) TextView tvStreetAddress;
    @BindView(R.id.tv_change_address) TextView tvChangeAddress;
    @BindView(R.id.button_go) Button mButtonGo;
    @BindView(R.id.map_view) MapView mMapView;
    @BindView(R.id.image_tag) ImageView mTagImage;

    /**
     * The current camera subscription: null before the first onStart, then replaced or disposed by
     * startMapListener, stopMapListener and setMapPosition.
     */
    private Disposable mapListenerDisposable;

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, and
     * fromBundle throws IllegalArgumentException when "reason" is missing or null.
     */
    private GeoFragmentArgs getArgs() {
        return GeoFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public void onInitViewModels() {
        super.onInitViewModels();

        getPresenter().setGeoViewModel(getViewModelProvider().get(GeoViewModel.class));
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.title_geo);
    }

    @Override
    public int contentView() {
        return R.layout.fragment_geo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MapKit needs its API key before initialize, and onCreate runs both before onStart
        // forwards the map lifecycle calls.
        MapKitFactory.setApiKey("YOUR_YANDEX_MAPKIT_API_KEY");
        MapKitFactory.initialize(requireActivity());
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        hideKeyboard();
        initOnGoClick();
        initOnChangeAddressClick();
        initMap();
    }

    /**
     * The returned Disposable is not kept; clicks pass through RxUtils.clickThrottle(), and each
     * click that gets through asks the presenter for the zip of the shown location.
     */
    @SuppressLint("CheckResult")
    private void initOnGoClick() {
        RxView.clicks(mButtonGo)
                .compose(RxUtils.clickThrottle())
                .subscribe((clicks) -> getPresenter().getZip());
    }

    private void initOnChangeAddressClick() {
        RxView.clicks(tvChangeAddress)
                .compose(RxUtils.clickThrottle())
                .doOnNext(aVoid -> {
                    navigateTo(GeoFragmentDirections.actionGeoFragmentToChangeAddressFragment());
                })
                .subscribe();
    }

    private void initMap() {
        // With rotate gestures off, the user cannot turn the map away from the azimuth of 0 that
        // setMapPosition sets.
        mMapView.getMap().setRotateGesturesEnabled(false);
    }

    private Observable<Location> cameraListener() {
        // Each subscribe registers a camera listener, which is removed again on disposal. The
        // isDisposed check stops it from emitting or hiding the info.
        return Observable.create(emitter -> {
            CameraListener listener = (map, cameraPosition, cameraUpdateSource, finished) -> {
                    if (!emitter.isDisposed()) {
                        // Hide the info while the camera moves, emit the target once it stops
                        if (!finished) {
                            hideMapInfo();
                        } else {
                            emitter.onNext(new Location(
                                    cameraPosition.getTarget().getLatitude(),
                                    cameraPosition.getTarget().getLongitude()
                            ));
                        }
                    }
                };
            mMapView.getMap().addCameraListener(listener);
            emitter.setCancellable(() -> mMapView.getMap().removeCameraListener(listener));
        });
    }

    private void startMapListener() {
        // Each subscription adds its own camera listener, so the old one is disposed first;
        // otherwise two listeners would both send locations to the presenter.
        if (mapListenerDisposable != null && !mapListenerDisposable.isDisposed()) {
            mapListenerDisposable.dispose();
        }

        // debounce passes a target on only after 1000 ms with no newer one, so if the camera stops
        // twice within a second only the second stop is sent; observeOn moves the presenter call
        // onto the main thread.
        mapListenerDisposable = cameraListener()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(location -> getPresenter().getLocation(
                        location.getLat(),
                        location.getLon()
                ))
                .subscribe();
    }

    private void stopMapListener() {
        if (mapListenerDisposable != null && !mapListenerDisposable.isDisposed()) {
            mapListenerDisposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        mMapView.onStart();
        MapKitFactory.getInstance().onStart();

        // When isRestored() is true the presenter's setCurrentAddress runs, otherwise
        // findCurrentAddress runs, and the camera subscription starts in both cases.
        if (isRestored()) {
            getPresenter().setCurrentAddress();
        } else {
            getPresenter().findCurrentAddress();
        }

        startMapListener();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Disposing before the map stops also drops any target still waiting in the debounce, so
        // no camera event reaches the presenter after onStop.
        stopMapListener();
        mMapView.onStop();
        MapKitFactory.getInstance().onStop();
    }

    @Override
    public void onZipFound(Address address) {
        // For add_address, every address field goes to the add-address screen, with
        // UserInteractor.NEW_ADDRESS_ID as the id and the geocode as "coordinates"; for find_zip,
        // only the zip goes to the shop list.
        if (getArgs().getReason().equals(REASON_ADD_ADDRESS)) {
            navigateTo(GeoFragmentDirections.actionGeoFragmentToAddAddressFragment(
                    UserInteractor.NEW_ADDRESS_ID,
                    address.getAddressType(),
                    address.getZip(),
                    address.getCity(),
                    address.getStreet(),
                    address.getApartment(),
                    address.getGeocode(),
                    address.getHouse()
            ));
        } else if (getArgs().getReason().equals(REASON_FIND_ZIP)) {
            navigateTo(GeoFragmentDirections.actionGeoFragmentToListShopFragment().setZip(address.getZip()));
        }
    }

    @Override
    public void onZipNotFound() {
        // For add_address the user stays on this screen and sees a message; for find_zip the
        // presenter's navigateToIndex decides the next step.
        if (getArgs().getReason().equals(REASON_ADD_ADDRESS)) {
            displayMessage(R.string.info_zip_not_found);
        } else if (getArgs().getReason().equals(REASON_FIND_ZIP)) {
            getPresenter().navigateToIndex();
        }
    }

    @Override
    public void displayLocation(String formattedAddress) {
        tvStreetAddress.setText(formattedAddress);
    }

    @Override
    public void setMapPosition(double latitude, double longitude) {
        // The camera subscription is disposed before the jump to zoom 18, azimuth 0 and tilt 0,
        // and a new one is made after it, which also restarts the one-second debounce.
        stopMapListener();

        mMapView
                .getMap()
                .move(new CameraPosition(
                        new Point(latitude, longitude), 18, 0, 0
                ));

        startMapListener();
    }

    @Override
    public void showMapInfo() {
        mButtonGo.setVisibility(View.VISIBLE);
        tvStreetAddress.setVisibility(View.VISIBLE);
        tvChangeAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMapInfo() {
        // INVISIBLE rather than GONE keeps the space these views take in the layout while the
        // camera moves.
        mButtonGo.setVisibility(View.INVISIBLE);
        tvStreetAddress.setVisibility(View.INVISIBLE);
        tvChangeAddress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNavigateToIndex() {
        navigateTo(GeoFragmentDirections.actionGeoFragmentToIndexFragment());
    }

    @Override
    public void onNavigateToRussianIndex() {
        navigateTo(GeoFragmentDirections.actionGeoFragmentToRussiaLocationFragment());
    }

    @Override
    public Observable<Boolean> checkLocationPermission() {
        // A single placeholder item moves the check onto the main thread; checkOldXiaomiDevice
        // turns it into a flag that chooses between the AppOps fine-location op and the
        // ACCESS_FINE_LOCATION runtime permission.
        return Observable.just(new Object())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(checkOldXiaomiDevice())
                .flatMap((oldXiaomi) -> {
                    if (oldXiaomi) {
                        return getOldPermission(requireActivity(), AppOpsManager.OPSTR_FINE_LOCATION);
                    } else {
                        return getPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                });
    }

    @Override
    public Observable<Boolean> checkLocationSettings() {
        // The presenter's result is converted with toObservable() to match the View interface, and
        // the request code lets onActivityResult recognise the settings reply.
        return getPresenter().checkLocationSettings(requireActivity(), LOCATION_SETTINGS_REQUEST_CODE)
                .toObservable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled settings dialog or any other request code does nothing here; only RESULT_OK
        // for 10001 makes the presenter fetch the current address.
        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE
                && resultCode == Activity.RESULT_OK) {
            getPresenter().getCurrentAddress();
        }
    }

    @Override
    public void onQuestionDialogClickYes(QuestionDialogFragment fragment) {
        // A yes answer in the question dialog opens ORMUtils.startXiaomiPermissionActivity for the
        // current activity.
        ORMUtils.startXiaomiPermissionActivity(requireActivity());
    }

    @Override
    public void onQuestionDialogClickCancel(QuestionDialogFragment fragment) {

    }
}
