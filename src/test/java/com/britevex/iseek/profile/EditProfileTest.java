/*
 * Exercises the edit-profile screen against the Host backend. Saved edits must reappear when the
 * screen is opened again. A photo picked from the gallery must be uploaded and then appear in the
 * home drawer header. A session that was logged out elsewhere must bring up the Util.MESSAGE_UR
 * dialog. Each test signs in its own user, and the open helper makes sure the profile has loaded
 * before any field is read or edited.
 */
package com.britevex.iseek.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.britevex.iseek.R;
import com.britevex.iseek.Shown;
import com.britevex.iseek.Users;
import com.britevex.iseek.activities.HomeActivity;
import com.britevex.iseek.activities.profile.EditProfileActivityNew;
import com.britevex.iseek.host.Host;
import com.britevex.iseek.models.LogoutRequest;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.Util;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Waits until the full-name field is filled, which signals that the profile fetch has
     * finished. Without this wait, edits could be overwritten by the late-arriving load, and reads
     * could see empty fields.
     */
    private static EditProfileActivityNew open() throws InterruptedException {
        EditProfileActivityNew screen = Robolectric.buildActivity(EditProfileActivityNew.class).setup().get();
        EditText name = screen.findViewById(R.id.full_name);
        assertTrue(Host.waitFor(() -> !name.getText().toString().isEmpty()));
        return screen;
    }

    @Test
    public void editSurvivesReload() throws Exception {
        Users.signedIn("9000001101");
        EditProfileActivityNew screen = open();
        ((EditText) screen.findViewById(R.id.full_name)).setText("Asha Menon");
        ((EditText) screen.findViewById(R.id.useremail)).setText("asha.menon@example.com");
        screen.findViewById(R.id.submit_profile_btn).performClick();
        // The success toast shows that the update call came back successfully. Only after that is
        // reopening meaningful.
        assertTrue(Host.waitFor(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast())));

        EditProfileActivityNew reloaded = open();
        assertEquals("Asha Menon", ((EditText) reloaded.findViewById(R.id.full_name)).getText().toString());
        assertEquals("asha.menon@example.com", ((EditText) reloaded.findViewById(R.id.useremail)).getText().toString());
        // The gender spinner and the mobile field are not touched. These checks show that saving
        // the name and email leaves the stored gender and number as they were.
        assertEquals("Female", ((Spinner) reloaded.findViewById(R.id.gender_spinner)).getSelectedItem());
        assertEquals("9000001101", ((EditText) reloaded.findViewById(R.id.mobilenumber)).getText().toString());
    }

    @Test
    public void uploadsPickedPhoto() throws Exception {
        OTP user = Users.signedIn("9000001102");
        // Camera and storage permissions are granted before the screen opens, so the photo flow
        // has the access it checks for.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EditProfileActivityNew screen = open();
        screen.findViewById(R.id.editcameratxt).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The item at index 1 of the choice dialog is the one that starts a GET_CONTENT pick, as
        // the next assertion confirms.
        shadowOf(choice).clickOnItem(1);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        byte[] png = png();
        // Robolectric's content resolver will serve the generated PNG bytes when the screen opens
        // this URI. This must be registered before the result is delivered.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png));
        // Delivers the pick result as if the user had chosen the image, which starts the upload.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        UserAuthentication auth = new UserAuthentication();
        auth.setUser_id(user.getUser_id());
        auth.setAuth_token(user.getAuth_token());
        // Polls the image-retrieval endpoint until a file name is recorded for the user, showing
        // that the upload reached the backend.
        assertTrue(Host.waitFor(() -> !NetworkUtil.getRetrofitFifa().retriveImage(auth).toBlocking().first()
                .getImage_file_name().isEmpty()));

        // A fresh HomeActivity is built so its drawer header loads the photo that was just stored.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ImageView photo = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.userimagebtn);
        // Picasso hands its loaded pictures over in batches, a moment after they arrive.
        assertTrue(Host.waitFor(() -> {
            // Each poll advances the main looper by 250 ms, so Picasso's delayed batch delivery
            // actually runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return photo.getDrawable() != null;
        }));
    }

    @Test
    public void loggedOutSessionIsSentToLogin() throws Exception {
        OTP user = Users.signedIn("9000001103");
        LogoutRequest elsewhere = new LogoutRequest();
        elsewhere.setUser_id(user.getUser_id());
        // Logging the user out through the API directly, with no screen involved, leaves the app
        // holding credentials from a session that has ended.
        NetworkUtil.getRetrofit().logout(elsewhere).toBlocking().first();

        Robolectric.buildActivity(EditProfileActivityNew.class).setup();
        assertTrue(Host.waitFor(() -> Util.MESSAGE_UR.equals(Shown.dialog())));
    }

    /**
     * Builds a 40×30 RGB image with one pixel set and encodes it as PNG with ImageIO, giving real,
     * decodable image bytes for the upload.
     */
    private static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0xff0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
