// Stand-in for the outside library in.codeshuffle:scratchcardlayout, which the package registry
// does not serve. Written from its callers (ScratchCardDialogActivity).
package in.codeshuffle.scratchcardlayout.util;

import android.content.Context;
import android.util.TypedValue;

public class ScratchCardUtils {

    /**
     * Converts density-independent pixels to pixels for the context's screen.
     */
    public static float dipToPx(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }
}
