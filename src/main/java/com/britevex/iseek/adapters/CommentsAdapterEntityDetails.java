/*
 * Fills comment_list_items rows from a list of CommentDetailsPojo, showing only each comment's
 * user name and text. The holder caches both TextViews when it is created.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.CommentDetailsPojo;

import java.util.List;

/**
 * The reviews shown on the business details screen: the user's name and review per row.
 */
public class CommentsAdapterEntityDetails extends RecyclerView.Adapter<CommentsAdapterEntityDetails.ViewHolder> {
    Activity activity;
    List<CommentDetailsPojo> comments;

    public CommentsAdapterEntityDetails(Activity activity, List<CommentDetailsPojo> comments) {
        this.activity = activity;
        // The list is held by reference. Adding to it later needs a notify call on this adapter
        // before the rows update.
        this.comments = comments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_list_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled holder gets both texts overwritten here, so nothing from an earlier position
        // is left behind.
        holder.commentusernametext.setText(comments.get(position).getUser_name());
        holder.usercommenttext.setText(comments.get(position).getEntity_comment());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return comments.size();
    }

    /**
     * Looks up the two TextViews once per inflated row, so that binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView commentusernametext, usercommenttext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            commentusernametext = itemView.findViewById(R.id.commentusernametext);
            usercommenttext = itemView.findViewById(R.id.usercommenttext);
        }
    }
}
