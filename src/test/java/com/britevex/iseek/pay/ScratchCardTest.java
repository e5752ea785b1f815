/*
 * Pays 300 without an offer, opens the first card on the rewards screen and scratches it in a
 * screen built from the card's intent. The first scratch must show and credit 6.00. A second
 * screen built from the same intent and scratched again must show no amount. The balance must stay
 * at 6.00 afterwards. The log count shows that both scratches reached the code path that logs it.
 */
package com.britevex.iseek.pay;

import com.britevex.iseek.Shown;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.ScanNpay;
import com.britevex.iseek.activities.transactions.RewardHistoryCardActivity;
import com.britevex.iseek.activities.transactions.ScratchCardDialogActivity;
import com.britevex.iseek.host.Host;

import in.codeshuffle.scratchcardlayout.ui.ScratchCardLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.britevex.iseek.pay.Payer.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Payer.signIn();
    }

    @Test
    public void scratchCardCreditsItsAmountOnce() throws Exception {
        ScanNpay pay = Payer.scan(Payer.SPICE_GARDEN_QR);
        ((EditText) pay.findViewById(R.id.amount_txt)).setText("300");
        pay.findViewById(R.id.pay_button).performClick();
        assertTrue(Host.waitFor(() -> pay.findViewById(R.id.skip_btn) != null));

        RewardHistoryCardActivity rewards = Robolectric.buildActivity(RewardHistoryCardActivity.class).setup().get();
        RecyclerView cards = rewards.findViewById(R.id.recycler_view_user_transaction);
        // At least one card must be listed before the first is tapped.
        assertTrue(Host.waitFor(() -> !Shown.rows(cards).isEmpty()));
        cards.getChildAt(0).performClick();
        Intent card = shadowOf(rewards).getNextStartedActivity();

        ScratchCardDialogActivity first = Robolectric.buildActivity(ScratchCardDialogActivity.class, card).setup().get();
        scratch(first);
        assertTrue(Host.waitFor(() -> text(first, R.id.money_amount).equals("\u20B96.00")));
        assertTrue(Host.waitFor(() -> text(first, R.id.scratchcard_status_tv).equals("Your wallet is updated successfully")));

        ScratchCardDialogActivity again = Robolectric.buildActivity(ScratchCardDialogActivity.class, card).setup().get();
        scratch(again);
        // ShadowLog keeps logs for the whole test, so a count of 2 means both scratches were
        // logged.
        assertTrue(Host.waitFor(() -> ShadowLog.getLogsForTag("ScratchCardDialogActivity").stream()
                .filter(log -> log.msg.startsWith("Scratch inside API")).count() == 2));
        // The card already scratched shows no amount the second time.
        assertTrue(text(again, R.id.money_amount).isEmpty());

        RewardHistoryCardActivity after = Robolectric.buildActivity(RewardHistoryCardActivity.class).setup().get();
        RecyclerView earned = after.findViewById(R.id.recycler_view_user_transaction);
        // The balance is 6.00, not 12.00, so the second scratch credited nothing.
        assertTrue(Host.waitFor(() -> text(after, R.id.iseek_money_balance_txt).equals("Balance : 6.00")
                && Shown.rows(earned).toString().contains("\u20B9 6.00")));
    }

    /** Rubs the whole card, row by row, as a finger would. */
    private static void scratch(ScratchCardDialogActivity activity) throws Exception {
        ScratchCardLayout card = activity.findViewById(R.id.scratchcard);
        // Touches need a laid-out card; with zero width or height the loop would not rub anything.
        assertTrue(Host.waitFor(() -> card.getWidth() > 0));
        long down = SystemClock.uptimeMillis();
        // Strokes run every 10 pixels from y = 5: a card 100 high gets strokes at 5, 15, up to 95,
        // which makes ten.
        for (int y = 5; y < card.getHeight(); y += 10) {
            // Each stroke goes down at the left edge, moves to the full width and lifts, all at
            // the same event time.
            card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
    }
}
