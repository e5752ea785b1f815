/*
 * Shows a signed-in user's profile, lets them edit and save it, and lets them replace their
 * profile photo. onCreate reads the user id and auth token from shared preferences, wires the form
 * in initialize, then sends two requests: one for the photo and one for the profile fields. Their
 * Rx callbacks run on the main thread and fill the views. Saving validates the form and posts it,
 * and a successful save triggers a fresh profile fetch. A new photo comes from the camera or the
 * gallery, is scaled and Base64-encoded on an AsyncTask into a shared field, uploaded, and then
 * fetched back through the photo request. All requests share one CompositeSubscription, which is
 * released in onDestroy.
 */
package com.britevex.iseek.activities.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.ChangePasswordActivity;
import com.britevex.iseek.models.EditProfilePojo;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.UploadImageRequest;
import com.britevex.iseek.models.UserAuthentication;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.DateUtil;
import com.britevex.iseek.utils.OnPermssionCallBackListener;
import com.britevex.iseek.utils.ProviderUtil;
import com.britevex.iseek.utils.RuntimeUtil;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditProfileActivityNew extends AppCompatActivity {
    private static final String TAG = EditProfileActivityNew.class.getSimpleName();
    private Button submit_profile_btn, all_location, create_change_pwd;
    private EditText editfullname;
    private EditText profilemobile, edituserlocation, profileemail, edit_dob, edit_referral_code;
    /**
     * Rebuilt by retriveImage and getProfileDetails on every call, so each request gets a fresh
     * object carrying the current id and token.
     */
    private UserAuthentication userAuthentication;
    private Spinner edit_gender_spinner;
    /**
     * Holds every in-flight request subscription. It must be created in onCreate before
     * retriveImage and getProfileDetails run, because both add to it, and it is unsubscribed in
     * onDestroy.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Rebuilt from the current form values on each save.
     */
    private EditProfilePojo editProfilePojo;
    /**
     * Spinner entries. Index 0 is a hint that the adapter reports as disabled, so only indices 1
     * to 3 are real choices.
     */
    private ArrayList<String> gender_array;
    /**
     * Renders the spinner and, through getPosition, maps the gender string returned by the server
     * back to a spinner index.
     */
    ArrayAdapter<String> discountTypeAdapter;
    public ArrayAdapter<String> adapter;
    /**
     * gender_string is written only by the spinner listener and read by updateProfile. It is ""
     * for the hint row and stays null until a selection event fires.
     */
    String gender_string, userid;
    ImageView referral_code_info;
    /**
     * Both start empty. authtoken is replaced in onCreate, and zoomImage holds the last image name
     * returned by the photo request, which is what the zoom dialog loads.
     */
    String authtoken = "", zoomImage = "";
    private Toolbar mToolbar;
    ImageView edituserimagebtn;
    /**
     * context and activity both refer to this screen. They are set in onCreate before initialize,
     * which hands activity to the spinner adapter and the dialogs.
     */
    Context context;
    Activity activity;
    private TextView editcameratxt;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult, so the
     * two values must stay distinct.
     */
    private static final int SELECT_PICTURE = 0;
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Kept in a field because the camera writes its photo to this Uri rather than returning it in
     * the result Intent, and onActivityResult reads it back from here.
     */
    private Uri outputFileUri;
    /**
     * Written on the AsyncTask's background thread and read by uploadImageToServer after
     * onPostExecute, so the upload sends the most recently encoded image.
     */
    private String encodedImage = "";
    /**
     * Public and static, so the value belongs to the class rather than to this screen and persists
     * after the activity finishes.
     */
    public static Boolean goToHomePageFromEditProfile=false;
    /**
     * Starting date for the date picker, refreshed from the DOB field on every DOB call.
     */
    private int mYear, mMonth, mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_new);

        Log.d(TAG, "onCreate");
        gender_array = new ArrayList<>();
        context = EditProfileActivityNew.this;
        activity = EditProfileActivityNew.this;
        // The toolbar becomes the action bar, and the up arrow enabled below is handled in
        // onOptionsItemSelected as android.R.id.home.
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        setTitle("Edit Profile");
        // The network type string is compared case-insensitively. Only "2g" and "3g" produce a
        // user-visible slow-connection alert; the other branches just log.
        if (Util.showNetworkType(activity).equalsIgnoreCase("2g") ||
                Util.showNetworkType(activity).equalsIgnoreCase("3g")) {
            Log.d(TAG, "onCreate: 2g|3g" + Util.showNetworkType(activity));
            Util.showAlertDialog(activity, activity.getResources().getString(R.string.slow_internet));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("4g")) {
            Log.d(TAG, "onCreate: 4g" + Util.showNetworkType(activity));
        } else if (Util.showNetworkType(activity).equalsIgnoreCase("WIFI")) {
            Log.d(TAG, "onCreate: WIFI" + Util.showNetworkType(activity));
        } else {
            Log.d(TAG, "onCreate: Notfound" + Util.showNetworkType(activity));
        }
        // initialize must run before any request is sent, because the response callbacks write
        // into the views it looks up.
        initialize();
        checkNetwork();
        // Both values come from shared preferences and are sent with every request; a missing
        // entry is passed on as returned.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        Log.d(TAG, "userid" + userid);
        // Created before the two fetches below, since each of them adds its subscription here.
        mSubscriptions = new CompositeSubscription();
        retriveImage();
        getProfileDetails();
        // Shown after the fetches start. Their callbacks are posted to the main thread and cannot
        // run until onCreate returns, so the dialog is up before any callback dismisses it.
        AppConstants.showLoadingDialog(activity);
        // With a known user id, the mobile number, location and referral code become read-only.
        // getProfileDetails still fills them.
        if(userid!=null){
            profilemobile.setEnabled(false);
            edituserlocation.setEnabled(false);
            edit_referral_code.setEnabled(false);
        }

    }

    /**
     * Looks up each view and attaches its handler. Tapping the photo opens a zoom dialog, the
     * camera label starts image selection, the submit button saves, the DOB field opens a date
     * picker, and two buttons open other screens.
     */
    public void initialize() {
        edituserimagebtn = (ImageView) findViewById(R.id.editimagebtn);
        edituserimagebtn.setOnClickListener((View view) -> zoomImage());

        editcameratxt = findViewById(R.id.editcameratxt);
        editcameratxt.setOnClickListener(view -> selectImage());

        submit_profile_btn = (Button) findViewById(R.id.submit_profile_btn);
        submit_profile_btn.setOnClickListener((View view) -> updateProfile());

        editfullname = (EditText) findViewById(R.id.full_name);
        profileemail = (EditText) findViewById(R.id.useremail);
        edituserlocation = (EditText) findViewById(R.id.userlocation);
        profilemobile = (EditText) findViewById(R.id.mobilenumber);
        edit_dob = findViewById(R.id.dob);
        edit_referral_code = findViewById(R.id.referral_code);

        referral_code_info = findViewById(R.id.referral_code_info);
        referral_code_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "onTouch: ");
                Util.showAlertDialog(activity, "Earn ₹10 as reward for each referral.\n\n* Rewards will be credited to referrer's iSeek Money when the referred person makes a transaction using iSeek Pay.");
            }
        });

        edit_dob.setOnClickListener(view -> DOB());

        all_location = findViewById(R.id.all_location);
        all_location.setVisibility(View.VISIBLE);
        all_location.setOnClickListener(view -> allLocation());

        create_change_pwd = findViewById(R.id.create_change_pwd);
        create_change_pwd.setOnClickListener(view -> changePassword());
        create_change_pwd.setVisibility(View.VISIBLE);

        edit_gender_spinner = (Spinner) findViewById(R.id.gender_spinner);
        gender_array.clear();
        gender_array.add("Gender *");
        gender_array.add("Male");
        gender_array.add("Female");
        gender_array.add("Others");
        // Returning false for position 0 keeps the "Gender *" hint in the list but makes it
        // unselectable, so a user can pick only Male, Female or Others.
        discountTypeAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item_gender, gender_array) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
