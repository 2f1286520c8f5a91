/*
 * A Robolectric test walks from the signed-in store home to the profile's card screens: the list
 * of stores, one store's bound cards, adding a card through a browser intent, and deleting the
 * card. It waits on AppRun.until conditions and reuses the view lookup and row-tap helpers of
 * CheckoutJobsTest. The last check reads the unbind request the fake servers recorded.
 */
package kz.dravevo.instashop.checkout;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kz.dravevo.instashop.AppRun;
import kz.dravevo.instashop.Flows;
import kz.dravevo.instashop.R;
import kz.dravevo.instashop.presentation.activities.main.MainActivity;
import kz.dravevo.instashop.presentation.fragments.cardbinding.CardBindingFragment;
import kz.dravevo.instashop.presentation.fragments.cardbindingdetail.CardBindingDetailFragment;
import kz.dravevo.instashop.presentation.fragments.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static kz.dravevo.instashop.AppRun.currentFragment;
import static kz.dravevo.instashop.checkout.CheckoutJobsTest.tap;
import static kz.dravevo.instashop.checkout.CheckoutJobsTest.v;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile's cards — stores, a store's bound cards, delete, and "add card". */
@RunWith(RobolectricTestRunner.class)
public class CardsJobsTest {

    @Test
    public void profileCardsListStoresCardsDeleteAndAddCard() {
        MainActivity a = Flows.signIn();
        v(a, R.id.iv_user).performClick();
        AppRun.until(() -> currentFragment(a) instanceof ProfileFragment);
        v(a, R.id.cl_cards).performClick();
        AppRun.until(() -> currentFragment(a) instanceof CardBindingFragment);
        // The stores list must read exactly the two store names, one per line, in that order.
        AppRun.until(() -> AppRun.texts(v(a, R.id.rv_shops)).equals("Galmart\nWine House\n"));
        tap(a, R.id.rv_shops, "Galmart");
        AppRun.until(() -> currentFragment(a) instanceof CardBindingDetailFragment);
        RecyclerView cards = v(a, R.id.rv_cards);
        // The chosen store has one bound card, shown masked.
        AppRun.until(() -> AppRun.texts(cards).equals("411111******1111\n"));

        // Each call takes one recorded start, so the loop drains them and the next start read is
        // the add-card one.
        while (shadowOf(a.getApplication()).getNextStartedActivity() != null) {
            // earlier starts (the location prompt) are not this one's
        }
        v(a, R.id.btn_add_card).performClick();
        // A one-slot array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] browser = new Intent[1];
        AppRun.until(() -> (browser[0] = shadowOf(a.getApplication()).getNextStartedActivity()) != null);
        // Adding a card starts a view intent whose address begins with the binding payment page
        // prefix.
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertTrue(browser[0].getDataString().startsWith("https://store.example/pay/binding/"));

        // Here the card shows its delete icon; deleting empties the list and sends the card's
        // binding id to the unbind endpoint.
        View delete = cards.getChildAt(0).findViewById(R.id.iv_delete_card);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        AppRun.until(() -> cards.getAdapter().getItemCount() == 0);
        assertEquals("bnd-4111", AppRun.servers().calls("GET clients/unbind_card").get(0).get("binding_id"));
    }
}
