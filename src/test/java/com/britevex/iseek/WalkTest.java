/*
 * Walks a sign-up, a login and the home screen's ways in, touching each control the way a finger
 * would and checking where each touch leads. Each tap first lets animations run by stepping the
 * main looper and drawing frames, then checks that every visible control on the screen is usable,
 * then sends a down and an up event to the control's centre. Started activities are read from the
 * shadow's queue of intents, and home pages are read from the fragment in frame_container.
 * Host.start runs before each test.
 */
package com.britevex.iseek;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.activities.ForgotPasswordActivity;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.activities.LoginActivityRx;
import com.britevex.iseek.activities.ScanNpay;
import com.britevex.iseek.activities.SignUpActivity;
import com.britevex.iseek.activities.WCWinner;
import com.britevex.iseek.activities.profile.EditProfileActivityNew;
import com.britevex.iseek.fragments.BookAppointmentFragment;
import com.britevex.iseek.fragments.OffersFragmentParent;
import com.britevex.iseek.fragments.wc_new;
import com.britevex.iseek.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ways in from the first screen, followed by touch on a phone of 360 by 740 dp. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /** Lets a second pass, drawing the window's frames as the screen does, so that slides and scrolls end. */
    private static void settle(View root) {
        // createBitmap rejects a zero width or height, so root must already be laid out; the
        // off-screen bitmap only gives draw a target.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty rounds of 50 ms advance the main looper by one second in all, drawing after each
        // step so animations driven by drawing also move on.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(frame);
        }
    }

    private static String name(View view) {
        // Views without an id have a negative id, so they are named by toString instead of a
        // resource entry.
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
    }

    private static boolean scrolls(View view) {
        // Climbs the ancestors until the parent is no longer a View, which happens at the top of
        // the window.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView
                    || parent instanceof AbsListView || parent instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /** Each control and text with an id that shows has a size, a word if it is a text, and lies on the screen or in a list or scroll. */
    private static void assertUsable(View view) {
        // A hidden view hides its whole subtree, so nothing below it is checked.
        if (!view.isShown()) {
            return;
        }
        // && binds tighter than ||, so a view counts as a control when it has an id and is either
        // clickable or a TextView with text.
        boolean control = view.getId() > 0 && (view.isClickable() || view instanceof TextView && ((TextView) view).length() > 0);
        if (control) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View root = view.getRootView();
            assertTrue(name(view) + " has a size", view.getWidth() > 0 && view.getHeight() > 0);
            // A TextView that is not clickable counts as a control only if it has text, so this
            // check can only fail for a clickable TextView with empty text; EditText is allowed to
            // be empty.
            assertTrue(name(view) + " has a word", !(view instanceof TextView) || view instanceof EditText || ((TextView) view).length() > 0);
            // Window coordinates are in pixels: a view at x 300 and 80 wide ends at 380, which
            // fails on a root 360 wide unless an ancestor scrolls.
            assertTrue(name(view) + " lies on the screen", scrolls(view) || at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertUsable(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Checks the screen, then touches the middle of the view as a finger does. */
    private static void tap(View view) {
        View root = view.getRootView();
        settle(root);
        assertUsable(root);
        // isShown also requires every ancestor to be visible, so a control inside a closed panel
        // fails here.
        assertTrue(name(view) + " shows", view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The window location is used directly because root is the window's top view, whose
        // coordinates match the window's.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which makes it a short press
        // and so a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Settling after the tap lets posted work from the click run, such as fragment
        // transactions and started intents.
        settle(root);
    }

    private static String opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start,
        // and null means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getAction() != null ? next.getAction() : next.getComponent().getClassName();
    }

    private static Class<?> page(FragmentActivity home) {
        settle(home.getWindow().getDecorView());
        // The lookup must come after settle, since fragment transactions committed by a click only
        // run when the looper idles.
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass();
    }

    @Test
    public void everyWayInIsReachedByTouch() throws Exception {
        // The same number and PIN are typed on the login screen below.
        Users.signUp("9000000901", "walker@example.com", "4321", "");
        LoginActivityRx login = Robolectric.buildActivity(LoginActivityRx.class).setup().get();
        tap(login.findViewById(R.id.signup));
        assertEquals(SignUpActivity.class.getName(), opened(login));
        tap(login.findViewById(R.id.forgot_pin_textView));
        assertEquals(ForgotPasswordActivity.class.getName(), opened(login));
        ((EditText) login.findViewById(R.id.mobilenumber)).setText("9000000901");
        ((EditText) login.findViewById(R.id.new_pin)).setText("4321");
        tap(login.findViewById(R.id.termsandcondition));
        tap(login.findViewById(R.id.log_in_button));
        // Login finishes asynchronously, so the test waits for Shown.opened to report the home
        // screen instead of reading it once.
        assertTrue(Host.waitFor(() -> Shown.HOME.equals(Shown.opened(login))));

        // Home is built afresh rather than from the intent started by login.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View categories = home.findViewById(R.id.gridview);
        // The grid is filled asynchronously; the toggle is tapped only once it has an adapter.
        assertTrue(Host.waitFor(() -> ((AbsListView) categories).getAdapter() != null));
        tap(home.findViewById(R.id.openclosecategoytextview));
        assertTrue(categories.isShown());
        tap(home.findViewById(R.id.pay_custom_fab));
        assertEquals(ScanNpay.class.getName(), opened(home));
        tap(home.findViewById(R.id.book_appointment_fab));
        assertEquals(BookAppointmentFragment.class, page(home));
        tap(home.findViewById(R.id.navigation_offers));
        assertEquals(OffersFragmentParent.class, page(home));

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is tapped in turn. tap asserts that its target shows,
        // so the later taps on ic_edit_icon_nav and nav_world_cup rely on what these taps reveal.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
            }
        }
        tap(home.findViewById(R.id.ic_edit_icon_nav));
        assertEquals(EditProfileActivityNew.class.getName(), opened(home));
        tap(home.findViewById(R.id.nav_world_cup));
        assertEquals(wc_new.class, page(home));
        RecyclerView matches = home.findViewById(R.id.match_list_day1);
        // Match rows load asynchronously, so the first row exists only after this wait.
        assertTrue(Host.waitFor(() -> matches.getChildCount() > 0));
        tap(matches.getChildAt(0).findViewById(R.id.match_layout_parent));
        assertEquals(WCWinner.class.getName(), opened(home));
    }
}
