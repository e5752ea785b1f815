package com.britevex.iseek;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the screen shows: its latest dialog, the screen it opened last, and its texts. */
public class Shown {

    /**
     * The intent action that opened() returns when the home screen is started by action.
     */
    public static final String HOME = "com.britevex.iseek.HOMEACTIVITY";

    public static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts; a dismissed one gives null.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The action, or else the class, of the activity that this one started last. */
    public static String opened(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next == null) {
            return null;
        }
        // The action wins, so screens started by action compare with constants like HOME.
        // Otherwise the target class name is returned.
        return next.getAction() != null ? next.getAction() : next.getComponent().getClassName();
    }

    /** The visible texts under the view, joined by " | ". */
    public static String texts(View view) {
        return texts(view, new StringBuilder()).toString();
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // Invisible and gone views are skipped together with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            // Buttons and edit fields are TextViews too. An empty text still adds a separator, as
            // in "a |  | b".
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The texts of each of the list's rows, laid out tall enough for all of them. */
    public static List<String> rows(ViewGroup list) {
        // Exact 1080 x 20000 so the list lays out every row that fits in 20000 px, not only a
        // screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }
}
