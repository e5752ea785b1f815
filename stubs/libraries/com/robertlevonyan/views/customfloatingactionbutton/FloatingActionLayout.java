// Stand-in for the outside library com.robertlevonyan.view:CustomFloatingActionButton, which the
// package registry does not serve. Written from its callers (AddNewAddressActivity, the
// AddNewAddressFragment screens, Offersfragment and their bindings), which only place it in
// layouts, look it up and set a click listener on it.
package com.robertlevonyan.views.customfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A floating action button that holds its own child views; the whole layout takes the click.
 */
public class FloatingActionLayout extends FrameLayout {

    public FloatingActionLayout(Context context) {
        super(context);
        setClickable(true);
    }

    public FloatingActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public FloatingActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
