// Stand-in for the outside library androidx.databinding:viewbinding, which the package registry
// does not serve. Written from the app's generated bindings, which only implement getRoot().
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class holding the views of one inflated layout.
 */
public interface ViewBinding {
    /**
     * Returns the outermost view of the bound layout.
     */
    @NonNull
    View getRoot();
}
