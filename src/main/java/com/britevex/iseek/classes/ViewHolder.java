/*
 * Bundles a horizontal scroll view, a title TextView and a LinearLayout so they can be kept
 * together and reached again through plain getters and setters, which store whatever they are
 * given, including null.
 */
package com.britevex.iseek.classes;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewHolder {
    /**
     * These fields are package-private, so classes in this package can read them directly without
     * going through the accessors.
     */
    HorizontalScrollView horizontalScrollView;
    TextView cattitle;
    LinearLayout horizontalScrollViewlinearlayout;

    public HorizontalScrollView getHorizontalScrollView() {
        return horizontalScrollView;
    }

    public void setHorizontalScrollView(HorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
    }

    public TextView getCattitle() {
        return cattitle;
    }

    public void setCattitle(TextView cattitle) {
        this.cattitle = cattitle;
    }

    public LinearLayout getHorizontalScrollViewlinearlayout() {
        return horizontalScrollViewlinearlayout;
    }

    public void setHorizontalScrollViewlinearlayout(LinearLayout horizontalScrollViewlinearlayout) {
        this.horizontalScrollViewlinearlayout = horizontalScrollViewlinearlayout;
    }
}
