/*
 * Connects the adapter's item and delete taps and the add-card button to presenter calls, each
 * made with the store id from the navigation arguments. The presenter answers through
 * displayCards, onOpenBindingUrl and onCardSelected. The PaySystemViewModel is looked up from the
 * navigation graph named by navigationId, and handed to the presenter, only when the screen is
 * opened as selectable.
 */
package kz.dravevo.instashop.presentation.fragments.cardbindingdetail;

import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.Contract;
import kz.dravevo.instashop.presentation.adapters.CardShopRecycleViewAdapter;
import kz.dravevo.instashop.presentation.base.BaseFragment;
import kz.dravevo.instashop.presentation.fragments.paysystems.PaySystemViewModel;
import kz.dravevo.instashop.presentation.model.BindingsCardUI;
import kz.dravevo.instashop.presentation.utils.IntentUtils;
import kz.dravevo.instashop.presentation.utils.RxUtils;

/**
 * The bound cards of one store. Cards can be deleted, or, when selectable, chosen for the store's
 * card pay system (answered with "card_on_select"). "Add card" opens the binding page in the
 * browser; the list is loaded again whenever the screen resumes, so a card bound there shows up on
 * return.
 */
public class CardBindingDetailFragment extends BaseFragment<Presenter.View, Presenter> implements Presenter.View {

    @BindView(R.id.rv_cards)
    RecyclerView rvCards;
    @BindView(R.id.btn_add_card)
    Button btnAddCard;

    /**
     * This is built in onInitViews; displayCards and the callbacks use it afterwards.
     */
    private CardShopRecycleViewAdapter adapter;

    @Override
    public String getToolbarTitle() {
        // The toolbar shows the store name passed in by the list screen.
        return getArgs().getStoreName();
    }

    @Override
    public int contentView() {
        return R.layout.fragment_card_binding_detail;
    }

    private CardBindingDetailFragmentArgs getArgs() {
        // The arguments are parsed again on each call; requireArguments throws
        // IllegalStateException if the fragment has no arguments bundle.
        return CardBindingDetailFragmentArgs.fromBundle(requireArguments());
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onInitViewModels() {
        super.onInitViewModels();
        // Only the pay-system choice opens this screen selectable; its graph holds the view model.
        if (getArgs().getSelectable()) {
            // The view model is scoped to the graph with the given navigation id, so it is the
            // same instance the pay-system screen in that graph uses.
            getPresenter().setPaySystemViewModel(getViewModelProvider(getArgs().getNavigationId()).get(PaySystemViewModel.class));
        }
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        adapter = new CardShopRecycleViewAdapter(getContext());
        // Uses the same argument as the check in onInitViewModels, keeping row selection and the
        // pay-system view model in step.
        adapter.setSelectable(getArgs().getSelectable());
        rvCards.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCards.setAdapter(adapter);
        adapter.setCallback(new CardShopRecycleViewAdapter.CardCallback() {
            @Override
            public void onItemClick(int position, BindingsCardUI item) {
                // Passes the row's position along with the store and pay system ids; the clicked
                // item itself is not used.
                getPresenter().selectCard(getArgs().getStoreId(), getArgs().getPaySystemId(), position);
            }

            @Override
            public void onDeleteClick(BindingsCardUI item) {
                // Deleting goes by the card's binding id, not by its position in the list.
                getPresenter().unbindCard(getArgs().getStoreId(), item.getBindingId());
            }
        });
        // Taps pass through RxUtils.clickThrottle, as the list rows do, before the presenter is
        // asked for the binding page URL.
        RxView.clicks(btnAddCard).compose(RxUtils.clickThrottle())
                .subscribe(o -> getPresenter().getCardBindingUrl(getArgs().getStoreId()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sends a new request, so every return to this screen, whether from the
        // browser or elsewhere, loads the cards again.
        getPresenter().getCards(getArgs().getStoreId());
    }

    @Override
    public void displayCards(List<BindingsCardUI> items) {
        // Replaces the whole list with the latest cards.
        adapter.setItems(items);
    }

    @Override
    public void onOpenBindingUrl(String url) {
        IntentUtils.openBrowser(getContext(), url);
    }

    @Override
    public void onCardSelected() {
        // After the presenter reports the choice, this navigates up and sends the CARD_ON_SELECT
        // result code with a true flag.
        navigateUp(Contract.FragmentResultCode.Card.CARD_ON_SELECT, true);
    }
}
