/*
 * Sets the bundled regular sans face on an auto-complete field, whichever constructor builds it.
 */
package com.britevex.iseek.font_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Auto-complete text field drawn in assets/fonts/Sans-Regular.ttf.
 */
public class BritevexAutoCompleteEditText extends AppCompatAutoCompleteTextView {
    // Loaded by the first instance and shared by all later ones.
    private static Typeface typeface;

    public BritevexAutoCompleteEditText(Context context) {
        super(context);
        init(context);
    }

    /**
     * Layout inflation uses this two-argument constructor, so widgets declared in XML get the face
     * too.
     */
    public BritevexAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BritevexAutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after super, so it replaces any typeface set by XML attributes. This class's own static
     * field keeps it separate from the other font widgets.
     */
    private void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sans-Regular.ttf");
        }
        setTypeface(typeface);
    }
}
