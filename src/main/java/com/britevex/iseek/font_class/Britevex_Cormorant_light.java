package com.britevex.iseek.font_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the light Cormorant face, drawn in assets/fonts/Cormorant-Regular.ttf: the
 * bundled serif has no lighter weight, so it shares the regular face.
 */
public class Britevex_Cormorant_light extends AppCompatTextView {
    // Loaded by the first instance and shared by all later ones.
    private static Typeface typeface;

    public Britevex_Cormorant_light(Context context) {
        super(context);
        init(context);
    }

    public Britevex_Cormorant_light(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Britevex_Cormorant_light(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This reads the same file as Britevex_Cormorant_regular, but through its own static field, so
     * the file is loaded once for each of the two classes. The face replaces any typeface from
     * XML.
     */
    private void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Cormorant-Regular.ttf");
        }
        setTypeface(typeface);
    }
}
