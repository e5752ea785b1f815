package com.britevex.iseek.pay;

import com.britevex.iseek.Users;
import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.ScanNpay;
import com.britevex.iseek.host.Host;
import com.budiyev.android.codescanner.CodeScannerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in user who pays through the scan and pay screens. */
class Payer {
    static final String SPICE_GARDEN_QR = "upi://pay?pa=spicegarden@okbank&pn=Spice%20Garden&cu=INR";
    /**
     * One counter for the whole JVM, shared by every test class that signs in through here.
     */
    private static int lastMobile = 0;

    /** Signs a new user up through the app's client and stores them as the login screen does. */
    static void signIn() {
        // The cast binds before the multiply: 1 + 123456 * 10 = 1234561, padded to 8 digits as
        // "9701234561". The time part varies across runs and the counter between calls.
        String mobile = String.format("97%08d", ++lastMobile + (int) (System.nanoTime() % 1_000_000) * 10);
        Users.signedIn(mobile);
        // The scanner screen uses the camera, so permission is granted in advance rather than left
        // to a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Opens the pay screen, scans the code and waits for the payee's offers. */
    static ScanNpay scan(String qrText) throws Exception {
        ScanNpay pay = Robolectric.buildActivity(ScanNpay.class).setup().get();
        // The scanner is a second ScanNpay that the pay screen starts for a result.
        ScanNpay scanner = openScanner(pay);
        ((CodeScannerView) scanner.findViewById(R.id.scanner_view)).decode(qrText);
        returnTo(pay, scanner);
        waitForOffers(pay);
        return pay;
    }

    /** Taps Scan & Pay and opens the scanner screen it asks for. */
    static ScanNpay openScanner(ScanNpay pay) {
        pay.findViewById(R.id.pay_scan_n_pay_ll).performClick();
        // Peek leaves the request in the queue so returnTo can take it later; Robolectric does not
        // launch it, so it is built here.
        return Robolectric.buildActivity(ScanNpay.class, shadowOf(pay).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** The finished scanner screen's result goes back to the pay screen. */
    static void returnTo(ScanNpay pay, ScanNpay scanner) {
        // The scanner must have finished itself, or it has set no result to hand back.
        assertTrue(scanner.isFinishing());
        ShadowActivity.IntentForResult scan = shadowOf(pay).getNextStartedActivityForResult();
        // Robolectric does not pass results between activities, so the scanner's code and data are
        // delivered to the pay screen here.
        shadowOf(pay).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    static void waitForOffers(ScanNpay pay) throws Exception {
        RecyclerView offers = pay.findViewById(R.id.offersrecycler);
        // Waits until every adapter item has a bound row. An empty offer list passes as soon as an
        // adapter is set.
        assertTrue(Host.waitFor(() -> offers.getAdapter() != null && offers.getChildCount() == offers.getAdapter().getItemCount()));
    }

    /** Taps the apply button of the offer row with this code. */
    static void applyOffer(ScanNpay pay, String promoCode) {
        RecyclerView offers = pay.findViewById(R.id.offersrecycler);
        for (int i = 0; i < offers.getChildCount(); i++) {
            View row = offers.getChildAt(i);
            // This uses contains, so every row whose code text includes promoCode is tapped, not
            // just the first.
            if (((TextView) row.findViewById(R.id.offer_code_txt)).getText().toString().contains(promoCode)) {
                row.findViewById(R.id.apply_offer_btn).performClick();
            }
        }
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
