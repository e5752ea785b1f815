package com.britevex.iseek.font_class;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the bold Cormorant face, drawn in assets/fonts/Cormorant-Bold.ttf.
 */
public class Britevex_Cormorant_bold extends AppCompatTextView {
    // Loaded by the first instance and shared by all later ones.
    private static Typeface typeface;

    public Britevex_Cormorant_bold(Context context) {
        super(context);
        init(context);
    }

    public Britevex_Cormorant_bold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Britevex_Cormorant_bold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This runs after the XML attributes are applied, so this face overrides any fontFamily or
     * textStyle. A missing Cormorant-Bold asset makes createFromAsset throw during inflation.
     */
    private void init(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Cormorant-Bold.ttf");
        }
        setTypeface(typeface);
    }
}
