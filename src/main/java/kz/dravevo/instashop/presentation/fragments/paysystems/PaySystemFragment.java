/*
 * Lists the payment systems of one store and lets the user pick one. After the view is created, it
 * asks the Presenter for the systems of soreId, and they come back through displayPaySystems.
 * Tapping a row passes its position to setPaySystem. The callbacks onPaySystemSet,
 * navigateToBindings and navigateToScore then go back or open the card-binding or company screen.
 * Results from those screens come back through onGetNavigationResult. The Presenter's view model
 * comes from a provider looked up by the navigationId argument, and that same navigationId is
 * passed on to both follow-up screens.
 */
package kz.dravevo.instashop.presentation.fragments.paysystems;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.adapters.PaySystemsRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.model.PaySystemUI;

public class PaySystemFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {


    @BindView(R.id.rv_pay_systems)
    RecyclerView rvPaySystem;

    private PaySystemsRecycleViewAdapter paySystemsRecycleViewAdapter = new PaySystemsRecycleViewAdapter(getContext());

    @Override
    public int contentView() {
        return R.layout.fragment_pay_systems;
    }

    @Override
    public String getToolbarTitle() {
        // The toolbar shows the storeName argument. getArgs uses requireArguments, which throws
        // IllegalStateException if the fragment has no arguments.
        return getArgs().getStoreName();
    }

    private PaySystemFragmentArgs getArgs() {
        return PaySystemFragmentArgs.fromBundle(requireArguments());
    }

    @NonNull
    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViewModels() {
        super.onInitViewModels();
        // The view model is handed to the presenter here, in onInitViewModels, before
        // onViewCreated requests the list below.
        getPresenter().setPaySystemViewModel(getViewModelProvider(getArgs().getNavigationId()).get(PaySystemViewModel.class));
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        initPaySystems();
    }

    private void initPaySystems() {
        rvPaySystem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPaySystem.setAdapter(paySystemsRecycleViewAdapter);
        // A tap reports the item's position together with soreId from the arguments.
        paySystemsRecycleViewAdapter.setCallback(position -> getPresenter().setPaySystem(getArgs().getSoreId(), position));
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is requested in onViewCreated, so it is fetched again every time the fragment's
        // view is recreated.
        getPresenter().getPaySystems(getArgs().getSoreId());
    }

    @Override
    public void displayPaySystems(List<PaySystemUI> items) {
        paySystemsRecycleViewAdapter.setItems(items);
    }

    @Override
    public void onPaySystemSet() {
        navigateUp();
    }

    @Override
    public void navigateToBindings(String paySystemId) {
        // The card-binding screen gets the same navigationId and is opened as selectable. When a
        // card is selected there, it reports CARD_ON_SELECT, which this screen handles by
        // navigating up as well.
        navigateTo(PaySystemFragmentDirections.actionPaySystemFragment2ToCardBindingDetailFragment2(getArgs().getStoreName(), getArgs().getSoreId(), paySystemId)
                .setNavigationId(getArgs().getNavigationId())
                .setSelectable(true));
    }

    @Override
    public void navigateToScore(String paySystemId) {
        navigateTo(PaySystemFragmentDirections.actionPaySystemFragment2ToCompanyFragment(getArgs().getSoreId(), paySystemId)
                .setNavigationId(getArgs().getNavigationId()));
    }

    @Override
    public List<String> getAllowedNavigationResultCodes() {
        // These are the two result codes this screen declares it accepts from the screens it
        // opens.
        return Arrays.asList(Contract.FragmentResultCode.Company.COMPANY_ON_SAVED, Contract.FragmentResultCode.Card.CARD_ON_SELECT);
    }

    @Override
    public void onGetNavigationResult(String resultCode, Object result) {
        super.onGetNavigationResult(resultCode, result);
        // COMPANY_ON_SAVED asks the presenter to set the score pay system for soreId, and
        // CARD_ON_SELECT just goes back. Any other code gets only the base class handling.
        if (resultCode.equals(Contract.FragmentResultCode.Company.COMPANY_ON_SAVED))
            getPresenter().setPaySystemScore(getArgs().getSoreId());
        else if (resultCode.equals(Contract.FragmentResultCode.Card.CARD_ON_SELECT))
            navigateUp();
    }
}
