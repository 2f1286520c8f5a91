/*
 * Lists the user's saved addresses and, when one is picked, navigates according to the reason the
 * screen was opened with: back, to the address editor, or to the shop list filtered by the
 * address's zip. The reason and an optional navigation id come from ListAddressFragmentArgs; the
 * id picks the view-model provider whose ListAddressViewModel is handed to the presenter.
 * Addresses are requested when the view is created and arrive through displayAddresses. A tapped
 * row's position goes to getAddress, and onAddressGot does the routing; the add-address row opens
 * the geo screen.
 */
package kz.dravevo.instashop.presentation.fragments.listaddress;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.presentation.adapters.AddressesRecyclerViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.fragments.geo.GeoFragment;
import kz.dravevo.instashop.presentation.model.AddressUI;
import kz.dravevo.instashop.presentation.utils.DividerItemDecoration;
import kz.dravevo.instashop.presentation.utils.RxUtils;

public class ListAddressFragment extends BaseFragment<Presenter.View,
        Presenter> implements Presenter.View{

  /**
   * These values are compared with the reason argument in onAddressGot. The caller must pass one
   * of them, since any other string makes a picked address do nothing.
   */
  public static String REASON_SHOW_ADDRESSES = "show_addresses";
  public static String REASON_SELECT_ADDRESS = "select_address";
  public static String REASON_SELECT_ADDRESS_FOR_LIST_SHOP = "select_address_for_list_shop";

  @BindView(R.id.rv_addreses) RecyclerView rvAddresses;
  @BindView(R.id.cl_add_address) ConstraintLayout clAddAddress;

  private AddressesRecyclerViewAdapter adapter;

  public ListAddressFragment(){
    adapter = new AddressesRecyclerViewAdapter(getContext());
  }

  @Override
  public String getToolbarTitle() {
    return getString(R.string.title_addresses);
  }

  @NonNull
  @Override
  public Presenter createPresenter() {
    return new Presenter();
  }

  private ListAddressFragmentArgs getArgs(){
    // The arguments are parsed again on every call; requireArguments and fromBundle throw if the
    // arguments or the reason are missing.
    return ListAddressFragmentArgs.fromBundle(requireArguments());
  }

  @Override
  public void onInitViewModels() {
    super.onInitViewModels();
    // The view model is obtained from the provider for the navigationId argument; without it, 0
    // gives the activity's provider.
    getPresenter().setListAddressViewModel(getViewModelProvider(getArgs().getNavigationId()).get(ListAddressViewModel.class));
  }

  @Override
  public void onInitViews() {
    super.onInitViews();
    initAddressesList();
    initOnAddAddressClick();
  }

  private void initAddressesList(){

    rvAddresses.setLayoutManager(new LinearLayoutManager(getContext()));
    rvAddresses.setAdapter(adapter);
    rvAddresses.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.view_divider));

    // Only the row position reaches the presenter.
    adapter.setCallBack(position -> getPresenter().getAddress(position));
  }

  @SuppressLint("CheckResult")
  private void initOnAddAddressClick(){

    RxView.clicks(clAddAddress).compose(RxUtils.clickThrottle()).subscribe(o -> {

      // The geo screen is opened with the add-address reason.
      navigateTo(ListAddressFragmentDirections.actionListAddressFragmentToGeoFragment(GeoFragment.REASON_ADD_ADDRESS));
    });
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getPresenter().getAddresses();
  }

  @Override
  public void displayAddresses(List<AddressUI> addressUIList) {

    adapter.setItems(addressUIList);
  }

  @Override
  public void onAddressGot(Address address) {

    // With REASON_SELECT_ADDRESS the screen simply goes back, and nothing is passed through
    // navigation here.
    if(getArgs().getReason().equals(REASON_SELECT_ADDRESS)){
      navigateUp();

    } else if(getArgs().getReason().equals(REASON_SHOW_ADDRESSES)){

      // Only the address id is filled in; the other seven arguments of the add-address action are
      // left null.
      navigateTo(ListAddressFragmentDirections
              .actionListAddressFragmentToAddAddressFragment(
                      address.getId(), null, null, null, null, null, null, null));
    } else if(getArgs().getReason().equals(REASON_SELECT_ADDRESS_FOR_LIST_SHOP)){
      // The zip is set on the action as an optional argument of the shop list.
      navigateTo(ListAddressFragmentDirections.actionListAddressFragmentToListShopFragment().setZip(address.getZip()));
    }
  }

  @Override
  public int contentView() {
    return R.layout.fragment_list_address;
  }

}
