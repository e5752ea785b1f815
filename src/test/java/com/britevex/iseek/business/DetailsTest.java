/*
 * Drives the business details screen under Robolectric against the test host that is started
 * before each test. Each test signs up a user through Visitors and fetches one business with the
 * app's own Retrofit client. The open helper puts that business in RestaurantDetailsActivity's
 * static restaurant field and launches the activity with search extras. The tests then work the
 * rating popup, the review flow through CommentListActivity and the photo picker. Host.waitFor
 * covers the asynchronous steps before assertions on views, dialogs and toasts. No two tests share
 * a mobile number or a business id.
 */
package com.britevex.iseek.business;

import com.britevex.iseek.Shown;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.CommentListActivity;
import com.britevex.iseek.activities.RestaurantDetailsActivity;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.network.NetworkUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * The Robolectric application: the context for intents, and the target for granting
     * permissions and registering content streams.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, ahead of any client call made by Visitors or open.
        Host.start();
    }

    /** Opens the details of a business as a result row does: the business in the static field, the search in extras. */
    private RestaurantDetailsActivity open(String id, OTP user) {
        // The details request carries the signed-in user's id and token, so the user must be
        // signed up before open is called.
        OffersListInputPojo input = new OffersListInputPojo();
        input.setUser_id(user.getUser_id());
        input.setAuth_token(user.getAuth_token());
        input.setEntity_id(id);
        // Set before the activity is built so its lifecycle callbacks can read it.
        // toBlocking().first() waits for the single response, and get(0) throws if the entity list
        // comes back empty.
        RestaurantDetailsActivity.restaurant = NetworkUtil.getRetrofit().getEntityDetails(input).toBlocking().first().getEntityDataList().get(0);
        // These are the same extra keys that ResultsTest reads back from the intent a results row
        // starts.
        Intent intent = new Intent(app, RestaurantDetailsActivity.class)
                .putExtra("searchedtext", "North Indian").putExtra("searchedlocation", "Bengaluru, Karnataka, India");
        // setup() takes the activity through create, start and resume, so its views exist when
        // get() returns.
        return Robolectric.buildActivity(RestaurantDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void detailsShowOffersAndBookingAndTakeARating() throws Exception {
        // The three views are awaited together because each becomes visible only after its own
        // load. E101 is then expected to have exactly one item in recycler_view.
        RestaurantDetailsActivity details = open("E101", Visitors.signedIn("9600006021"));
        assertTrue(Host.waitFor(() -> details.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE
                && details.findViewById(R.id.recycler_viewpromos).getVisibility() == View.VISIBLE
                && details.findViewById(R.id.book_an_appointment_cv).getVisibility() == View.VISIBLE));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // The popup is taken as the latest dialog shown after the click, and all three star bars
        // are set.
        details.findViewById(R.id.add_rating_btn).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((RatingBar) popup.findViewById(R.id.newqrating)).setRating(4);
        ((RatingBar) popup.findViewById(R.id.newvrating)).setRating(4);
        ((RatingBar) popup.findViewById(R.id.newmrating)).setRating(5);
        // After done the counter is expected to read "Rated by 1". The stars 4, 4 and 5 average
        // 13/3, about 4.33, which matches the expected "4.3".
        popup.findViewById(R.id.donerbtn).performClick();

        TextView ratedBy = details.findViewById(R.id.selectedrreviewedby);
        assertTrue(Host.waitFor(() -> ratedBy.getText().toString().equals("Rated by 1")));
        assertEquals("4.3", ((TextView) details.findViewById(R.id.result_rating_text)).getText().toString());
    }

    @Test
    public void businessIsShownBelowABarOfTheUsualHeight() throws Exception {
        // E201 is checked for its name in the collapsing toolbar and for its layout. The app bar
        // has a positive height smaller than the scroll content, and the content starts exactly at
        // the bar's bottom edge.
        RestaurantDetailsActivity details = open("E201", Visitors.signedIn("9600006025"));
        assertEquals("Sea Breeze Cafe", ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar)).getTitle());
        View bar = details.findViewById(R.id.appbar);
        View content = details.findViewById(R.id.scroll);
        assertTrue(bar.getHeight() > 0 && bar.getHeight() < content.getHeight());
        assertEquals(bar.getBottom(), content.getTop());
    }

    @Test
    public void ratingWithAMissingStarIsRefused() throws Exception {
        // Only two of the three stars are set below. Pressing done must leave the popup open and
        // the counter at "Rated by 0", so nothing was stored.
        RestaurantDetailsActivity details = open("E104", Visitors.signedIn("9600006022"));
        details.findViewById(R.id.add_rating_btn).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((RatingBar) popup.findViewById(R.id.newqrating)).setRating(4);
        ((RatingBar) popup.findViewById(R.id.newvrating)).setRating(4);
        popup.findViewById(R.id.donerbtn).performClick();
        assertTrue(popup.isShowing());
        assertTrue(Host.waitFor(() -> ((TextView) details.findViewById(R.id.selectedrreviewedby)).getText().toString().equals("Rated by 0")));
    }

    @Test
    public void reviewIsPostedAndShownWithTheBusinessNextTime() throws Exception {
        // The same user opens E105 twice, so the second open checks that the posted review comes
        // back from the host with the business.
        OTP user = Visitors.signedIn("9600006023");
        RestaurantDetailsActivity details = open("E105", user);
        // A business without reviews first shows nocommentstext.
        TextView none = details.findViewById(R.id.nocommentstext);
        assertTrue(Host.waitFor(() -> none.getVisibility() == View.VISIBLE));

        details.findViewById(R.id.addareviewbtn).performClick();
        // The review button starts CommentListActivity. The captured intent builds it, so it gets
        // the same extras the details screen sent.
        Intent toComments = shadowOf(details).getNextStartedActivity();
        ActivityController<CommentListActivity> comments = Robolectric.buildActivity(CommentListActivity.class, toComments).setup();
        ((EditText) comments.get().findViewById(R.id.comment_entry)).setText("Calm place, good massage");
        comments.get().findViewById(R.id.submit_btn).performClick();
        assertTrue(Host.waitFor(() -> {
            RecyclerView list = comments.get().findViewById(R.id.viewcommentsrecycler);
            // The row is expected to carry the full name that Visitors registers, "Visitor " plus
            // the mobile number, next to the review text.
            return list.getAdapter() != null && Shown.rows(list).stream().anyMatch(row -> row.contains("Visitor 9600006023 | Calm place, good massage"));
        }));

        // A fresh open fetches E105 again through open and replaces the static restaurant before
        // the second screen is built.
        RestaurantDetailsActivity again = open("E105", user);
        RecyclerView shown = again.findViewById(R.id.viewcommentsrecycler);
        assertTrue(Host.waitFor(() -> shown.getAdapter() != null && Shown.rows(shown).stream().anyMatch(row -> row.contains("Calm place, good massage"))));
    }

    @Test
    public void pickedPhotoIsUploaded() throws Exception {
        RestaurantDetailsActivity details = open("E102", Visitors.signedIn("9600006024"));
        // Both permissions are granted before the add-photo click, which is expected to show a
        // choice dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        details.findViewById(R.id.selectedentityaddphotobtn).performClick();
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the choice list is the one that starts a content picker, as the
        // ACTION_GET_CONTENT check below confirms.
        choices.performItemClick(null, 1, 1);

        ShadowActivity.IntentForResult picker = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // The content resolver is given a few bytes for the picked URI, so the activity can open a
        // stream on it.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}));
        // Delivers RESULT_OK with the URI as data, on the same intent the activity started.
        shadowOf(details).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertTrue(Host.waitFor(() -> "image uploaded successfully".equals(ShadowToast.getTextOfLatestToast())));
    }
}
