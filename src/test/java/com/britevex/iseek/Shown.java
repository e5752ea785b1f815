package com.britevex.iseek;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** What the screen shows: its latest dialog, and the screen it opened last. */
public class Shown {

    public static final String HOME = "com.britevex.iseek.HOMEACTIVITY";

    public static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The action, or else the class, of the activity that this one started last. */
    public static String opened(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next == null) {
            return null;
        }
        return next.getAction() != null ? next.getAction() : next.getComponent().getClassName();
    }
}
