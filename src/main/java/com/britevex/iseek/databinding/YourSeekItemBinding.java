/*
 * Holds direct references to the views of the your_seek_item layout so callers can reach them
 * without doing their own lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind finds each child by id and builds the instance only when every child is present. If
 * any child is missing, it throws with that id's resource name instead. All fields are final and
 * are set once in the private constructor.
 */
package com.britevex.iseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.britevex.iseek.R;
import com.britevex.iseek.font_class.BritevexBoldTextview;
import com.britevex.iseek.font_class.BritevexLightTextview;
import com.britevex.iseek.font_class.BritevexNormalTextview;

public final class YourSeekItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final BritevexNormalTextview address;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout layoutComment;

    @NonNull
    public final LinearLayout layoutLike;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final BritevexBoldTextview name;

    @NonNull
    public final LinearLayout searchquerylistitemlayout;

    @NonNull
    public final BritevexLightTextview time;

    private YourSeekItemBinding(@NonNull CardView rootView, @NonNull BritevexNormalTextview address,
                                @NonNull CardView card, @NonNull LinearLayout layoutComment,
                                @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutShare,
                                @NonNull BritevexBoldTextview name, @NonNull LinearLayout searchquerylistitemlayout,
                                @NonNull BritevexLightTextview time) {
        this.rootView = rootView;
        this.address = address;
        this.card = card;
        this.layoutComment = layoutComment;
        this.layoutLike = layoutLike;
        this.layoutShare = layoutShare;
        this.name = name;
        this.searchquerylistitemlayout = searchquerylistitemlayout;
        this.time = time;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static YourSeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YourSeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand below, so the parent only
        // supplies layout params. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.your_seek_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the inflated CardView root; a root of any other type fails with
     * ClassCastException at the casts below.
     */
    @NonNull
    public static YourSeekItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump past the constructor call to the error
        // path, with id still holding the id that failed.
        missingId: {
            id = R.id.address;
            BritevexNormalTextview address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            // The root also serves as the card view, so no lookup or null check is made for it.
            CardView card = (CardView) rootView;

            id = R.id.layout_comment;
            LinearLayout layoutComment = rootView.findViewById(id);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.layout_like;
            LinearLayout layoutLike = rootView.findViewById(id);
            if (layoutLike == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = rootView.findViewById(id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.name;
            BritevexBoldTextview name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.searchquerylistitemlayout;
            LinearLayout searchquerylistitemlayout = rootView.findViewById(id);
            if (searchquerylistitemlayout == null) {
                break missingId;
            }

            id = R.id.time;
            BritevexLightTextview time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            return new YourSeekItemBinding((CardView) rootView, address, card, layoutComment, layoutLike,
                    layoutShare, name, searchquerylistitemlayout, time);
        }
        // Reached only through a break. For example, if the name view were missing, id would hold
        // R.id.name and the message would carry its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
