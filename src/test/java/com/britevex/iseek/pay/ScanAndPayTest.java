/*
 * Tests the scan and pay screens end to end for a newly signed-in user with the camera granted. A
 * test scans or picks a payee through Payer, types an amount, can apply an offer, then taps pay.
 * The skip button showing up marks the success screen. After that some tests open the transaction
 * list or the wallet screen to check what the payment left behind.
 */
package com.britevex.iseek.pay;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.Shown;
import com.britevex.iseek.activities.ScanNpay;
import com.britevex.iseek.activities.transactions.IseekMoneyTransationActivity;
import com.britevex.iseek.activities.transactions.UserTransactionActivity;
import com.britevex.iseek.host.Host;
import com.budiyev.android.codescanner.CodeScannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Locale;

import static com.britevex.iseek.pay.Payer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanAndPayTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        // signIn also grants the camera permission, which the scanner screen needs.
        Payer.signIn();
    }

    @Test
    public void scannedPaymentWithOfferIsListedAndCreditsCashback() throws Exception {
        ScanNpay pay = Payer.scan(Payer.SPICE_GARDEN_QR);
        assertEquals("Spice Garden", text(pay, R.id.iseek_payee_name_txt));
        ((EditText) pay.findViewById(R.id.amount_txt)).setText("500");
        // Taps apply on each row whose code text contains SPICE10.
        Payer.applyOffer(pay, "SPICE10");
        assertTrue(Host.waitFor(() -> text(pay, R.id.promo_txt).equals("Offer SPICE10 applied")));
        // A discount of 50.00 on an amount of 500.
        assertEquals("\u20B9 50.00", text(pay, R.id.iseek_discount_money_value_txt));

        pay.findViewById(R.id.pay_button).performClick();
        // The skip button only exists once the success screen is shown, so its presence marks a
        // finished payment.
        assertTrue(Host.waitFor(() -> pay.findViewById(R.id.skip_btn) != null));
        assertEquals("Payment Successful", text(pay, R.id.iseek_payee_title_txt));
        // The cashback credited is the same 50.00 as the discount shown before paying.
        assertEquals("\u20B9 50.00 cashback credited to your iSeek Money", text(pay, R.id.casback_tv));

        UserTransactionActivity list = Robolectric.buildActivity(UserTransactionActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_user_transaction);
        assertTrue(Host.waitFor(() -> Shown.rows(rows).toString().contains("Payment | Spice Garden | \u20B9 500.00")));

        IseekMoneyTransationActivity money = Robolectric.buildActivity(IseekMoneyTransationActivity.class).setup().get();
        // The user is new, so the wallet holds only this cashback.
        assertTrue(Host.waitFor(() -> text(money, R.id.iseek_money_balance_txt).equals("Balance : 50.00")));
    }

    @Test
    public void recentPayeeIsPickedWithoutScanning() throws Exception {
        // A first payment of 150 with no offer, made only so that Spice Garden becomes a recent
        // payee.
        ScanNpay first = Payer.scan(Payer.SPICE_GARDEN_QR);
        ((EditText) first.findViewById(R.id.amount_txt)).setText("150");
        first.findViewById(R.id.pay_button).performClick();
        assertTrue(Host.waitFor(() -> first.findViewById(R.id.skip_btn) != null));

        ScanNpay pay = Robolectric.buildActivity(ScanNpay.class).setup().get();
        ScanNpay scanner = Payer.openScanner(pay);
        RecyclerView recent = scanner.findViewById(R.id.recent_transaction_recycler);
        assertTrue(Host.waitFor(() -> Shown.rows(recent).toString().contains("Spice Garden")));
        // Picking a recent row finishes the scanner with a result, just as a scan does.
        recent.getChildAt(0).findViewById(R.id.recent_transaction_txt).performClick();
        Payer.returnTo(pay, scanner);
        Payer.waitForOffers(pay);
        // The address matches the pa value in SPICE_GARDEN_QR.
        assertEquals("spicegarden@okbank", text(pay, R.id.iseek_payee_vpa_txt));
    }

    @Test
    public void unknownUpiCodeBecomesAPayeeAndOtherCodesAreRefused() throws Exception {
        // A UPI code for a payee that is not known beforehand, and without a cu value.
        ScanNpay pay = Payer.scan("upi://pay?pa=chaipoint@okbank&pn=Chai%20Point");
        assertEquals("Chai Point", text(pay, R.id.iseek_payee_name_txt));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.noofferstext).getVisibility());

        ScanNpay other = Robolectric.buildActivity(ScanNpay.class).setup().get();
        ScanNpay scanner = Payer.openScanner(other);
        ((CodeScannerView) scanner.findViewById(R.id.scanner_view)).decode("https://menu.example/table/4");
        Payer.returnTo(other, scanner);
        assertTrue(Host.waitFor(() -> "This is not a payment QR code".equals(Shown.dialog())));
        // No payment details are shown for a refused code.
        assertEquals(View.GONE, other.findViewById(R.id.pay_details_ll).getVisibility());
    }

    @Test
    public void offerIsRefusedOnceUsedUp() throws Exception {
        ScanNpay first = Payer.scan(Payer.SPICE_GARDEN_QR);
        ((EditText) first.findViewById(R.id.amount_txt)).setText("300");
        // The amount of 300 is set before the offer is applied, as in the other tests.
        Payer.applyOffer(first, "SPICE10");
        assertTrue(Host.waitFor(() -> text(first, R.id.promo_txt).equals("Offer SPICE10 applied")));
        first.findViewById(R.id.pay_button).performClick();
        assertTrue(Host.waitFor(() -> first.findViewById(R.id.skip_btn) != null));

        ScanNpay second = Payer.scan(Payer.SPICE_GARDEN_QR);
        Payer.applyOffer(second, "SPICE10");
        // The second try on a fresh screen must be refused with this dialog message.
        assertTrue(Host.waitFor(() -> "You have already used this offer".equals(Shown.dialog())));
        // The offer text stays empty, so the refused offer was not applied.
        assertEquals("", text(second, R.id.promo_txt));
    }

    @Test
    public void amountsReachTheServerWithAPointUnderACommaLocale() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma; the test passes only if the payment of
        // 120.50 still completes.
        Locale.setDefault(Locale.GERMANY);
        try {
            ScanNpay pay = Payer.scan(Payer.SPICE_GARDEN_QR);
            ((EditText) pay.findViewById(R.id.amount_txt)).setText("120.50");
            pay.findViewById(R.id.pay_button).performClick();
            assertTrue(Host.waitFor(() -> pay.findViewById(R.id.skip_btn) != null));
        } finally {
            // The default locale is shared by the whole JVM, so it is put back even if the test
            // fails, keeping it from leaking into later tests.
            Locale.setDefault(before);
        }
    }

    @Test
    public void deniedCameraIsNotAskedForAgainOnResume() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // Builds the screen directly with the scan extra instead of going through the pay screen.
        ActivityController<ScanNpay> scanner = Robolectric.buildActivity(ScanNpay.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanNpay.class).putExtra("scan", true)).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner.get()).getLastRequestedPermission();
        assertNotNull(asked);
        // Sends the denial back to the screen as the system would.
        scanner.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        scanner.pause().resume();
        // The same request object means no new permission request was made on resume.
        assertSame(asked, shadowOf(scanner.get()).getLastRequestedPermission());
    }
}
