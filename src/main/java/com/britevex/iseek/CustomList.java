/*
 * Binds a list of restaurant records to list rows and, when a row is tapped, opens a popup where
 * the user gives three star ratings, a written review and optionally photos for that entry.
 * getView fills each recycled row from the list, and onclicklisten builds the popup and stores the
 * tapped entry's id and index in fields. The popup's done button reads those fields plus the star
 * values and comment, then chooses which of the rating, comment and reward calls to send. Each
 * call goes through NetworkUtil's client with RxJava. Its result handler dismisses the loading
 * dialog and reports the server message, and it may update the row or set a preference flag that
 * changes later submissions.
 */
package com.britevex.iseek;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.britevex.iseek.R;
import com.britevex.iseek.models.AddFeedBackPojo;
import com.britevex.iseek.models.AddReviews2;
import com.britevex.iseek.models.OTP;
import com.britevex.iseek.models.OffersListInputPojo;
import com.britevex.iseek.models.Restaurant;
import com.britevex.iseek.models.UploadImageRequest;
import com.britevex.iseek.network.NetworkUtil;
import com.britevex.iseek.utils.AppConstants;
import com.britevex.iseek.utils.SharedPreferencesUtility;
import com.britevex.iseek.utils.Util;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Adapter state is shared across rows and calls: getView overwrites wrapper and rate for each row
 * it binds, and onclicklisten overwrites the popup views, entityid and position_global, which the
 * network methods read when they build their requests.
 */
public class CustomList extends BaseAdapter {

    private static String TAG = "CustomList";

    /**
     * Backing list, replaced by the constructor's list; getCount, getItem and the network handlers
     * index into it, and callAddRatingMethod writes the new average back into its entries.
     */
    ArrayList<Restaurant> restaurants = new ArrayList<>();

    ArrayList<RatingBar> ratingbars = new ArrayList<>();
    /**
     * Popup for the most recently tapped row; response handlers dismiss it on success, so
     * onclicklisten must have created it before any network method runs.
     */
    Dialog rateentitypopup;
    /**
     * Holds the rating bar of whichever row getView bound last, since each getView call assigns it
     * from that row's wrapper.
     */
    RatingBar rate;
    RatingBar newqrating, newvrating, newmrating;
    ImageView rImage;
    /**
     * Star values read from the popup when done is pressed; avgrate is their mean rounded to one
     * decimal, and callAddRatingMethod sends the three values and writes avgrate into the list.
     */
    float qrate, vrate, mrate,avgrate;
    Activity activity;
    /**
     * Holder of the row bound most recently by getView; callAddRatingMethod writes the rating text
     * through it.
     */
    ViewWrapper wrapper;
    EditText commentEntityText;
    TextView rentityname, rentityaddress;
    Button donerbtn;

    TextView mreviewtextview;
    TextView qreviewtextview;
    TextView vreviewtextview;
    private AddFeedBackPojo addFeedBackPojo;
    private AddReviews2 addrating;
    private String authtoken = "";
    private String userid = "";
    /**
     * Set in getView to the bound row's first sub category, or to the saved search preference when
     * the list is empty.
     */
    private String searchedtext;
    private OffersListInputPojo getOffersListInputPojo;
    /**
     * Collects the subscriptions of the network calls; getView replaces it with a new instance
     * each time it runs, so calls join whichever instance was made last.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * entityid is the tapped entry's id, set by onclicklisten and sent by the rating and comment
     * calls; the two strings hold "true" or "false", set by the done button and sent by
     * callAddFeedBackMethod.
     */
    private String entityid,rating_added_str="",review_added_str="";
    public static Boolean navBoolCustomListAdapter = false;
    /**
     * count is the number of photo thumbnails in the popup when done is pressed; position_global
     * is the list index of the tapped row, used after responses to find the entry to update.
     */
    int count,position_global;
    private String comment;
    ArrayList<Bitmap> bitmaplist = null;
    /**
     * Sent as the image payload by uploadImageToServer.
     */
    String encodedString="";
    LinearLayout feedbackhorizontalscrolllayout;
    LinearLayout listitems;
    Button feedbackentityaddphotobtn;
    HorizontalScrollView feedbackimages_linearlayout;
    /**
     * Request code passed to startActivityForResult by selectImage, so the host activity's result
     * callback can recognise the picked image.
     */
    private static final int SELECT_PICTURE = 0;
    private static final int REQUEST_CAMERA = 1;


