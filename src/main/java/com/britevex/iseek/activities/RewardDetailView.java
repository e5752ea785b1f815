/*
 * Shows one reward, with its heading and amount taken from the launching intent, and lets the user
 * share a picture of the reward card. onCreate warns on a 2g or 3g connection and then calls
 * initialize. initialize binds the views, reads the user id, token and referral code from shared
 * preferences, fills the text from intent extras and records whether five apps are installed. The
 * share button checks camera and storage permissions first: it shares at once when all three are
 * granted, and otherwise it requests them and shares from onRequestPermissionsResult. Sharing
 * draws the card layout into a bitmap, inserts it into the media store and hands the resulting URI
 * and a message to the system chooser.
 */
package com.britevex.iseek.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.britevex.iseek.R;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class RewardDetailView extends AppCompatActivity {
    private static String TAG = "RewardDetailView";
    private Activity activity;
    private Context context;
    private TextView casback_tv;
    private TextView amount_txt;
    private Button tell_ur_frnds;
    private LinearLayout first_ll;
    private Toolbar toolbar;
    private String userid = "";
    private String authtoken = "";
    private String reference_code = "";
    private String txn_heading = "";
    private String txn_amount = "";

    Uri uri;
    Bitmap mBitmap;

    private static final int REQUEST_CODE_MY_PICK = 87;
    /**
     * Request code given to requestPermissions; onRequestPermissionsResult acts only on results
     * carrying it.
     */
    private static final int REQUEST_CAMERA_PERMISSIONS_REQUEST_CODE = 0x23;
    Intent intent;
    /**
     * Install flags, each set once in initialize by Util.isAppInstalled for one package name.
     */
    public boolean whatsappFound = false;
    public boolean twitterFound = false;
    public boolean hangoutFound = false;
    public boolean messangerFound = false;
    public boolean facebookFound = false;

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: u r here");
        super.onBackPressed();
    }

    /**
     * The toolbar's up arrow (android.R.id.home) takes the same path as the back key; every other
     * item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_history_detail_view);
        context = this;
        activity = this;
        intent = getIntent();

        // Warn the user when the connection is slow
        if(Util.showNetworkType(activity).equalsIgnoreCase("2g") || Util.showNetworkType(activity).equalsIgnoreCase("3g") )
        {
            Log.d(TAG, "onCreate: 2g|3g" + Util.showNetworkType(activity));
            Util.showAlertDialog(activity,activity.getResources().getString(R.string.slow_internet));
        }
        else if(Util.showNetworkType(activity).equalsIgnoreCase("4g")){
            Log.d(TAG, "onCreate: 4g" + Util.showNetworkType(activity));
        }
        else if(Util.showNetworkType(activity).equalsIgnoreCase("WIFI")){
            Log.d(TAG, "onCreate: WIFI" + Util.showNetworkType(activity));
        }else {
            // Any other network type is only logged, and no dialog is shown.
            Log.d(TAG, "onCreate: Notfound" + Util.showNetworkType(activity));
        }
        // Runs after setContentView because it looks views up by id. The slow-connection dialog is
        // already showing by then.
        initialize();
    }

    /**
     * Loads the values that shareOnSocialMedia later reads: reference_code from shared preferences
     * and txn_heading and txn_amount from the intent. Wires the share button.
     */
    private void initialize() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        activity.setTitle("Reward Detail");
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);
        reference_code = SharedPreferencesUtility.getStringFromSharedPreferences(Util.REFERENCE_CODE, activity);
        Log.d(TAG, "userid" + userid);

        casback_tv = findViewById(R.id.casback_tv);
        amount_txt = findViewById(R.id.amount_txt);
        tell_ur_frnds = findViewById(R.id.tell_ur_frnds);
        first_ll = findViewById(R.id.first_ll);

        // Shares straight away only when every permission is held. Otherwise it asks for them, and
        // the share resumes from the permission callback.
        tell_ur_frnds.setOnClickListener(v -> {

            if(CheckingCameraPermissionIsEnabledOrNot())
            {
                shareOnSocialMedia();
            }
            else
            {
                RequestCameraPermission();
            }

        });

        // getStringExtra returns null when an extra is absent. A null amount is then concatenated
        // into the share message as the text "null".
        txn_heading = getIntent().getStringExtra("txn_heading");
        txn_amount = getIntent().getStringExtra("txn_amount");
        Log.d(TAG, "initialize:  - txn_heading - " + txn_heading + " - txn_amount - " + txn_amount);
        casback_tv.setText(txn_heading);
        amount_txt.setText(txn_amount);

        facebookFound = Util.isAppInstalled(context, "com.facebook.katana");
        hangoutFound = Util.isAppInstalled(context, "com.google.android.talk");
        twitterFound = Util.isAppInstalled(context, "com.twitter.android");
        whatsappFound = Util.isAppInstalled(context, "com.whatsapp");
        messangerFound = Util.isAppInstalled(context, "com.facebook.orca");
    }
    String extra_text = "";
    String[] nameOfAppsToShareWith = {"facebook", "twitter", "hangouts", "messenger", "whatsapp"};
    String[] blacklist = {"com.any.package", "net.other.package"};

    /**
     * Runs from the click listener or the permission callback. The loading dialog opened here is
     * dismissed on both the failure return and the success path.
     */
    public void shareOnSocialMedia() {
        AppConstants.showLoadingDialog(this);
        // Capture the reward card as an image to share
        mBitmap = screenShot(first_ll);

        Log.d(TAG, "selectClickSocial: bitmap" + mBitmap);

        // insertImage returns null when the media store refuses the insert; the share then stops
        // and the loading dialog closes before the chooser would open.
        String savedImage = MediaStore.Images.Media.insertImage(context.getContentResolver(), mBitmap, "Design", null);
        if (savedImage == null) {
            AppConstants.dismissLoadingDialog();
            Toast.makeText(activity, "Unable to save image", Toast.LENGTH_LONG).show();
            return;
        }
        // The string from insertImage is a content URI. The receiving app reads the image through
        // it by way of EXTRA_STREAM.
        uri = Uri.parse(savedImage);
        String path2 = uri.getLastPathSegment();

        Log.d(TAG, "shareOnSocialMedia: " + path2 + " uri: " + uri.toString());

        extra_text = "I won "+txn_amount+" with iSeek! Explore your city with iSeek and get rewarded. Download & Register with my referral code : "+reference_code+" https://share.example/app";

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Introducing content previews");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, extra_text);
        shareIntent.setType("image/*");
        Intent chooserIntent = Intent.createChooser(shareIntent, "Select app to share");
        // Closed before the chooser starts, so the dialog is not left open behind it.
        AppConstants.dismissLoadingDialog();
        startActivity(chooserIntent);
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. The view must already be
     * laid out, because createBitmap throws IllegalArgumentException for a width or height of 0.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * True only when camera, write-storage and read-storage are all granted. One missing
     * permission sends the click to RequestCameraPermission.
     */
    public boolean CheckingCameraPermissionIsEnabledOrNot() {
        int firstPermissionResult = ContextCompat.checkSelfPermission(activity, CAMERA);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE);
        int ThirdPermissionResult = ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE);
        return firstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED &&
                ThirdPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runtime permission requests exist only from API 23 (M). On earlier versions no request is
     * made here.
     */
    private void RequestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                    REQUEST_CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Results arrive in the order of the requested array: index 0 is camera, 1 is write and 2 is
     * read. The length checks make a shorter or empty array, as returned for a cancelled request,
     * count as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSIONS_REQUEST_CODE) {
            boolean camera_permission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean write_external_permission = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean read_external_permission = grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED;
            System.out.println("camera write_external_storage " + (camera_permission && write_external_permission));
            if (camera_permission && write_external_permission && read_external_permission) {

                shareOnSocialMedia();
            } else {
                Toast.makeText(activity, "Permission Denied", Toast.LENGTH_LONG).show();

            }

        }
    }

}
