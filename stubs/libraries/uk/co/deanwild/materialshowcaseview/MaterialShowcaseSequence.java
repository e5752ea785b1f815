// Stand-in for the outside library uk.co.deanwild:materialshowcaseview, which the package
// registry does not serve. Written from its only caller, HomeFragmentNew.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items one after another, each once the previous one is dismissed. The sequence is
 * single use: once all its items have been dismissed, true is stored under its id in the
 * showcase preferences and start() shows nothing until MaterialShowcaseView.resetSingleUse.
 */
public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String showcaseId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();

    public MaterialShowcaseSequence(Activity activity, String showcaseId) {
        this.activity = activity;
        this.showcaseId = showcaseId;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    public void start() {
        if (preferences().getBoolean(showcaseId, false)) {
            return;
        }
        // Always starts from the first item, unlike the library, which resumes a sequence left
        // partway through.
        showItem(0);
    }

    private void showItem(int index) {
        if (index == items.size()) {
            preferences().edit().putBoolean(showcaseId, true).apply();
            return;
        }
        items.get(index).show(activity, () -> showItem(index + 1));
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences(MaterialShowcaseView.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