    /**
     * Keeps the caller's list object itself, so changes the caller makes to it show up after
     * notifyDataSetChanged, and rating updates made here are visible to the caller.
     */
    public CustomList(Activity activity, ArrayList<Restaurant> restaurants) {
        super();
        this.restaurants = restaurants;
        this.activity = activity;
    }


    @Override
    public int getCount() {
        // Row count follows the list size; an empty list shows no rows.
        return restaurants.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0, whatever its position.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the Restaurant at that index; an index outside 0 to size minus 1 makes the list
        // throw IndexOutOfBoundsException.
        return restaurants.get(position);
    }


    @Override
    public View getView(final int position, View view, ViewGroup parent) {


        // The user id and token are reread from preferences on every bind, so requests built later
        // carry the values stored when the last row was bound.
        userid = SharedPreferencesUtility.getStringFromSharedPreferences(Util.USERID, activity);
        authtoken = SharedPreferencesUtility.getStringFromSharedPreferences(Util.AUTHTOKEN, activity);

        // A fresh CompositeSubscription on each bind; the network methods add to this field, so
        // they use the instance from the latest bind.
        mSubscriptions = new CompositeSubscription();

        // When the list is empty the searched text comes from the saved search preference;
        // otherwise it is the bound row's first sub category.
        if (restaurants.size() == 0) {
            searchedtext = SharedPreferencesUtility.getStringFromSharedPreferences(Util.SEARCHEDTEXTOTHERSEEK, activity);
            Log.d("CustomList", "searchedtextotherseek" + SharedPreferencesUtility.getStringFromSharedPreferences(Util.SEARCHEDTEXTOTHERSEEK, activity));

        } else {
            searchedtext = restaurants.get(position).getSub_category1();

            Log.d("CustomList", "Sub_category1" + restaurants.get(position).getSub_category1());

        }


        // Row recycling: a view is inflated only when the list passes none to reuse, and its
        // ViewWrapper is stored as the tag; a reused view gets its wrapper back from the tag, so
        // child lookups happen once per inflated view.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.listview_items, parent, false);

            wrapper = new ViewWrapper(view);
            view.setTag(wrapper);
            rate = wrapper.getRatingBar();
            Log.d(TAG, "getView: in if rate" + rate);


        } else {
            wrapper = (ViewWrapper) view.getTag();
            rate = wrapper.getRatingBar();
            Log.d(TAG, "getView: in else rate" + rate);
        }

        wrapper.getname().setText(restaurants.get(position).getRname());
        // Locations longer than 25 characters may take more than one line and are cut with an
        // ellipsis at the end; a 30-character address takes this branch, a 20-character one the
        // other.
        int rel = (restaurants.get(position).getRlocation().length());
        if (rel > 25) {
            Log.d(TAG, "getView: if");
            wrapper.getLocation().setSingleLine(false);
            wrapper.getLocation().setEllipsize(TextUtils.TruncateAt.END);
            wrapper.getLocation().setText(restaurants.get(position).getRlocation());
        } else {
            Log.d(TAG, "getView: else");
            wrapper.getLocation().setText(restaurants.get(position).getRlocation());
        }
        // The icon address is a fixed prefix plus the row's icon path, and Picasso loads it into
        // the row image asynchronously.
        String imageurl = "https://www.images-host.example/api/" + restaurants.get(position).getRiconurl();

        if (!imageurl.equalsIgnoreCase("")) {

            Picasso.get().load(imageurl).into(wrapper.getrImage());

        } else {
            Picasso.get().load(R.drawable.restaurant).into(wrapper.getrImage());
        }
        // Tags the rating bar with its row index, boxed as an Integer.
        rate.setTag(new Integer(position));

        // Stars show the stored average; a zero average gets the invitation text instead of a
        // number, otherwise the number itself, so 4.3 shows as "4.3".
        rate.setRating(restaurants.get(position).getRreview());

