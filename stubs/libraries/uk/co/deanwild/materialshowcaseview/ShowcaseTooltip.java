// Stand-in for the outside library uk.co.deanwild:materialshowcaseview, which the package
// registry does not serve. Written from its only caller, HomeFragmentNew.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.widget.TextView;

/**
 * The bubble of text that a MaterialShowcaseView shows next to its target. The text may hold
 * simple HTML such as &lt;b&gt; and &lt;br&gt;.
 */
public class ShowcaseTooltip {
    private final TextView view;
    private final GradientDrawable background = new GradientDrawable();

    private ShowcaseTooltip(Context context) {
        // A plain padded text box with no arrow toward the target, unlike the library's tooltip.
        view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        background.setColor(Color.WHITE);
        view.setBackground(background);
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip(context);
    }

    /**
     * Rounds the bubble's corners by the given radius in pixels.
     */
    public ShowcaseTooltip corner(int radius) {
        background.setCornerRadius(radius);
        return this;
    }

    public ShowcaseTooltip textColor(int color) {
        view.setTextColor(color);
        return this;
    }

    public ShowcaseTooltip text(String text) {
        view.setText(Html.fromHtml(text));
        return this;
    }

    TextView getView() {
        return view;
    }
}
