/*
 * Binds a list of CommentDetailsPojo to rows of comment_list_new. Each ViewHolder looks up its
 * text views and merchant block once, so binding a row is only a matter of setting text and
 * visibility.
 */
package com.britevex.iseek.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevex.iseek.R;
import com.britevex.iseek.models.CommentDetailsPojo;

import java.util.List;

/**
 * The reviews of one business on the comment list screen; each row shows the user's review and,
 * when the merchant answered, the merchant's reply.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {
    Activity activity;
    List<CommentDetailsPojo> comments;

    public CommentsAdapter(Activity activity, List<CommentDetailsPojo> comments) {
        this.activity = activity;
        // The caller's list is kept by reference, not copied. Changes to it show only after the
        // caller notifies this adapter.
        this.comments = comments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_list_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentDetailsPojo comment = comments.get(position);
        holder.comment_user_name.setText(comment.getUser_name());
        holder.comment_user_desc.setText(comment.getEntity_comment());
        // A null or empty reply hides the merchant block. The explicit VISIBLE below is needed
        // because the holder may be recycled from a row that hid it. For example, row 2 has no
        // reply, and its holder is reused for row 9, which has one.
        if (comment.getMerchant_reply() == null || comment.getMerchant_reply().isEmpty()) {
            holder.card_view_merchant_ll.setVisibility(View.GONE);
        } else {
            holder.card_view_merchant_ll.setVisibility(View.VISIBLE);
            // The merchant texts are only set when shown. A hidden block can keep stale text from
            // an earlier row, but nobody sees it.
            holder.comment_merchant_name.setText(comment.getMerchant_name());
            holder.comment_merchant_desc.setText(comment.getMerchant_reply());
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Caches the five lookups per row view, so that onBindViewHolder never calls findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView comment_user_name, comment_user_desc, comment_merchant_name, comment_merchant_desc;
        LinearLayout card_view_merchant_ll;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            comment_user_name = itemView.findViewById(R.id.comment_user_name);
            comment_user_desc = itemView.findViewById(R.id.comment_user_desc);
            comment_merchant_name = itemView.findViewById(R.id.comment_merchant_name);
            comment_merchant_desc = itemView.findViewById(R.id.comment_merchant_desc);
            card_view_merchant_ll = itemView.findViewById(R.id.card_view_merchant_ll);
        }
    }
}