// Disable the first item from Spinner
// First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };

        edit_gender_spinner.setAdapter(discountTypeAdapter);

        edit_gender_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int pos, long id) {
                // Maps the selected label to the value sent to the server, and the hint row maps
                // to "". updateProfile does no gender check, so whatever is here is sent as is.
                if (parent.getItemAtPosition(pos).toString().equalsIgnoreCase("Gender *")) {
                    gender_string = "";
                } else if (parent.getItemAtPosition(pos).toString().equalsIgnoreCase("Male")) {
                    gender_string = "Male";
                } else if (parent.getItemAtPosition(pos).toString().equalsIgnoreCase("Female")) {
                    gender_string = "Female";
                } else if (parent.getItemAtPosition(pos).toString().equalsIgnoreCase("Others")) {
                    gender_string = "Others";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // The photo button and the email field are explicitly enabled, so only the fields disabled
        // in onCreate are read-only.
        edituserimagebtn.setClickable(true);
        edituserimagebtn.setEnabled(true);
        profileemail.setEnabled(true);

    }

    /**
     * Builds a new titleless dialog on each tap and loads the image named by zoomImage into it.
     * Before the photo request returns, zoomImage is still "".
     */
    private void zoomImage() {
        final Dialog ab = new Dialog(activity);
        ab.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ab.setContentView(R.layout.imageview_dialoug);
        ImageView img = (ImageView) ab.findViewById(R.id.dialoug_imageview);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Util.setImageToImageUserProfile(activity, img, zoomImage);
        ab.show();
    }
    /**
     * Opens a date picker preset to the date already in the DOB field, or to today when the field
     * is empty.
     */
    public void DOB(){
        final Calendar c = Calendar.getInstance();
        Calendar userage = Calendar.getInstance();
        String user_dob = edit_dob.getText().toString();

        // Non-empty text is parsed with DateUtil.convertStringToDate, so any text written by
        // onDateSet or by getProfileDetails must be in the format that helper accepts.
        if(user_dob!=null && !user_dob.isEmpty()){
            Date birthDate = DateUtil.convertStringToDate(edit_dob.getText().toString());
            userage.setTime(birthDate);
        }else {
            Date birthDate = new Date();
            userage.setTime(birthDate);
        }
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the preset
        // needs no adjustment.
        mYear = userage.get(Calendar.YEAR);
        mMonth = userage.get(Calendar.MONTH);
        mDay = userage.get(Calendar.DATE);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based, so one is added, and month and day are
                // zero-padded. For example, 5 March 1990 arrives as year 1990, month 2, day 5 and
                // is written as 1990-03-05.
                edit_dob.setText(year + "-" +String.format("%02d",(month+1))   + "-" + String.format("%02d",day));

            }
        }, mYear, mMonth, mDay);
        // Caps the picker at the current moment so a future birth date cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }
    /**
     * Storage permission is checked first, and camera permission only after storage is granted, so
     * the choice dialog appears only when both are granted. The numbers 2 and 1 are the request
     * codes handed to RuntimeUtil.
     */
    private void selectImage() {
        RuntimeUtil.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 2, new OnPermssionCallBackListener() {
            @Override
            public void OnGrantPermission() {
                RuntimeUtil.checkPermission(activity, getWindow().getDecorView(), Manifest.permission.CAMERA, 1, null, new OnPermssionCallBackListener() {
                    @Override
                    public void OnGrantPermission() {
                        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Add Photo!");
                        builder.setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int item) {
                                // Choices are matched by their label text, so changing a string in
                                // items requires changing the matching comparison here too.
                                if (items[item].equals("Take Photo")) {
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // If no app can handle image capture, resolveActivity returns
                                    // null and the tap does nothing.
                                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                        // A new target Uri is created for each capture and saved
                                        // in outputFileUri for onActivityResult to read.
                                        outputFileUri = ProviderUtil.getOutputMediaFileUri(activity.getBaseContext());
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                                        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                                    }
                                } else if (items[item].equals("Choose from Library")) {
                                    // ACTION_GET_CONTENT with an image type and the openable
                                    // category asks for any image the user can pick that this app
                                    // can open as a stream.
                                    Intent intent = new Intent();
                                    intent.setType("image/*");
                                    intent.setAction(Intent.ACTION_GET_CONTENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    startActivityForResult(intent, SELECT_PICTURE);
                                } else if (items[item].equals("Cancel")) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        builder.show();
                    }
                });
            }
        });


    }

    /**
     * Shows a dialog only when there is no connection. Any exception from showing it is printed
     * and ignored, and the requests in onCreate are sent either way.
     */
    public void checkNetwork() {
        if (!AppConstants.haveNetworkConnection(this)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Validates the email first and then the full name, stopping at the first failure with a
     * toast. Mobile, gender and DOB are sent without checks.
     */
    private void updateProfile() {

        String email = profileemail.getText().toString();
        if (!AppConstants.isValidMail(email)) {
            Toast.makeText(activity, "Please enter a valid Email address.", Toast.LENGTH_LONG).show();
            return;
        }
        String mobile = profilemobile.getText().toString();
        String full_name = editfullname.getText().toString();
        String gender = gender_string;
        // A blank name gets its own message before AppConstants.isValidFullName is consulted. That
        // check's toast points to a three-character minimum.
        if (full_name == null || full_name.equals("")) {
            Toast.makeText(activity, "Please enter your Full name.", Toast.LENGTH_LONG).show();
            return;
        } else if (!AppConstants.isValidFullName(full_name)) {
            Toast.makeText(activity, "Please enter minimum of 3 characters for Full name.", Toast.LENGTH_LONG).show();
            return;
        }
        String DOB = edit_dob.getText().toString();

        Log.d(TAG, "initViews: gender is : " + gender);
        Log.d(TAG, "profile email" + profileemail + "profile mobile" + profilemobile + "full name " + full_name);
        Log.d(TAG, "updateProfile: ");
        // The loading dialog stays up until onNext or onError dismisses it.
        AppConstants.showLoadingDialog(activity);
        editProfilePojo = new EditProfilePojo();
        editProfilePojo.setUser_id(userid);
        editProfilePojo.setFull_name(full_name);
        editProfilePojo.setUser_email(email);
        editProfilePojo.setUser_mobile(mobile);
        editProfilePojo.setGender(gender);
        editProfilePojo.setDob(DOB);
        editProfilePojo.setAuth_token(authtoken);
        // subscribeOn moves the request to the io scheduler and observeOn delivers the result on
        // the main thread, so the callbacks can touch views directly.
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().updateProfileDetailsV27(editProfilePojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.toString() includes the exception's class name, so a timeout is
                        // recognised by the text "SocketTimeoutException". Every other failure
                        // shows the generic server error.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getProfileDetails" + e.toString());
                        try {
                            String errorMessage;
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMessage = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMessage = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                            builder1.setMessage(errorMessage);
                            // The dialog is not cancelable, so the user must choose: OK repeats
                            // the whole save, including validation of the current form, and Cancel
                            // closes the screen.
                            builder1.setCancelable(false);

                            builder1.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    updateProfile();
                                }
                            });

                            builder1.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });

                            AlertDialog alert11 = builder1.create();
                            alert11.show();
                        } catch (Exception ec) {
                            ec.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP updateProfileResponse) {
                        Log.d(TAG, "response: " + updateProfileResponse);
                        Log.d(TAG, "result: " + updateProfileResponse.getResult());
                        Log.d(TAG, "message: " + updateProfileResponse.getMessage());
                        AppConstants.dismissLoadingDialog();

                        // Result and message are compared case-insensitively against Util
                        // constants. A result that matches neither constant shows nothing.
                        if (updateProfileResponse.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                            String message = updateProfileResponse.getMessage();
                            Log.d(TAG, "" + message);
                            // On success the profile is fetched again, so the form shows what the
                            // server stored.
                            getProfileDetails();
                            Util.showToast(activity, updateProfileResponse.getMessage());
                        } else if (updateProfileResponse.getResult().toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                            // Two specific failure messages route to the login dialog, and any
                            // other failure message appears in a plain alert.
                            if (updateProfileResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, updateProfileResponse.getMessage());
                            } else if (updateProfileResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, updateProfileResponse.getMessage());
                            } else {
                                Util.showAlertDialog(activity, updateProfileResponse.getMessage());
                            }
                        }
                    }
                }));
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker returns silently. Both paths
     * decode, resize to 250, PNG-encode and Base64-encode off the main thread, then upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                Log.d("", "onActivityResult: REQUEST_TAKE_PHOTO");
                // AsyncTask runs doInBackground on a worker thread and runs onPreExecute and
                // onPostExecute on the main thread, so the progress dialog is shown and dismissed
                // on the UI thread.
                new AsyncTask<String, String, Boolean>() {

                    ProgressDialog progressDialog;

                    Bitmap bitmap = null;
                    Bitmap bitmap1 = null;
                    Boolean result = true;

                    @Override
                    protected void onPreExecute() {
                        // Indeterminate and shown before the background work starts. It is
                        // dismissed in onPostExecute whichever way the task ends.
                        progressDialog = ProgressDialog.show(activity, "", "Processing image. Please Wait", true);
                        super.onPreExecute();
                    }

                    @Override
                    protected Boolean doInBackground(String... params) {

                        try {
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            if (bitmap1 != null) {
                                bitmap1.recycle();
                            }

                            // Decodes the photo the camera wrote to outputFileUri. Any exception
                            // from decoding or resizing is caught below and turns the result into
                            // false.
                            bitmap = AppConstants.handleSamplingAndRotationBitmap(activity, outputFileUri);
                            // A resized copy is made and compressed below, so the camera path
                            // uploads the 250 version, like the gallery path.
                            bitmap1 = AppConstants.getResizedBitmap(bitmap, 250);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            new BitmapDrawable(getResources(), bitmap1);

                            // PNG is lossless, so the quality argument does not change the output.
                            bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            byte[] byte_arr = stream.toByteArray();

                            // Base64.DEFAULT wraps its output with newlines, so the uploaded
                            // string contains line breaks.
                            encodedImage = Base64.encodeToString(byte_arr, Base64.DEFAULT);
                            stream.flush();
                            stream.close();

                        } catch (IOException e) {
                            e.printStackTrace();
                            result = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                            result = false;
                        }

                        // Any exception, including one from a null bitmap, ends up as false rather
                        // than escaping the worker thread.
                        return result;
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        // On false the user sees a toast and no upload is attempted, and
                        // encodedImage keeps its previous value.
                        if (aBoolean) {
                            progressDialog.dismiss();

                            uploadImageToServer();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(activity, "Unable to process image. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute(null, null, null);
            } else if (requestCode == SELECT_PICTURE) {
                new AsyncTask<String, String, Boolean>() {

                    ProgressDialog progressDialog;

                    Bitmap bitmap = null;
                    Bitmap bitmap1 = null;
                    Boolean result = true;

                    @Override
                    protected void onPreExecute() {
                        progressDialog = ProgressDialog.show(activity, "", "Processing image. Please Wait", true);
                        super.onPreExecute();
                    }

                    @Override
                    protected Boolean doInBackground(String... params) {
                        try {
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            if (bitmap1 != null) {
                                bitmap1.recycle();
                            }
                            // openInputStream throws FileNotFoundException when the picked content
                            // cannot be opened, which ends the task with false before decoding.
                            // The stream itself is not read, because decoding works from the Uri,
                            // and it is closed afterwards.
                            InputStream imageStream = activity.getContentResolver().openInputStream(data.getData());
                            bitmap = AppConstants.handleSamplingAndRotationBitmap(activity, data.getData());
                            imageStream.close();

                            // Same 250 resize helper as the camera path, so both sources upload a
                            // bitmap produced the same way.
                            bitmap1 = AppConstants.getResizedBitmap(bitmap, 250);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            new BitmapDrawable(getResources(), bitmap1);

                            // Quality 60 has no effect here either, since PNG ignores it.
                            bitmap1.compress(Bitmap.CompressFormat.PNG, 60, stream);
                            byte[] byte_arr = stream.toByteArray();

                            encodedImage = Base64.encodeToString(byte_arr, Base64.DEFAULT);
                            stream.flush();
                            stream.close();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            result = false;
                        } catch (IOException e) {
                            e.printStackTrace();
                            result = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                            result = false;
                        }
                        return result;
                    }

                    @Override
                    protected void onPostExecute(Boolean aBoolean) {
                        super.onPostExecute(aBoolean);
                        System.out.println("aBoolean " + aBoolean);
                        // The progress dialog is dismissed in both branches, before the upload
                        // starts or the toast appears.
                        if (aBoolean) {
                            progressDialog.dismiss();
                            uploadImageToServer();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(activity, "Unable to process image. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute(null, null, null);
            }
        }
    }

    /**
     * Unsubscribing cancels pending requests so no callback writes to this activity's views after
     * it is destroyed. Anything added to the composite afterwards is unsubscribed immediately.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSubscriptions.unsubscribe();
    }

    /**
     * Sends whatever encodedImage holds, together with the user id and token. It is called from
     * onPostExecute and again from the retry button.
     */
    private void uploadImageToServer() {

        UploadImageRequest uploadImageRequest = new UploadImageRequest();
        uploadImageRequest.setUserID(userid);
        uploadImageRequest.setAuthToken(authtoken);
        uploadImageRequest.setImageData(encodedImage);
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().uploadImageToServer(uploadImageRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure first shows the generic something-went-wrong alert and then
                        // the retry dialog. Each sits in its own try block, so an exception in one
                        // does not prevent the other.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "UPLOAD IMAGE" + e.toString());
                        try {
                            Util.showAlertDialog(activity, activity.getResources().getString(R.string.something_went_wrong));
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }

                        try {
                            String errorMessage;
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMessage = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMessage = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                            builder1.setMessage(errorMessage);
                            builder1.setCancelable(false);

                            builder1.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    // Retry resends the same encodedImage without decoding or
                                    // encoding the photo again.
                                    uploadImageToServer();
                                }
                            });

                            builder1.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });

                            AlertDialog alert11 = builder1.create();
                            alert11.show();
                        } catch (Exception ec) {
                            ec.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP uploadImageResponse) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "response: " + uploadImageResponse.getResult() + "message: " + uploadImageResponse.getMessage());
                        try {
                            String result_str = "";
                            String message = "";
                            result_str = uploadImageResponse.getResult();
                            message = uploadImageResponse.getMessage();

                            Log.d(TAG, "result_str: " + result_str + "message: " + message);
                            // Only a success result whose message matches the uploaded constant
                            // refreshes the photo. Other success messages leave the old image on
                            // screen.
                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_IMAGE_UPLOADED_SUCCESS)) {
                                    retriveImage();
                                }
                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {
                                // Two messages lead to the login dialog and the rest to a plain
                                // alert. The whole block is wrapped, so a null result or message
                                // is caught and printed instead of crashing.
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_DATA_NOT_FOUND)) {
                                    Util.showAlertDialog(activity, message);
                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN)) {
                                    Util.showAlertDialogLogin(activity, message);
                                } else {
                                    Util.showAlertDialog(activity, message);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }


    /**
     * Fetches the stored image name for this user, saves it for the zoom dialog, and loads it into
     * the photo button unless the message calls for a login.
     */
    private void retriveImage() {

        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().retriveImage(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same pattern as the other requests: a generic alert, then a timeout or
                        // server-error dialog whose OK calls retriveImage again.
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "retriveImage" + e.toString());
                        try {
                            Util.showAlertDialog(activity, activity.getResources().getString(R.string.something_went_wrong));
                        } catch (Exception exp) {
                            exp.printStackTrace();
                        }

                        try {
                            String errorMessage;
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMessage = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMessage = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                            builder1.setMessage(errorMessage);
                            builder1.setCancelable(false);

                            builder1.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    retriveImage();
                                }
                            });

                            builder1.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });

                            AlertDialog alert11 = builder1.create();
                            alert11.show();
                        } catch (Exception ec) {
                            ec.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP retriveImageResponse) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "jsonObject retriveImage" + retriveImageResponse + "response: " + retriveImageResponse.getResult() + "message: " + retriveImageResponse.getMessage() + "image_file_name : " + retriveImageResponse.getImage_file_name());
                        // Saved before the message check, so zoomImage is updated even when the
                        // login dialog appears instead.
                        zoomImage = retriveImageResponse.getImage_file_name();
                        if (retriveImageResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, retriveImageResponse.getMessage());
                        } else if (retriveImageResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, retriveImageResponse.getMessage());
                        } else {
                            try {
                                // Image-loading errors are printed and swallowed, leaving the
                                // previous image on screen.
                                Util.setImageToImageUserProfile(activity, edituserimagebtn, retriveImageResponse.getImage_file_name());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }

    /**
     * Fetches the profile and copies each field into the form. It is called from onCreate, after a
     * successful save, and from its own retry button.
     */
    private void getProfileDetails() {

        userAuthentication = new UserAuthentication();
        userAuthentication.setUser_id(userid);
        userAuthentication.setAuth_token(authtoken);
        mSubscriptions.add(NetworkUtil.getRetrofitFifa().getUserProfile(userAuthentication)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "getProfileDetails" + e.toString());
                        try {
                            String errorMessage;
                            if (e.toString().contains("SocketTimeoutException")) {
                                errorMessage = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                errorMessage = activity.getResources().getString(R.string.server_error);
                            }
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
                            builder1.setMessage(errorMessage);
                            builder1.setCancelable(false);

                            builder1.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    getProfileDetails();
                                }
                            });

                            builder1.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });

                            AlertDialog alert11 = builder1.create();
                            alert11.show();
                        } catch (Exception ec) {
                            ec.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(OTP getProfileDetailsResponse) {
                        AppConstants.dismissLoadingDialog();
                        Log.d(TAG, "jsonObject getProfileDetails" + getProfileDetailsResponse.toString() + "result: " + getProfileDetailsResponse.getResult() + "username: " + getProfileDetailsResponse.getUsername()
                                + "useremail: " + getProfileDetailsResponse.getUseremail() + "usermobile: " + getProfileDetailsResponse.getUsermobile() + "userlocation: " + getProfileDetailsResponse.getUserlocation()
                                + "gender: " + getProfileDetailsResponse.getGender() + "dob: " + getProfileDetailsResponse.getDob() + "reference_code: " + getProfileDetailsResponse.getReference_code());
                        // The message is checked before any field is touched, so a login-related
                        // message leaves the form as it was.
                        if (getProfileDetailsResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, getProfileDetailsResponse.getMessage());
                        } else if (getProfileDetailsResponse.getMessage().toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                            Util.showAlertDialogLogin(activity, getProfileDetailsResponse.getMessage());
                        } else {
                            try {
                                profileemail.setText(getProfileDetailsResponse.getUseremail());
                                profilemobile.setText(getProfileDetailsResponse.getUsermobile());
                                edituserlocation.setText(getProfileDetailsResponse.getUserlocation());
                                editfullname.setText(getProfileDetailsResponse.getFull_name());
                                edit_dob.setText(getProfileDetailsResponse.getDob());
                                // The referral code is shown with a label prefix inside the field,
                                // so the field text is not the bare code.
                                edit_referral_code.setText("Referral Code : " + getProfileDetailsResponse.getReference_code());

                                // getPosition matches the server's gender exactly against the four
                                // adapter entries and returns -1 when nothing matches.
                                edit_gender_spinner.setSelection(discountTypeAdapter.getPosition(getProfileDetailsResponse.getGender()));
                                String fname = getProfileDetailsResponse.getFull_name();
                                // A stored name that is empty or fails isValidFullName prompts the
                                // user and focuses the name field. The return skips the dismiss
                                // further down, which the call at the top of onNext has already
                                // done.
                                if (fname == null || fname.equals("")) {
                                    Toast.makeText(activity, "Please enter your Full name.", Toast.LENGTH_LONG).show();
                                    editfullname.requestFocus();
                                    return;
                                } else if (!AppConstants.isValidFullName(getProfileDetailsResponse.getFull_name())) {
                                    Toast.makeText(activity, "Please enter a valid Full name.", Toast.LENGTH_LONG).show();
                                    editfullname.requestFocus();
                                    return;
                                }
                                AppConstants.dismissLoadingDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow is routed through onBackPressed, so it behaves like the back key,
        // including setting the static flag.
        switch (item.getItemId()) {
            case android.R.id.home:
                goToHomePageFromEditProfile=true;
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed, so the flag is already true when this screen leaves.
        goToHomePageFromEditProfile=true;
        super.onBackPressed();
    }

    /**
     * CLEAR_TOP means that if the password screen is already in the task, the screens above it are
     * closed and that instance is reused. NEW_TASK starts it in the task matching its affinity.
     */
    private void changePassword() {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the address screen with the same flags as changePassword. No extras are passed in the
     * Intent, and this screen does not wait for a result.
     */
    private void allLocation() {
        Intent intent = new Intent(activity, AddNewAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
