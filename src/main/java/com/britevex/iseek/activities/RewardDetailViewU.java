/*
 * Shows one reward from the launching intent and lets the user share a picture of the reward card
 * through a chooser built here. onCreate checks network speed and calls initialize. initialize
 * loads preferences and extras and wires the share button, which shares only once camera and
 * storage permissions are all granted, requesting them first if needed. shareOnSocialMedia saves a
 * snapshot of the card to the media store and passes a prototype send intent to
 * generateCustomChooserIntent. That method keeps only activities whose label is in
 * nameOfAppsToShareWith and whose package is not in blacklist, sorted by label. The chooser is
 * started for result under REQUEST_CODE_MY_PICK so that onActivityResult can react to the pick.
 */
package com.britevex.iseek.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class RewardDetailViewU extends AppCompatActivity {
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

    /**
     * Request code shared by the chooser launches in shareOnSocialMedia and doSocialShare.
     * onActivityResult ignores results without it.
     */
    private static final int REQUEST_CODE_MY_PICK = 87;
    /**
     * Request code for the permission prompt, matched in onRequestPermissionsResult.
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
     * The toolbar's up arrow takes the same path as the back key; every other item goes to the
     * superclass.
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
        // Runs after setContentView because it looks views up by id.
        initialize();
    }

    /**
     * Loads reference_code, txn_heading and txn_amount, which shareOnSocialMedia puts into the
     * outgoing intent. Wires the share button.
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
        // the share resumes from onRequestPermissionsResult.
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

        // getStringExtra returns null when an extra is absent. A null value then appears as "null"
        // in the share text and the subject.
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
    /**
     * Rebuilt on each share from the current amount and referral code.
     */
    String extra_text = "";
    /**
     * The saved image and extra_text are attached to the intent sent through the custom chooser.
     */
    public void shareOnSocialMedia() {
        // Capture the reward card as an image to share
        mBitmap = screenShot(first_ll);

        Log.d(TAG, "selectClickSocial: bitmap" + mBitmap);

        // insertImage returns null when the media store refuses the insert; the share then stops.
        String savedImage = MediaStore.Images.Media.insertImage(context.getContentResolver(), mBitmap, "Design", null);
        if (savedImage == null) {
            Toast.makeText(activity, "Unable to save image", Toast.LENGTH_LONG).show();
            return;
        }
        // The content URI from the media store is what receiving apps read the image from, by way
        // of EXTRA_STREAM.
        uri = Uri.parse(savedImage);

        extra_text = "I won "+txn_amount+" with iSeek! Explore your city with iSeek and get rewarded. Download & Register with my referral code : "+reference_code+" https://share.example/app";

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, extra_text);
        // The reward heading goes into the subject for receivers that show one.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, txn_heading);

        // Started for result, so onActivityResult receives REQUEST_CODE_MY_PICK back.
        startActivityForResult(generateCustomChooserIntent(sharingIntent, blacklist),
                REQUEST_CODE_MY_PICK);
    }

    /**
     * Package names removed from the custom chooser, compared for exact equality with
     * activityInfo.packageName.
     */
    String[] blacklist = {"com.any.package", "net.other.package"};
    /**
     * A label must lowercase to exactly one of these words to be offered. A longer label that
     * merely contains one of them is left out.
     */
    String[] nameOfAppsToShareWith = {"facebook", "twitter", "hangouts", "messenger", "whatsapp"};

    /**
     * Resolves every activity that accepts the prototype's action and type and drops blacklisted
     * packages. It keeps those whose label matches the share list, sorts them by label and builds
     * one targeted copy of the prototype per match. Returns a chooser over those copies, or the
     * plain system chooser when nothing matches.
     */
    private Intent generateCustomChooserIntent(Intent prototype, String[] forbiddenChoices) {
        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        List<HashMap<String, String>> intentMetaInfo = new ArrayList<HashMap<String, String>>();
        Intent chooserIntent;

        Intent dummy = new Intent(prototype.getAction());
        dummy.setType(prototype.getType());
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(dummy, 0);

        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                // Entries without activityInfo are skipped. Blacklisted packages are filtered out
                // before their label is loaded.
                if (resolveInfo.activityInfo == null || Arrays.asList(forbiddenChoices).contains(resolveInfo.activityInfo.packageName))
                    continue;

                HashMap<String, String> info = new HashMap<String, String>();
                info.put("packageName", resolveInfo.activityInfo.packageName);
                info.put("className", resolveInfo.activityInfo.name);
                // loadLabel gives the name the user sees, and that name is what the share-list
                // test compares.
                String simpleName = String.valueOf(resolveInfo.activityInfo.loadLabel(getPackageManager()));
                info.put("simpleName", simpleName);

                if (Arrays.asList(nameOfAppsToShareWith).contains(simpleName.toLowerCase())) {
                    intentMetaInfo.add(info);
                }
            }

            // When no label matched, control falls through to the unfiltered chooser at the end.
            if (!intentMetaInfo.isEmpty()) {
                // sorting for nice readability
                Collections.sort(intentMetaInfo, new Comparator<HashMap<String, String>>() {
                    @Override
                    public int compare(HashMap<String, String> map, HashMap<String, String> map2) {
                        // String.compareTo is case-sensitive, so labels starting with an uppercase
                        // letter sort before those starting with a lowercase one.
                        return map.get("simpleName").compareTo(map2.get("simpleName"));
                    }
                });

                // create the custom intent list
                for (HashMap<String, String> metaInfo : intentMetaInfo) {
                    // Each target is a copy of the prototype, so it keeps the stream, text and
                    // subject extras. setClassName then pins it to that exact activity.
                    Intent targetedShareIntent = (Intent) prototype.clone();
                    targetedShareIntent.setPackage(metaInfo.get("packageName"));
                    targetedShareIntent.setClassName(metaInfo.get("packageName"), metaInfo.get("className"));

                    targetedShareIntents.add(targetedShareIntent);
                }

                // Evaluates to "Share via".
                String dialogTitle = ("s".toUpperCase()+"hare via");
                // createChooser needs one main intent, so the last sorted target becomes it and
                // the rest go in EXTRA_INITIAL_INTENTS. With three matches, the third is the main
                // intent and the first two are extra entries. With one match the extra list is
                // empty.
                chooserIntent = Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size() - 1), dialogTitle);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));

                return chooserIntent;
            }
        }

        // Fallback when nothing resolves or no label matched: the system chooser over the full
        // prototype.
        return Intent.createChooser(prototype, "share via");
    }

    /**
     * Returns a send intent aimed at the first image-accepting activity whose lowercased package
     * or class name contains sharingOption, with uri and extraText attached. Returns null when
     * nothing resolves or nothing matches.
     */
    private Intent getIntentSocial(String sharingOption, Uri uri, Bitmap mBitmap, String extraText) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");

        PackageManager pm = activity.getPackageManager();

        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);

        System.out.println("resinfo: " + resInfo);
        boolean found = false;
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                // Only the names are lowercased, so a sharingOption with uppercase letters never
                // matches.
                if (info.activityInfo.packageName.toLowerCase().contains(sharingOption) || info.activityInfo.name.toLowerCase().contains(sharingOption)) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, extraText);
                    shareIntent.setPackage(info.activityInfo.packageName);
                    found = true;
                    break;
                }
            }

            if (!found) {
                return null;
            }

            return shareIntent;

        }

        return null;
    }

    /**
     * Builds an ACTION_PICK_ACTIVITY picker titled with title over every text/plain send target.
     * It starts the picker for result under REQUEST_CODE_MY_PICK, and does nothing when no target
     * resolves.
     */
    public void doSocialShare(String title, String sharingText, String extra_text) {

        List<Intent> targetedShareIntents = new ArrayList<Intent>();
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, extra_text);

        shareIntent.putExtra(Intent.EXTRA_TEXT, sharingText);

        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                Intent targeted = new Intent(android.content.Intent.ACTION_SEND);
                targeted.setType("text/plain");

                targeted.setPackage(info.activityInfo.packageName.toLowerCase());

                targetedShareIntents.add(targeted);
            }
            Intent chooserIntent = new Intent();
            // ACTION_PICK_ACTIVITY returns the chosen intent to onActivityResult instead of
            // launching it.
            chooserIntent.setAction(Intent.ACTION_PICK_ACTIVITY);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, title);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, shareIntent);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray());
            startActivityForResult(chooserIntent, REQUEST_CODE_MY_PICK);
        }

    }

    /**
     * For REQUEST_CODE_MY_PICK, shows and logs the chosen component's short name when the result
     * names one. A null result or one without a component does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MY_PICK) {
            if (data != null && data.getComponent() != null && !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
                String componentName = data.getComponent().flattenToShortString();
                Util.showToast(activity,componentName);
                Log.d(TAG, "onActivityResult: "+componentName);
            }
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. The view must be laid out,
     * since createBitmap throws IllegalArgumentException for a width or height of 0.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * True only when camera, write-storage and read-storage are all granted.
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
     * Asks for all three permissions at once. This order fixes the result indexes read in
     * onRequestPermissionsResult.
     */
    private void RequestCameraPermission() {
        requestPermissions(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                REQUEST_CAMERA_PERMISSIONS_REQUEST_CODE);
    }

    /**
     * Results arrive in the requested order: index 0 is camera, 1 is write and 2 is read. The
     * length checks treat a shorter or empty array, as returned for a cancelled request, as
     * denied.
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
            // Sharing resumes only when all three permissions are granted. Otherwise a toast is
            // shown, and the user has to tap the button again to retry.
            if (camera_permission && write_external_permission && read_external_permission) {

                shareOnSocialMedia();
            } else {
                Toast.makeText(activity, "Permission Denied", Toast.LENGTH_LONG).show();

            }

        }
    }

}
