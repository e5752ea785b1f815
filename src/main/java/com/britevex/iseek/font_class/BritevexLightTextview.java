/*
 * Sets the bundled light sans face on a text view, whichever constructor builds it.
 */
package com.britevex.iseek.font_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn in assets/fonts/Sans-Light.ttf.
 */
public class BritevexLightTextview extends AppCompatTextView {
    // Loaded by the first instance and shared by all later ones.
    private static Typeface typeface;

    public BritevexLightTextview(Context context) {
        super(context);
        init(context);
    }

    /**
     * Layout inflation uses this two-argument constructor, so text views declared in XML get the
     * face too.
     */
    public BritevexLightTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BritevexLightTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after super, so it overrides any typeface given in XML. The asset is read only while
     * this class's own static field is still null.
     */
    private void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Sans-Light.ttf");
        }
        setTypeface(typeface);
    }
}
