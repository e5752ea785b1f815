/*
 * Shows a list of announcements as rows, each with a message, a date and an optional image. Each
 * row's look depends on the announcement type: push notifications get a light orange background
 * with no pay button, and pay notifications get a highlighted background with a pay button that
 * opens ScanNpay. A message longer than 150 characters starts clipped to a fixed height, and
 * tapping the more/less area switches it between full height and clipped. Holders are made
 * non-recyclable, so the sizes and visibilities set during binding stay with their own row.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.activities.ScanNpay;
import com.britevex.iseek.models.AnnouncementDatum;
import com.britevex.iseek.utils.Util;

import java.util.List;

public class ShowAllNotificationAdapter extends RecyclerView.Adapter<ShowAllNotificationAdapter.ViewHolder> {

    private static String TAG = "WorldCupMatchListAdapter";
    private Activity activity;
    /**
     * The list is held by reference, and getItemCount reads its size, so any change to it must be
     * followed by a RecyclerView notify call for the rows to match.
     */
    private List<AnnouncementDatum> announcementDataList;

    public ShowAllNotificationAdapter(Activity activity, List<AnnouncementDatum> announcementDataList) {

        this.activity = activity;
        this.announcementDataList = announcementDataList;

    }

    @Override
    public ShowAllNotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's root gets proper layout params.
        itemView = inflater.inflate(R.layout.show_all_notification_adapter, parent, false);
        return new ShowAllNotificationAdapter.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Logs every field of the item; this is diagnostic only and changes nothing on screen.
        Log.d(TAG, "AnnouncementDate is : "+announcementDataList.get(position).getAnnouncementDate()+
                "AnnouncementId is : "+announcementDataList.get(position).getAnnouncementId()+
                "AnnouncementType is : "+announcementDataList.get(position).getAnnouncementType()+
                "ExpiryDate is : "+announcementDataList.get(position).getExpiryDate()+
                "Message is : "+announcementDataList.get(position).getMessage()+
                "ViewCount is : "+announcementDataList.get(position).getViewCount()+
                "Imgurl is : "+announcementDataList.get(position).getImgurl() );



        // The type must be non-null. Types other than these two leave the pay button and
        // background as the layout inflated them.
        if(announcementDataList.get(position).getAnnouncementType().equalsIgnoreCase("ServerPushNotification"))
        {
            holder.gotopayfrom_notification.setVisibility(View.GONE);
            holder.parent_rl.setBackgroundColor(activity.getResources().getColor(R.color.lightorange));
        }
        else  if(announcementDataList.get(position).getAnnouncementType().equalsIgnoreCase("ServerPayNotification"))
        {
            holder.gotopayfrom_notification.setVisibility(View.VISIBLE);
            holder.parent_rl.setBackgroundColor(activity.getResources().getColor(R.color.btn_txt_clr_selected));
        }
        else
        {
            Log.d(TAG, "onBindViewHolder:getAnnouncementType else ");
        }




        // Example: a 200-character message shows the expand label and clips the text view to 110.
        // A 150-character message is not clipped, because the test is strictly greater than 150.
        if(announcementDataList.get(position).getMessage().length()>150)
        {
            holder.btn_expand_txt.setVisibility(View.VISIBLE);
            final ViewGroup.LayoutParams params = holder.notification_text.getLayoutParams();
            // LayoutParams heights are in pixels, so the clipped height is 110 px on every screen
            // density.
            params.height = 110;
            holder.notification_text.setLayoutParams(params);
        }
        else
        {
            holder.btn_expand_txt.setVisibility(View.GONE);
        }



        holder.notification_text.setText(announcementDataList.get(position).getMessage());
        holder.notification_date.setText(announcementDataList.get(position).getAnnouncementDate());
        // The null check must come first so the string calls are never made on null; the
        // equalsIgnoreCase("") and isEmpty tests reject the same case.
        if(announcementDataList.get(position).getImgurl()!=null&&!announcementDataList.get(position).getImgurl().equalsIgnoreCase("")&&!announcementDataList.get(position).getImgurl().isEmpty())
        {
            holder.notification_img.setVisibility(View.VISIBLE);
            // The stored image path is appended to a fixed base address to form the full URL
            // handed to Util.
            Util.setImageToImageView(activity, holder.notification_img,
                    "https://www.app-backend.example/api/"+announcementDataList.get(position).getImgurl());
        }
        else
        {
            holder.notification_img.setVisibility(View.GONE);
        }

        // The listener is attached on every row, but a user can only reach it when the pay button
        // is visible, that is, for pay notifications.
        holder.gotopayfrom_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ScanNpay.class);
                // CLEAR_TOP removes activities above an existing ScanNpay instance in the task,
                // and NEW_TASK lets the start run outside the usual task rules.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });

        // Toggle state lives in which of the two labels is visible. A row with no expand label,
        // which is a short message, has no visible label, so a tap does nothing.
        holder.more_less_btn_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.btn_expand_txt.getVisibility()==View.VISIBLE)
                {
                    holder.btn_expand_txt.setVisibility(View.GONE);
                    holder.btn_collapse_txt.setVisibility(View.VISIBLE);
                    InputMethodManager imm =
                            (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Asks the input method to hide the keyboard before the row is resized.
                    imm.hideSoftInputFromWindow(new View(activity).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    final ViewGroup.LayoutParams params = holder.notification_text.getLayoutParams();
                    // WRAP_CONTENT lets the text view grow to the full message.
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.notification_text.setLayoutParams(params);
                }
                else
                if(holder.btn_collapse_txt.getVisibility()==View.VISIBLE)
                {
                    holder.btn_expand_txt.setVisibility(View.VISIBLE);
                    holder.btn_collapse_txt.setVisibility(View.GONE);
                    InputMethodManager imm =
                            (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(new View(activity).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    final ViewGroup.LayoutParams params = holder.notification_text.getLayoutParams();
                    // Restores the same 110 px clip that binding applied to long messages.
                    params.height = 110;
                    holder.notification_text.setLayoutParams(params);
                }

            }
        });
    }



    @Override
    public int getItemCount() {
        return announcementDataList.size();
    }


    /**
     * Holds the row's views, found once by id when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView notification_img,gotopayfrom_notification;
        public TextView notification_date,btn_expand_txt,btn_collapse_txt;
        public TextView notification_text;
        public RelativeLayout parent_rl,more_less_btn_rl;
        public LinearLayout notificationtextnbtn;


        public ViewHolder(View view) {
            super(view);
            notification_img = (ImageView) view.findViewById(R.id.notification_img);
            gotopayfrom_notification = (ImageView) view.findViewById(R.id.gotopayfrom_notification);
            notification_date = (TextView) view.findViewById(R.id.notification_date);
            btn_expand_txt = (TextView) view.findViewById(R.id.btn_expand_txt);
            btn_collapse_txt = (TextView) view.findViewById(R.id.btn_collapse_txt);
            notification_text = (TextView) view.findViewById(R.id.notification_text);
            parent_rl = (RelativeLayout)  view.findViewById(R.id.parent_rl);
            more_less_btn_rl = (RelativeLayout)  view.findViewById(R.id.more_less_btn_rl);
            notificationtextnbtn = (LinearLayout)  view.findViewById(R.id.notificationtextnbtn);


            // With recycling off, a holder is never reused for another position, so the clipped
            // height and visibilities set in onBindViewHolder cannot leak into other rows. The
            // cost is a fresh view per row.
            this.setIsRecyclable(false);
        }
    }
}
