/*
 * Tests the home screen reached by a user already stored in preferences. launch builds
 * LoginActivityRx, resolves the intent it starts, checks that it resolves to HomeActivity and
 * builds that activity from it. The tests browse the category grid, post a seek through the search
 * dialog and check what Home.seeks recorded. They also check that text outside any category is
 * refused with an alert and leaves Home.seeks unchanged. The last test walks the bottom navigation
 * and checks the fragment each item puts in frame_container.
 */
package com.britevex.iseek.home;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Spinner;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.TextView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.activities.NewResultActivity;
import com.britevex.iseek.backend.Home;
import com.britevex.iseek.fragments.HomeFragmentNew;
import com.britevex.iseek.fragments.OffersFragmentParent;
import com.britevex.iseek.fragments.OtherSeekFragment;
import com.britevex.iseek.fragments.TreandingFragment;
import com.britevex.iseek.fragments.YourSeekFragmentNew;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        // A fixed id and token rather than a signed-up user. The id comes back as the seek's
        // userId in postedSeekIsStored.
        SharedPreferencesUtility.putOnSharedPreference(Util.USERID, "home-user", RuntimeEnvironment.getApplication());
        SharedPreferencesUtility.putOnSharedPreference(Util.AUTHTOKEN, "home-token", RuntimeEnvironment.getApplication());
    }

    /** The stored user's launch: the login screen hands over to the screen its intent resolves to. */
    private HomeActivity launch() {
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        // With an id and token stored, login is expected to start another activity during setup.
        // Its intent is taken here.
        Intent started = shadowOf(login).getNextStartedActivity();
        // resolveActivity returns null when nothing matches, and target.activityInfo would then
        // throw.
        ResolveInfo target = login.getPackageManager().resolveActivity(started, 0);
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);
        // Pins the intent to the resolved class before HomeActivity is built from it.
        started.setClassName(login, target.activityInfo.name);
        return Robolectric.buildActivity(HomeActivity.class, started).setup().get();
    }

    /**
     * Reads each item's label by asking the adapter for a fresh view per position, so items off
     * screen count too. Names come back in adapter order.
     */
    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.textview);
            names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void storedUserLandsOnHomeWithCategories() throws Exception {
        HomeActivity home = launch();
        GridView categories = home.findViewById(R.id.gridview);
        assertTrue(Host.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0));

        // After the toggle click the adapter is expected to hold these four names in this order.
        home.findViewById(R.id.openclosecategoytextview).performClick();
        assertEquals(List.of("Restaurants", "Beauty and Wellness", "Health and Fitness", "Hotels"), names(categories));
    }

    /**
     * Drains the queue of started intents until one targets the given class, skipping intents
     * without a component. Every intent it reads is consumed, so a later call sees only later
     * starts.
     */
    private static boolean opened(HomeActivity home, String screen) {
        for (Intent next = shadowOf(home).getNextStartedActivity(); next != null; next = shadowOf(home).getNextStartedActivity()) {
            if (next.getComponent() != null && screen.equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clicks by position with a freshly made view, as a tap would. indexOf gives -1 for a missing
     * name, and getView would then be asked for position -1.
     */
    private static void choose(GridView grid, String name) {
        int position = names(grid).indexOf(name);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    }

    @Test
    public void postedSeekIsStored() throws Exception {
        HomeActivity home = launch();
        GridView categories = home.findViewById(R.id.gridview);
        GridView subcategories = home.findViewById(R.id.gridview1);
        assertTrue(Host.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0));
        home.findViewById(R.id.openclosecategoytextview).performClick();
        choose(categories, "Beauty and Wellness");
        // Choosing a category is expected to make the subcategory grid visible.
        assertTrue(Host.waitFor(() -> subcategories.getVisibility() == View.VISIBLE));
        choose(subcategories, "Salon");
        assertEquals("Salon", ((TextView) home.findViewById(R.id.searchtxtformap)).getText().toString());

        ((AutoCompleteTextView) home.findViewById(R.id.searchlocationformap)).setText("Indiranagar, Bengaluru");
        home.findViewById(R.id.searchtxt).performClick();
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.popupspinner)).setSelection(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_search).performClick();

        // opened drains started intents until it finds NewResultActivity.
        assertTrue(Host.waitFor(() -> opened(home, NewResultActivity.class.getName())));
        // The newest entry is taken as this post: the stored user id, the chosen subcategory, the
        // typed location and the dialog's time.
        Home.Seek seek = Home.seeks.get(Home.seeks.size() - 1);
        assertEquals(List.of("home-user", "Salon", "Indiranagar, Bengaluru", "5 min"),
                List.of(seek.userId, seek.text, seek.location, seek.resultTime));
    }

    @Test
    public void seekForNoCategoryIsRefused() throws Exception {
        HomeActivity home = launch();
        // The count before the search shows that the refused seek added nothing.
        int stored = Home.seeks.size();
        ((AutoCompleteTextView) home.findViewById(R.id.searchtxtformap)).setText("Pizza");
        ((AutoCompleteTextView) home.findViewById(R.id.searchlocationformap)).setText("Indiranagar, Bengaluru");
        home.findViewById(R.id.searchtxt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_search).performClick();

        // "Pizza" matches no category, so the alert's message must equal this text exactly.
        assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Please search a valid category/sub category"
                .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())));
        assertEquals(stored, Home.seeks.size());
    }

    @Test
    public void eachBottomItemShowsItsPage() throws Exception {
        HomeActivity home = launch();
        // LinkedHashMap keeps insertion order, so home comes last and each click moves away from
        // the page shown before it.
        Map<Integer, Class<?>> pages = new LinkedHashMap<>();
        pages.put(R.id.navigation_offers, OffersFragmentParent.class);
        pages.put(R.id.navigation_your_seeks, YourSeekFragmentNew.class);
        pages.put(R.id.navigation_other_seeks, OtherSeekFragment.class);
        pages.put(R.id.navigation_trending, TreandingFragment.class);
        pages.put(R.id.navigation_home, HomeFragmentNew.class);
        for (Map.Entry<Integer, Class<?>> page : pages.entrySet()) {
            home.findViewById(page.getKey()).performClick();
            // Each click is awaited until frame_container holds an instance of the expected class.
            // The class's simple name labels a timeout.
            assertTrue(page.getValue().getSimpleName(), Host.waitFor(() -> page.getValue().isInstance(
                    home.getSupportFragmentManager().findFragmentById(R.id.frame_container))));
        }
    }
}
