/*
 * Sets the bundled regular sans face on a Material text input field, whichever constructor builds
 * it.
 */
package com.britevex.iseek.font_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field drawn in assets/fonts/Sans-Regular.ttf.
 */
public class BritevexEditText extends TextInputEditText {
    // Loaded by the first instance and shared by all later ones.
    private static Typeface typeface;

    public BritevexEditText(Context context) {
        super(context);
        init(context);
    }

    /**
     * Layout inflation uses this two-argument constructor, so fields declared in XML, for example
     * inside a TextInputLayout, get the face too.
     */
    public BritevexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BritevexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after super, so it replaces any typeface from XML. The face is read from assets only
     * while the static field is null.
     */
    private void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sans-Regular.ttf");
        }
        setTypeface(typeface);
    }
}