        {   if (restaurants.get(position).getRreview() == 0) {

            wrapper.getrate_text().setText("Be the 1st to rate");
        } else {
            wrapper.getrate_text().setText(""+restaurants.get(position).getRreview());
        }
        }
        // Tapping the row opens the rating popup for this position; position is final, so the
        // listener keeps the index of the bind that created it, and recycled views get a new
        // listener on each bind.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onclicklisten(position);

            }
        });

        // Setting even an empty listener makes these children clickable, so taps on the name,
        // location or rating text are handled here and do nothing, instead of reaching the row
        // listener that opens the popup.
        wrapper.getname().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        wrapper.getLocation().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        wrapper.getrate_text().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


            }
        });

        return view;
    }


    /**
     * Builds a new popup dialog for the tapped row each time, fills the name and address, records
     * the entity id and index in fields for the network calls, and wires the done button that
     * decides what to submit.
     */
    public void onclicklisten(int position) {

        // Stored so that callAddRatingMethod and callAddFeedBackMethod, which run after done is
        // pressed, find the same entry in the list.
        this.position_global=position;

        Log.d(TAG, "getView: position : " + position + " position_global : " + position_global);

        rateentitypopup = new Dialog(activity);
        // Window features must be requested before content is set on a dialog, so this call has to
        // stay ahead of setContentView.
        rateentitypopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateentitypopup.setContentView(R.layout.rate_entity_popup);

        rentityname = rateentitypopup.findViewById(R.id.rentityname);
        rentityaddress = rateentitypopup.findViewById(R.id.rentityaddress);
        rentityname.setText(restaurants.get(position).getRname());
        rentityaddress.setText(restaurants.get(position).getRlocation());
        entityid = restaurants.get(position).getRid();
        newqrating = rateentitypopup.findViewById(R.id.newqrating);
        newvrating = rateentitypopup.findViewById(R.id.newvrating);
        newmrating = rateentitypopup.findViewById(R.id.newmrating);
        commentEntityText = rateentitypopup.findViewById(R.id.commententitytext);

        // The photo strip and the add photo button start hidden; setImageInUI makes the strip
        // visible when it adds a thumbnail.
        feedbackimages_linearlayout = rateentitypopup.findViewById(R.id.feedbackimages_linearlayout);
        feedbackimages_linearlayout.setVisibility(View.GONE);
        feedbackhorizontalscrolllayout = rateentitypopup.findViewById(R.id.feedbackhorizontalscrolllayout);
        feedbackentityaddphotobtn = rateentitypopup.findViewById(R.id.feedbackentityaddphotobtn);
        feedbackentityaddphotobtn.setVisibility(View.GONE);

        // The add photo button opens the source chooser in selectImage; the picked image reaches
        // this popup only through setImageInUI.
        feedbackentityaddphotobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        qreviewtextview = rateentitypopup.findViewById(R.id.newqratingtextview);
        vreviewtextview = rateentitypopup.findViewById(R.id.newvratingtextview);
        mreviewtextview = rateentitypopup.findViewById(R.id.newmratingtextview);

        // Each of the three labels shows the entry's stored review text, or "4" when that text is
        // empty; the getters must not return null, since equals is called on their result.
        if (restaurants.get(position).getMreview_text().equals("")) {
            mreviewtextview.setText("4");
        } else {
            mreviewtextview.setText(restaurants.get(position).getMreview_text());
        }
        if (restaurants.get(position).getQreview_text().equals("")) {
            qreviewtextview.setText("4");
        } else {
            qreviewtextview.setText(restaurants.get(position).getQreview_text());
        }
        if (restaurants.get(position).getVreview_text().equals("")) {
            vreviewtextview.setText("4");
        } else {
            vreviewtextview.setText(restaurants.get(position).getVreview_text());
        }

        // Done button: reads the three star values, the comment and the number of thumbnails, then
        // picks one of eight branches by whether all three stars are non-zero, whether the comment
        // is empty and whether any photo is present.
        donerbtn = rateentitypopup.findViewById(R.id.donerbtn);
        donerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                qrate = newqrating.getRating();
                vrate = newvrating.getRating();
                mrate = newmrating.getRating();
                // Mean rounded to one decimal: for 4, 4 and 5 the mean is 4.333, times 10 is
                // 43.33, Math.round gives 43, and 43 divided by 10 gives 4.3.
                avgrate = (qrate + vrate + mrate) / 3;
                avgrate = ((float)Math.round(avgrate * 10)/ 10);
                comment = commentEntityText.getText().toString();
                Log.d("comment text", comment);
                // The photo count is the number of thumbnails now in the strip, so deleting one
                // through its long press lowers it.
                count = feedbackhorizontalscrolllayout.getChildCount();
                Log.d("image count", "" + count);

                // All three stars, a comment and at least one photo: sends the rating and the
                // comment, and the reward feedback only while SUBMIT_RATING_N_REVIEW is still
                // false. The photos are not sent from this branch.
                if (qrate != 0.0 && vrate != 0.0 && mrate != 0.0 && comment.equalsIgnoreCase("") == false && count != 0) {  //have all
                    //call both API rating + comment
                    Log.d(TAG, "onClick: all ");
                    rating_added_str = "true";
                    review_added_str = "true";
                    callAddRatingMethod();
                    callAddCommentMethod();
                    if (!SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_N_REVIEW, activity)) {
                        callAddFeedBackMethod();
                    }

                } else if (qrate != 0.0 && vrate != 0.0 && mrate != 0.0 && comment.equalsIgnoreCase("") == false && count == 0) {//rating and comment

                    // Stars and a comment without photos: sends rating, comment and reward
                    // feedback, the last one whatever the flag holds.
                    Log.d(TAG, "onClick:  rating and comment");

                    rating_added_str = "true";
                    review_added_str = "true";
                    callAddRatingMethod();
                    callAddCommentMethod();
                    callAddFeedBackMethod();

                } else if (qrate != 0.0 && vrate != 0.0 && mrate != 0.0 && comment.equalsIgnoreCase("") && count == 0) { // only rating
                    // Stars without comment or photos. While the flag is false a prompt asks for a
                    // review: Yes only closes the prompt so the popup stays open for typing, and
                    // Skip sends the rating alone. Once the flag is true the rating is sent
                    // without asking.
                    Log.d(TAG, "onClick: only rating");
                    rating_added_str = "true";
                    review_added_str = "false";
                    if (!SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_N_REVIEW, activity)) {
                        // The prompt cannot be cancelled by back or outside taps, so the user must
                        // pick Yes or Skip.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String messsage = "Please provide review to get iSeek Money ";
                        builder.setMessage(messsage);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        builder.setNegativeButton("Skip", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                callAddRatingMethod();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        callAddRatingMethod();
                    }

                } else if (qrate != 0.0 && vrate != 0.0 && mrate != 0.0 && comment.equalsIgnoreCase("") && count != 0) {  //only rating and count
                    // Stars plus photos but no comment, handled like the branch above: the photos
                    // are not sent, and the rating goes out after Skip, or straight away once the
                    // flag is set.
                    Log.d(TAG, "onClick: rating and count");
                    rating_added_str = "true";
                    review_added_str = "false";
                    if (!SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_N_REVIEW, activity)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String messsage = "Please provide review to get iSeek Money ";
                        builder.setMessage(messsage);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        builder.setNegativeButton("Skip", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                callAddRatingMethod();
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        callAddRatingMethod();
                    }

                // from here on at least one of the three ratings is missing
                } else if ((qrate == 0.0 || vrate == 0.0 || mrate == 0.0) && comment.equalsIgnoreCase("") && count == 0) {
                    // Some star missing, no comment and no photo: nothing is sent and the user is
                    // asked for all three ratings.
                    Log.d(TAG, "onClick: no input");
                    Util.showAlertDialog(activity, "Please provide all the ratings.");
                } else if ((qrate == 0.0 || vrate == 0.0 || mrate == 0.0) && comment.equalsIgnoreCase("") == false && count == 0) {  //only comment
                    // Comment without all three stars and no photos: while the flag is false a
                    // prompt asks for a rating and Skip sends the comment alone; with the flag set
                    // the comment is sent directly. No reward call follows in this branch.
                    Log.d(TAG, "onClick: only comment");
                    rating_added_str = "false";
                    review_added_str = "true";
                    if (!SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_N_REVIEW, activity)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String messsage = "Please provide rating to get iSeek Money ";
                        builder.setMessage(messsage);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        builder.setNegativeButton("Skip", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                callAddCommentMethod();

                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        callAddCommentMethod();
                    }

                } else if ((qrate == 0.0 || vrate == 0.0 || mrate == 0.0) && comment.equalsIgnoreCase("") && count != 0) { //only image

                    // Only photos, with some star missing and no comment: while the flag is false
                    // a prompt asks for rating and review and both buttons only close it; with the
                    // flag set nothing happens. The two flag strings keep their earlier values
                    // here.
                    Log.d(TAG, "onClick: only image");

                        if (!SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_N_REVIEW, activity)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            String messsage = "Please provide review and rating to get iSeek Money ";
                            builder.setMessage(messsage);
                            builder.setCancelable(false);
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                            builder.setNegativeButton("Skip", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                    }

                } else if ((qrate == 0.0 || vrate == 0.0 || mrate == 0.0) && comment.equalsIgnoreCase("") == false && count != 0) {     //comment and image
                    // Comment and photos without all stars: handled like the comment-only branch,
                    // so only the comment is sent, after Skip or directly once the flag is set.
                    Log.d(TAG, "onClick:comment and count");
                    rating_added_str = "false";
                    review_added_str = "true";
                    if (!SharedPreferencesUtility.getBooleanFromSharedPreferences(Util.SUBMIT_RATING_N_REVIEW, activity)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String messsage = "Please provide rating to get iSeek Money ";
                        builder.setMessage(messsage);
                        builder.setCancelable(false);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        builder.setNegativeButton("Skip", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                                callAddCommentMethod();

                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        callAddCommentMethod();
                    }
                } else {
                    Util.showAlertDialog(activity, "Please rate all 3 ");

                }
            }
        });
        // The dialog is shown once all its views and listeners are in place; the fields set above
        // keep pointing at it until the next row tap replaces them.
        rateentitypopup.show();
    }

    /**
     * Sends the review text for entityid with the user id and token read in getView. The request
     * runs on the IO scheduler and the observer on the main thread, so its handlers can touch
     * dialogs directly.
     */
    public void callAddCommentMethod() {

        /*
         * Showing Progress
         */
        AppConstants.showLoadingDialog(activity);

        /*
         * Setting values for sending data to server
         */
        getOffersListInputPojo = new OffersListInputPojo();
        // The request is built from adapter state, so this must run after onclicklisten has set
        // entityid and the done button has set comment.
        getOffersListInputPojo.setUser_id(userid);
        getOffersListInputPojo.setAuth_token(authtoken);
        getOffersListInputPojo.setEntity_id(entityid);
        getOffersListInputPojo.setEntity_comment(comment);

        mSubscriptions.add(NetworkUtil.getRetrofit().getAddEntityComments(getOffersListInputPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    // On failure: closes the loading dialog and shows a non-cancelable dialog; an
                    // error whose text contains SocketTimeoutException picks the timeout message,
                    // any other error the server message.
                    @Override
                    public void onError(Throwable e) {
                        /*
                         * Dismissing progress bar
                         */

                        AppConstants.dismissLoadingDialog();


                        Log.d(TAG, "addEntityComments" + e.toString());

                        /*
                         * Displying alert dialog with message
                         */
                        try {

                            String error_msg = "";
                            /*
                             * First checking if its socket time out or not.
                             */
                            if (e.toString().contains("SocketTimeoutException")) {
                                error_msg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                error_msg = activity.getResources().getString(R.string.server_error);
                            }

                            /*
                             * Displaying alert dailog with message
                             */
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                            builder.setMessage(error_msg);
                            // Alert will not disappear
                            builder.setCancelable(false);
                            // OK closes the error dialog and calls this method again, which shows
                            // a new loading dialog and rebuilds the request from the current
                            // fields; Cancel finishes the host activity.
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();

                                    /*
                                     *calling API again
                                     */
                                    callAddCommentMethod();

                                }
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    /*
                                     * If user tap on cancel button so activity will be finished
                                     */
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alert11 = builder.create();
                            alert11.show();

                        } catch (Exception l) {
                            l.printStackTrace();
                        }
                    }

                    // The message decides the outcome: a case-insensitive match of the thank-you
                    // text counts as success, shows it as a toast and closes the popup; the two
                    // session messages from Util open the login alert; anything else is only
                    // logged.
                    @Override
                    public void onNext(OTP response) {

                        /*
                         * Dismissing progress bar
                         */
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + response.getResult() + "message: " + response.getMessage());
                        // Any exception in here, such as one from a null message, is caught and
                        // printed, and the popup stays open.
                        try {

                            String result_str = response.getResult();
                            String message = response.getMessage();


                            //if comment added successfully
                            if (message.equalsIgnoreCase("Thanks for Review. Your Review is added.")) {

                                /*
                                 * Displaying toast message
                                 */
                                Util.showToast(activity, message);
                                rateentitypopup.dismiss();
                            }
                            else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, message);
                            } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, message);
                            } else {
                                Log.d(TAG, "onNext: in else of - comment added successfully");

                            }


                        } catch (Exception j) {
                            j.printStackTrace();
                        }

                    }
                })

        );
    }

    /**
     * Sends the three star values for entityid. Each is cast to int, which drops any fraction, so
     * a star value of 3.5 would go out as "3".
     */
    public void callAddRatingMethod() {

        /*
         * Showing Progress
         */
        AppConstants.showLoadingDialog(activity);

        /*
         * Setting values for sending data to server
         */
        addrating = new AddReviews2();
        addrating.setUser_id(userid);
        addrating.setAuth_token(authtoken);
        addrating.setRestaurant_id(entityid);
        // Reads the values set by the done button; when called from a Skip or retry dialog it uses
        // whatever the fields hold at that time.
        addrating.setNumberofstars_quality(String.valueOf((int) qrate));
        addrating.setNumberofstars_variety(String.valueOf((int) vrate));
        addrating.setNumberofstars_money(String.valueOf((int) mrate));

        mSubscriptions.add(NetworkUtil.getRetrofit().getAddReviews2(addrating)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Same handling as the comment call: timeout or server message in a
                    // non-cancelable dialog, OK retries this rating request, Cancel finishes the
                    // activity.
                    @Override
                    public void onError(Throwable e) {
                        /*
                         * Dismissing progress bar
                         */

                        AppConstants.dismissLoadingDialog();


                        Log.d(TAG, "addEntityComments" + e.toString());

                        /*
                         * Displying alert dialog with message
                         */
                        try {

                            String error_msg = "";
                            /*
                             * First checking if its socket time out or not.
                             */
                            if (e.toString().contains("SocketTimeoutException")) {
                                error_msg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                error_msg = activity.getResources().getString(R.string.server_error);
                            }

                            /*
                             * Displaying alert dailog with message
                             */
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                            builder.setMessage(error_msg);
                            // Alert will not disappear
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();

                                    /*
                                     *calling API again
                                     */
                                    callAddRatingMethod();

                                }
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    /*
                                     * If user tap on cancel button so activity will be finished
                                     */
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alert11 = builder.create();
                            alert11.show();

                        } catch (Exception l) {
                            l.printStackTrace();
                        }
                    }

                    // On the exact success text the popup closes and the new average is written
                    // into the entry at position_global, so the list shows it once rows are
                    // rebound.
                    @Override
                    public void onNext(OTP response) {

                        /*
                         * Dismissing progress bar
                         */
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + response.getResult() + "message: " + response.getMessage());
                        try {

                            String result_str = response.getResult();
                            String message = response.getMessage();

                            //if Rating added successfully
                            if (message.equalsIgnoreCase("Thanks for Rating. Your Rating is added")) {
                                /*
                                 * Displaying toast message
                                 */
                                Util.showToast(activity, message);


                                String eligible_for_coin = response.getEligible_for_coin();
                                String review_provided = response.getReview_provided();

                                rateentitypopup.dismiss();


                                //code to change rating

                                restaurants.get(position_global).setRreview(avgrate);
                                Log.d(TAG, "onNext: restaurants.get(position).setRreview(avgrate) "+avgrate);

                                // rate and wrapper belong to the row getView bound last; the
                                // notifyDataSetChanged below rebinds the visible rows from the
                                // list, redrawing stars and text from the stored averages.
                                rate.setRating(restaurants.get(position_global).getRreview());
                                Log.d(TAG, "onNext: restaurants.get(position).getRreview() " +restaurants.get(position_global).getRreview());
                                if (avgrate == 0) {

                                    wrapper.getrate_text().setText("Be the 1st to rate");
                                } else {
                                    // Shows the one-decimal average, for example "4.3".
                                    wrapper.getrate_text().setText("" + avgrate);
                                }
                                notifyDataSetChanged();

                                // After a successful rating, a non-empty
                                // NOTIFICATION_ID_OTHER_SEEK preference is reset to an empty
                                // string, with its value logged before and after.
                                if(!SharedPreferencesUtility.getStringFromSharedPreferences(Util.NOTIFICATION_ID_OTHER_SEEK,activity).equalsIgnoreCase("")){

                                    Log.d(TAG, "onNext: Util.NOTIFICATION_ID_OTHER_SEEK before - "+SharedPreferencesUtility.getStringFromSharedPreferences(Util.NOTIFICATION_ID_OTHER_SEEK,activity));
                                    SharedPreferencesUtility.putOnSharedPreference(Util.NOTIFICATION_ID_OTHER_SEEK,"",activity);
                                    Log.d(TAG, "onNext: Util.NOTIFICATION_ID_OTHER_SEEK after - "+SharedPreferencesUtility.getStringFromSharedPreferences(Util.NOTIFICATION_ID_OTHER_SEEK,activity));
                                }
                            }
                            else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, message);
                            } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, message);
                            } else {
                                Log.d(TAG, "onNext: in else of - reviews added successfully");

                            }


                        } catch (Exception j) {
                            j.printStackTrace();
                        }

                    }
                })

        );
    }

    /**
     * Sends encodedString as image data with the user id and token through
     * NetworkUtil.getRetrofitFifa rather than getRetrofit.
     */
    private void uploadImageToServer() {
        /*
         * Setting values for sending data to server
         */
        final UploadImageRequest uploadimagerequest = new UploadImageRequest();
        uploadimagerequest.setUserID(userid);
        uploadimagerequest.setAuthToken(authtoken);
        uploadimagerequest.setImageData(encodedString);

        mSubscriptions.add(NetworkUtil.getRetrofitFifa().uploadImageToServer(uploadimagerequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failure shows two dialogs: first a general alert from Util, then the same
                    // retry-or-finish dialog the other calls use, where OK sends the upload again.
                    @Override
                    public void onError(Throwable e) {
                        /*
                         * Dismissing progress bar
                         */
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "UPLOAD IMAGE" + e.toString());


                        try {
                            Util.showAlertDialog(activity, activity.getResources().getString(R.string.something_went_wrong));

                        } catch (Exception j) {
                            j.printStackTrace();
                        }
                        /*
                         * Displying alert dialog with message
                         */
                        try {

                            String error_msg = "";
                            /*
                             * First checking if its socket time out or not.
                             */
                            if (e.toString().contains("SocketTimeoutException")) {
                                error_msg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                error_msg = activity.getResources().getString(R.string.server_error);
                            }

                            /*
                             * Displaying alert dailog with message
                             */
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                            builder.setMessage(error_msg);
                            // Alert will not disappear
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();

                                    /*
                                     *calling API again
                                     */
                                    uploadImageToServer();

                                }
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    /*
                                     * If user tap on cancel button so activity will be finished  **/
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alert11 = builder.create();
                            alert11.show();

                        } catch (Exception l) {
                            l.printStackTrace();
                        }
                    }

                    // Both result and message decide here: a success result with the uploaded
                    // message shows nothing; a failure result shows the message, through the login
                    // alert for the two session messages and a plain alert otherwise.
                    @Override
                    public void onNext(OTP otpdata) {

                        /*
                         * Dismissing progress bar
                         */
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response: " + otpdata.getResult() + "message: " + otpdata.getMessage());
                        try {

                            String result_str = otpdata.getResult();
                            String message = otpdata.getMessage();
                            Log.d(TAG, "result_str: " + result_str + "message: " + message);

                            if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_SUCCESS)) {
                                if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_IMAGE_UPLOADED_SUCCESS)) {

                                }

                            } else if (result_str.toLowerCase().equalsIgnoreCase(Util.RESULT_FAILURE)) {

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
                        } catch (Exception j) {
                            j.printStackTrace();
                        }

                    }
                })

        );
    }

    /**
     * Tells the server which of rating and review were added for the tapped entry, taking its sub
     * category, location and id from position_global and the flag strings from the done button. It
     * shows no loading dialog itself, though its handlers dismiss one.
     */
    public void callAddFeedBackMethod() {

        addFeedBackPojo = new AddFeedBackPojo();
            /*
             ** Setting values for sending data to server
			 */
        addFeedBackPojo.setUser_id(userid);
        addFeedBackPojo.setAuth_token(authtoken);
        // The feedback item is the sub category of the row the popup was opened for.
        addFeedBackPojo.setFeedback_item(restaurants.get(position_global).getSub_category1());
        addFeedBackPojo.setFeedback_location(restaurants.get(position_global).getRlocation());
        addFeedBackPojo.setEntity_id(restaurants.get(position_global).getRid());
        addFeedBackPojo.setRating_added(rating_added_str);
        addFeedBackPojo.setReview_added(review_added_str);

        mSubscriptions.add(NetworkUtil.getRetrofit().addUserFeedback(addFeedBackPojo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OTP>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors get the same retry-or-finish dialog; OK rebuilds the feedback request
                    // from the fields as they stand at that moment.
                    @Override
                    public void onError(Throwable e) {

                        /*
                         * Dismissing progress bar
                         */
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "addFeedBackPojo" + e.toString());

                        /*
                         * Displying alert dialog with message
                         */
                        try {

                            String error_msg = "";
                            /*
                             * First checking if its socket time out or not.
                             */
                            if (e.toString().contains("SocketTimeoutException")) {
                                error_msg = activity.getResources().getString(R.string.socket_time_out);
                            } else {
                                error_msg = activity.getResources().getString(R.string.server_error);
                            }

                            /*
                             * Displaying alert dailog with message
                             */
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                            builder.setMessage(error_msg);
                            // Alert will not disappear
                            builder.setCancelable(false);
                            builder.setPositiveButton(activity.getResources().getString(R.string.ok_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();

                                    /*
                                     *calling API again
                                     */
                                    callAddFeedBackMethod();

                                }
                            });
                            builder.setNegativeButton(activity.getResources().getString(R.string.cancel_string), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    activity.finish();
                                }
                            });
                            AlertDialog alert11 = builder.create();
                            alert11.show();

                        } catch (Exception l) {
                            l.printStackTrace();
                        }

                    }

                    // Either reward message sets SUBMIT_RATING_N_REVIEW to true, so later done
                    // presses skip the reward prompts and, in the all-inputs branch, the feedback
                    // call; only the success message also shows the reward alert and closes the
                    // popup.
                    @Override
                    public void onNext(OTP loginResponse) {

                        /*
                         * Dismissing progress bar
                         */
                        AppConstants.dismissLoadingDialog();

                        Log.d(TAG, "response:----------------- " + loginResponse.getResult() + "message: " + loginResponse.getMessage());
                        try {

                            String result_str = loginResponse.getResult();
                            String message = loginResponse.getMessage();

                            //if reward added successfully
                            if (message.equalsIgnoreCase("Reward added successfully")) {

                                Util.showAlertDialog(activity, activity.getResources().getString(R.string.got_iseek_money));

                                rateentitypopup.dismiss();
                                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_N_REVIEW, true, activity);

                            } else if (message.equalsIgnoreCase("Reward addition failed")) {
                                SharedPreferencesUtility.putOnSharedPreference(Util.SUBMIT_RATING_N_REVIEW, true, activity);
                            }
                            else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_UR.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, message);
                            } else if (message.toLowerCase().equalsIgnoreCase(Util.MESSAGE_LOGIN.toLowerCase())) {
                                Util.showAlertDialogLogin(activity, message);
                            } else {
                                Log.d(TAG, "onNext: in else of - reward added successfully");

                            }


                        } catch (Exception j) {
                            j.printStackTrace();
                        }

                    }
                })

        );

    }


    /**
     * This method will check network availability
     */
    public void checkNetwork() {

        // Shows the network dialog when there is no connection and does nothing otherwise; any
        // exception while showing it is printed and swallowed.
        if (!AppConstants.haveNetworkConnection(activity)) {
            try {
                Util.showNetworkDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offers a two-item list whose entries are matched by their text, so renaming an entry in the
     * array needs the same change in the comparisons below.
     */
    public void selectImage() {
        final CharSequence[] items = {"Choose from Library", "Cancel"};

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals("Choose from Library")) {
                    // The permission request is asynchronous and the picker starts right after it
                    // without waiting for the answer; request code 10 identifies the permission
                    // result.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 10);
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    // GET_CONTENT with an image type and the openable category asks for any
                    // openable image; the result goes to the host activity's onActivityResult
                    // under SELECT_PICTURE.
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    activity.startActivityForResult(intent, SELECT_PICTURE);
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Adds one 100 by 100 pixel thumbnail with 5 pixel margins and centre crop to the popup's
     * photo strip. It needs onclicklisten to have run first, since both layouts used here are
     * looked up there.
     */
    public void setImageInUI(Bitmap bitmap) {
        final ImageView image = new ImageView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
        params.setMargins(5, 5, 5, 5);

        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), bitmap);

        image.setVisibility(View.VISIBLE);
        image.setImageDrawable(drawable);
        // A long press asks for confirmation and on yes removes this thumbnail from the strip,
        // lowering the count the done button reads; returning false reports the long press as not
        // consumed.
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                new androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("Delete Image")
                        .setMessage("Are you sure you want to delete this Image?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Continue with delete operation
                                feedbackhorizontalscrolllayout.removeView(image);


                            }
                        })

                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                return false;
            }
        });
        // The strip is made visible on every add and stays visible even after all thumbnails are
        // deleted.
        feedbackimages_linearlayout.setVisibility(View.VISIBLE);
        feedbackhorizontalscrolllayout.addView(image);
    }

}
