/*
 * Shows the store's categories screen: a two-column grid of departments and a horizontal row of
 * specials, each with its own shimmer placeholder. The fragment passes taps, events and a retry
 * action to this package's presenter. It answers the presenter's calls by filling adapters,
 * toggling shimmers and navigating with generated direction builders. Deep-link values are read
 * from DepartmentsFragmentArgs on each call. On display, a restored fragment only redraws its
 * adapters, while a fresh one asks the presenter to load the store.
 */
package kz.dravevo.instashop.presentation.fragments.departments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.adapters.DepartmentsRecycleViewAdapter;
import kz.dravevo.instashop.presentation.adapters.SpecialsRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.DepartmentUI;
import kz.dravevo.instashop.presentation.model.SpecialUI;
import kz.dravevo.instashop.presentation.views.ShimmerView;

public class DepartmentsFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

  /**
   * ButterKnife injects these views from the layout, so they are usable only after binding, from
   * onInitViews on.
   */
  @BindView(R.id.sv_departments)
  ShimmerView svDepartments;
  @BindView(R.id.sv_specials)
  ShimmerView svSpecials;
  @BindView(R.id.rv_departments)
  RecyclerView rvDepartments;
  @BindView(R.id.rv_specials)
  RecyclerView rvSpecials;

  /**
   * The adapters are fields, so after a restore they still hold their items and
   * onDisplayDepartments only has to notify them.
   */
  private DepartmentsRecycleViewAdapter departmentsAdapter = new DepartmentsRecycleViewAdapter(getContext());
  private SpecialsRecycleViewAdapter specialsRecycleViewAdapter = new SpecialsRecycleViewAdapter(getContext());

  @Override
  public String getToolbarTitle() {
    return getString(R.string.title_categories);
  }

  @Override
  public boolean isNavigationToolbar() {
    return false;
  }

  @NonNull
  @Override
  public Presenter createPresenter() {
    return new Presenter();
  }

  /**
   * Re-parses the arguments bundle on every call; requireArguments throws IllegalStateException if
   * the fragment has no arguments.
   */
  private DepartmentsFragmentArgs getArgs() {
    return DepartmentsFragmentArgs.fromBundle(requireArguments());
  }

  @Override
  public void onInitViews() {
    super.onInitViews();
    initDepartmentsList();
    initSpecialsList();
  }

  private void initDepartmentsList() {
    // Two spans lay the departments out in a two-column grid.
    rvDepartments.setLayoutManager(new GridLayoutManager(getContext(), 2));
    rvDepartments.setAdapter(departmentsAdapter);
    // Only the adapter position is passed, and the presenter resolves which department it is.
    departmentsAdapter.setCallBack(position -> getPresenter().onDepartmentSelected(position));
  }

  private void initSpecialsList() {
    rvSpecials.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    rvSpecials.setAdapter(specialsRecycleViewAdapter);
    // A tapped special passes its id, name and large image url to the presenter.
    specialsRecycleViewAdapter.setCallback(special -> getPresenter()
        .navigateToSpecial(
            special.getId(),
            special.getName(),
            special.getBigImgUrl()));
  }

  @Override
  public int contentView() {
    return R.layout.fragment_departments;
  }

  @Override
  public void onFragmentViewReady(boolean viewCreated) {
    super.onFragmentViewReady(viewCreated);
  }

  @Override
  public void showSpecialsProgress() {
    svSpecials.show();
  }

  @Override
  public void hideSpecialsProgress() {
    svSpecials.hide();
  }

  @Override
  public void displaySpecials(List<SpecialUI> specials) {
    specialsRecycleViewAdapter.setItems(specials);
  }

  @Override
  public void showDepartmentsProgress() {
    svDepartments.show();
  }

  @Override
  public void hideDepartmentsProgress() {
    svDepartments.hide();
  }

  @Override
  public void displayDepartments(List<DepartmentUI> departments) {
    departmentsAdapter.setItems(departments);
  }


  @Override
  public void showUpdateStoreNoInternet() {
    // The no-internet message carries a retry action that calls updateStore again.
    showNoInternet(getString(R.string.info_cant_load_store), () -> getPresenter().updateStore());
  }

  @Override
  public void onDisplayDepartments() {
    // Restored fragments reuse the items already in the adapters instead of loading the store
    // again.
    if (isRestored()) {
      departmentsAdapter.notifyDataSetChanged();
      specialsRecycleViewAdapter.notifyDataSetChanged();
    } else {
      getPresenter().getStore();
    }
  }

  @Override
  public boolean isDeepLink() {
    return isFromDeepLink();
  }

  @Override
  public String getDeepLinkStoreName() {
    // Null when the arguments do not contain storeLinkName.
    return getArgs().getStoreLinkName();
  }

  @Override
  public long getDeepLinkSpecialId() {
    // The int argument widens to long; it is 0 when the arguments lack specialLinkId.
    return getArgs().getSpecialLinkId();
  }

  @Override
  public long getDeepLinkSectionId() {
    return getArgs().getSectionLinkId();
  }


  @Override
  public String getDeepLinkBrand() {
    // Null when no brand argument was passed.
    return getArgs().getBrand();
  }

  @Override
  public void navigateToDepartment(long departmentId, String departmentName) {
    // Opens the department screen with both the id and the name, so that screen can key its
    // shelves by id.
    navigateTo(
        DepartmentsFragmentDirections
            .actionDepartmentsFragmentToDepartmentFragment()
            .setDepartmentId(departmentId)
            .setDepartmentName(departmentName));
  }

  @Override
  public void navigateToShelve(long departmentId, long shelveId, String shelveName, String image) {
    // Opens the shelf screen with the department id, shelf id and shelf name.
    navigateTo(
        DepartmentsFragmentDirections
            .actionDepartmentsFragmentToShelveFragment()
            .setDepartmentId(departmentId)
            .setShelveId(shelveId)
            .setShelveName(shelveName));
  }

  @Override
  public void navigateToBrandSection(String brand, long shelveId, long sectionId, String sectionName) {
    // Brand sections carry the brand in place of a department id.
    navigateTo(
        DepartmentsFragmentDirections
            .actionDepartmentsFragmentToSectionFragment()
            .setBrand(brand)
            .setShelveId(shelveId)
            .setSectionId(sectionId)
            .setSectionName(sectionName));
  }

  @Override
  public void navigateToBrand(String brand) {
    // Reuses the department destination with only the brand set, so that screen receives a brand
    // and no department id.
    navigateTo(
        DepartmentsFragmentDirections
            .actionDepartmentsFragmentToDepartmentFragment()
            .setBrand(brand));
  }


  @Override
  public void navigateToSection(long departmentId, long shelveId, long sectionId, String sectionName) {
    navigateTo(
        DepartmentsFragmentDirections
            .actionDepartmentsFragmentToSectionFragment()
            .setDepartmentId(departmentId)
            .setShelveId(shelveId)
            .setSectionId(sectionId)
            .setSectionName(sectionName == null ? getString(R.string.app_name) : sectionName));
  }

  @Override
  public void onEventMessage(String message, Object object) {
    super.onEventMessage(message, object);
    // Base handling runs first, then the message and its payload go to the presenter.
    getPresenter().onGetMessage(message, object);
  }

  @Override
  public int getMenuRes() {
    return R.menu.menu_departments;
  }


}
