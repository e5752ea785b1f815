/*
 * Tests the offers and promotions screens against the backend that Host.start brings up. Each test
 * signs up a new user by posting straight to the iseek.backend URL and stores the returned id and
 * token in shared preferences. It then hosts OffersFragmentParent in a bare FragmentActivity and
 * takes the list of the child page it needs. Because lists fill in later, every check on rows goes
 * through Host.waitFor. A click is followed by taking the started intent from the shadow and
 * building that screen from it.
 */
package com.britevex.iseek.offers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.OfferDetailsActivity;
import com.britevex.iseek.activities.PromoDetails;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.backend.Accounts;
import com.britevex.iseek.fragments.OffersFragmentParent;
import com.britevex.iseek.fragments.OffersfragmentNew;
import com.britevex.iseek.fragments.PromotionsFragment;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    /**
     * Set by page and read by open, so open only works in a test that called page first.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void offersPageListsTheOffersOfTheUsersPlace() throws Exception {
        RecyclerView list = page(OffersfragmentNew.class, "Indiranagar, Bengaluru, Karnataka, India");
        // names only counts rows already attached, so two names means both rows have been laid
        // out.
        assertTrue(Host.waitFor(() -> names(list).size() == 2));
        assertEquals(List.of("Spice Garden", "Glow Salon"), names(list));
        // Child order matches names order, so index 0 is Spice Garden and index 1 is Glow Salon.
        assertEquals("20% OFF", text(list.getChildAt(0), R.id.text_offer_value));
        assertEquals("₹150 OFF", text(list.getChildAt(1), R.id.text_offer_value));
    }

    @Test
    public void openingAnOfferShowsItsDetails() throws Exception {
        RecyclerView list = page(OffersfragmentNew.class, "Indiranagar, Bengaluru, Karnataka, India");
        assertTrue(Host.waitFor(() -> names(list).size() == 2));
        // The click only records an intent on the host activity's shadow; open then builds the
        // screen from it.
        list.getChildAt(0).findViewById(R.id.layout).performClick();

        Activity details = open(OfferDetailsActivity.class);
        assertEquals("Spice Garden", ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle().toString());
        assertEquals("20% off on the whole food bill", text(details, R.id.offer_details_discription));
        assertEquals("Offer Code : FEAST20", text(details, R.id.offer_details_promocode));
        assertEquals("20% OFF", text(details, R.id.offer_details_offer_txt));
        assertEquals("31 Dec 2099", text(details, R.id.offer_details_expiry));
    }

    @Test
    public void anOfferOfTheBusinessOpensInItsDialog() throws Exception {
        RecyclerView list = page(OffersfragmentNew.class, "Indiranagar, Bengaluru, Karnataka, India");
        assertTrue(Host.waitFor(() -> names(list).size() == 2));
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        Activity details = open(OfferDetailsActivity.class);
        // This intent is started by the details screen, so it is read from that screen's shadow,
        // not from activity.
        details.findViewById(R.id.view_more).performClick();

        Intent started = shadowOf(details).getNextStartedActivity();
        // The screen is built from the started intent so that it gets whatever extras the details
        // screen put in.
        Activity business = Robolectric.buildActivity(RestaurantDetailsActivity.class, started).setup().get();
        RecyclerView offers = business.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> offers.getChildCount() == 1));
        offers.getChildAt(0).findViewById(R.id.layout).performClick();
        // The dialog can show up after the click; requiring the title view tells it apart from any
        // other dialog shown earlier.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.offer_details_title_txt) != null));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Spice Garden", text(dialog.findViewById(R.id.offer_details_title_txt)));
        assertEquals("Offer Code : FEAST20", text(dialog.findViewById(R.id.offer_details_promocode)));
        assertEquals("20% OFF", text(dialog.findViewById(R.id.offer_details_offer_txt)));
    }

    @Test
    public void promotionsPageListsThePromotionsOfTheUsersPlace() throws Exception {
        RecyclerView list = page(PromotionsFragment.class, "Indiranagar, Bengaluru, Karnataka, India");
        assertTrue(Host.waitFor(() -> names(list).size() == 2));
        assertEquals(List.of("Spice Garden", "FitZone Gym"), names(list));
    }

    @Test
    public void openingAPromotionShowsIt() throws Exception {
        RecyclerView list = page(PromotionsFragment.class, "Indiranagar, Bengaluru, Karnataka, India");
        assertTrue(Host.waitFor(() -> names(list).size() == 2));
        list.getChildAt(1).findViewById(R.id.layout).performClick();

        Activity details = open(PromoDetails.class);
        assertEquals("FitZone Gym", text(details, R.id.promo_details_entityname));
        assertEquals("Free trial week for new members", text(details, R.id.promo_details_txt_description));
        assertEquals("HSR Layout, Bengaluru", text(details, R.id.promo_details_address));
    }

    @Test
    public void aPlaceWithoutOffersShowsNone() throws Exception {
        // This place is expected to have no offers at all.
        RecyclerView list = page(OffersfragmentNew.class, "Anna Nagar, Chennai, Tamil Nadu, India");
        // The empty-state text sits beside the list, so it is looked up through the list's parent
        // view.
        TextView none = ((View) list.getParent()).findViewById(R.id.nopredictionstext);
        assertTrue(Host.waitFor(() -> none.getVisibility() == View.VISIBLE));
        assertEquals("No Offers available.", none.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void anExpiredOfferFromANotificationIsNoMoreAvailable() throws Exception {
        // No page is built here; the details screen is opened directly with only a code in the
        // searchedtext extra.
        signUp("Indiranagar, Bengaluru, Karnataka, India");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferDetailsActivity.class)
                .putExtra("searchedtext", "OF103");
        Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup();
        // The instanceof check keeps text from failing on a cast while the dialog has no plain
        // message view.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) instanceof TextView
                && text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).equals("offer is no more available")));
    }

    /** The given page of the offers screen, for a signed-in user of that place, and its list. */
    private RecyclerView page(Class<? extends Fragment> type, String place) throws Exception {
        // The user has to be stored before the fragments are created, so that their loads run for
        // that user.
        signUp(place);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OffersFragmentParent parent = new OffersFragmentParent();
        // commitNow adds the parent at once, so its child pages can be waited for straight after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, parent).commitNow();
        Host.waitFor(() -> !parent.getChildFragmentManager().getFragments().isEmpty());
        for (Fragment page : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                // Only the first child page of the asked type is used.
                return page.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private Activity open(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns, so each click can be opened only
        // once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Fails early if the click started some other screen.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, so rows scrolled out of view are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.text_vendor_name));
        }
        return names;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Signs a new user of the given place up at the stand-in and stores them as the app does. */
    private static void signUp(String place) throws Exception {
        // The number is 10 digits starting with 9: a draw of 23 gives 100000023 and the mobile
        // 9100000023; the highest draw gives 9999999998.
        String mobile = "9" + (100000000 + new Random().nextInt(899999999));
        JsonObject body = new JsonObject();
        body.addProperty("user_mobile", mobile);
        // The email is built from the mobile, so both are new together.
        body.addProperty("user_email", mobile + "@mail.example");
        // The sign-up answer is not read; the code is taken from the SMS text instead.
        post("UserSignUp", body);
        // Non-digits are removed and the first six digits kept, so text whose digits run 4829130
        // gives 482913; fewer than six digits throws. The same body object is reused, so the
        // second post also carries the mobile and email.
        body.addProperty("verification_code", Accounts.sms(mobile).replaceAll("\\D", "").substring(0, 6));
        body.addProperty("full_name", "Asha Rao");
        body.addProperty("user_location", place);
        // The answer must hold user_id and auth_token, or get returns null and the next lines
        // throw.
        JsonObject user = post("UpdateUserInformationV27", body);
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, user.get("user_id").getAsString(), RuntimeEnvironment.getApplication());
        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, user.get("auth_token").getAsString(), RuntimeEnvironment.getApplication());
    }

    private static JsonObject post(String endpoint, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("iseek.backend") + "iSeekUser/" + endpoint).openConnection();
        connection.setRequestMethod("POST");
        // Needed before getOutputStream, or writing the JSON body is refused.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws here for an error status, which fails the test with that error.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // A reply that is not a JSON object throws from getAsJsonObject.
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
