/*
 * Pays 120 with the FLAT25 offer, then hosts TransactionParentF in a bare FragmentActivity and
 * opens each of its entries. The checked entries are the transaction list and payment detail, the
 * wallet balance, and the rewards list with one reward. Each tap records an intent on the tapping
 * screen's shadow. open takes that intent, checks which screen it names and builds that screen, so
 * taps and opens must alternate.
 */
package com.britevex.iseek.pay;

import com.britevex.iseek.Shown;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.RewardDetailView;
import com.britevex.iseek.activities.ScanNpay;
import com.britevex.iseek.activities.TransactionDetailActivity;
import com.britevex.iseek.activities.transactions.IseekMoneyTransationActivity;
import com.britevex.iseek.activities.transactions.RewardHistoryCardActivity;
import com.britevex.iseek.activities.transactions.UserTransactionActivity;
import com.britevex.iseek.fragments.TransactionParentF;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.britevex.iseek.pay.Payer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Payer.signIn();
    }

    @Test
    public void paymentDetailsAndRewardsOpenFromTheTransactionsPage() throws Exception {
        ScanNpay pay = Payer.scan(Payer.SPICE_GARDEN_QR);
        ((EditText) pay.findViewById(R.id.amount_txt)).setText("120");
        Payer.applyOffer(pay, "FLAT25");
        // The offer must be applied before paying, so that the discount and the cashback below
        // follow from it.
        assertTrue(Host.waitFor(() -> text(pay, R.id.promo_txt).equals("Offer FLAT25 applied")));
        pay.findViewById(R.id.pay_button).performClick();
        assertTrue(Host.waitFor(() -> pay.findViewById(R.id.skip_btn) != null));

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its entries can be found on home straight away.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TransactionParentF()).commitNow();

        home.findViewById(R.id.your_transaction_ll).performClick();
        Activity list = open(home, UserTransactionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view_user_transaction);
        assertTrue(Host.waitFor(() -> Shown.rows(rows).toString().contains("Payment | Spice Garden")));
        // The test relies on the payment being the third row of the list.
        rows.getChildAt(2).findViewById(R.id.transaction_heading1).performClick();
        Activity detail = open(list, TransactionDetailActivity.class);
        assertEquals("Transaction Successful", text(detail, R.id.iseek_status_txt));
        assertEquals("Spice Garden", text(detail, R.id.iseek_paidTo_txt));
        assertEquals("\u20B9 120.00", text(detail, R.id.iseek_amount_to_be_paid_value_txt));
        // A discount of 25.00 on the 120.00 paid.
        assertEquals("\u20B9 25.00", text(detail, R.id.iseek_discount_money_value_txt));

        home.findViewById(R.id.iseek_money_ll).performClick();
        Activity money = open(home, IseekMoneyTransationActivity.class);
        // The new user's wallet holds only the 25.00 cashback from this payment.
        assertTrue(Host.waitFor(() -> text(money, R.id.iseek_money_balance_txt).equals("Balance : 25.00")));

        home.findViewById(R.id.rewards_history_ll).performClick();
        Activity rewards = open(home, RewardHistoryCardActivity.class);
        RecyclerView cards = rewards.findViewById(R.id.recycler_view_user_transaction);
        assertTrue(Host.waitFor(() -> Shown.rows(cards).toString().contains("\u20B9 25.00")));
        // The second card is expected to be the 25.00 cashback.
        cards.getChildAt(1).performClick();
        Activity reward = open(rewards, RewardDetailView.class);
        assertEquals("Cashback", text(reward, R.id.casback_tv));
        assertEquals("\u20B9 25.00", text(reward, R.id.amount_txt));
    }

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        // Removes the intent it reads, so home can be tapped and opened three times, once per
        // entry.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
