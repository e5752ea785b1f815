// Stand-in for the outside library uk.co.deanwild:materialshowcaseview, which the package
// registry does not serve. Written from its only caller, HomeFragmentNew: a plain overlay over
// the activity that dims everything but the target and shows a tooltip below (or above) it.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One step of a first-run tour. Touching the overlay (when dismiss on touch is set) or the
 * tooltip removes it.
 */
public class MaterialShowcaseView extends FrameLayout {
    /** Preferences file in which a sequence records, under its id, that it has been shown. */
    static final String PREFS_NAME = "material_showcaseview_prefs";

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final RectF targetRect = new RectF();
    private View target;
    private ShowcaseTooltip tooltip;
    private int tooltipMargin;
    private boolean dismissOnTouch;
    private boolean rectangleShape;
    private Runnable onDismissed;

    private MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        maskPaint.setColor(0xDD000000);
    }

    /**
     * Forgets that the sequence with this id has been shown, so it shows again.
     */
    public static void resetSingleUse(Context context, String showcaseId) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .remove(showcaseId).apply();
    }

    /**
     * Adds the overlay on top of the activity's window; onDismissed runs once it is removed.
     */
    void show(Activity activity, Runnable onDismissed) {
        // Adds the overlay at once, unlike the library, which waits its configured delay and fades
        // the overlay in.
        this.onDismissed = onDismissed;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (onDismissed != null) {
            onDismissed.run();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        targetRect.setEmpty();
        if (target != null) {
            int[] own = new int[2];
            int[] at = new int[2];
            getLocationInWindow(own);
            target.getLocationInWindow(at);
            float x = at[0] - own[0];
            float y = at[1] - own[1];
            targetRect.set(x, y, x + target.getWidth(), y + target.getHeight());
        }
        if (tooltip != null) {
            View view = tooltip.getView();
            float below = targetRect.bottom + tooltipMargin;
            float above = targetRect.top - tooltipMargin - view.getHeight();
            view.setY(below + view.getHeight() <= getHeight() || above < 0 ? below : above);
            float x = Math.min(targetRect.left, getWidth() - view.getWidth());
            view.setX(Math.max(0, x));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The mask covers everything except the target, cut out as a rectangle or a circle.
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!targetRect.isEmpty()) {
            if (rectangleShape) {
                maskPath.addRect(targetRect, Path.Direction.CW);
            } else {
                float radius = Math.max(targetRect.width(), targetRect.height()) / 2;
                maskPath.addCircle(targetRect.centerX(), targetRect.centerY(), radius,
                        Path.Direction.CW);
            }
        }
        canvas.drawPath(maskPath, maskPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setToolTip(ShowcaseTooltip tooltip) {
            view.tooltip = tooltip;
            return this;
        }

        public Builder setTooltipMargin(int margin) {
            view.tooltipMargin = margin;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder withRectangleShape() {
            view.rectangleShape = true;
            return this;
        }

        public Builder setMaskColour(int colour) {
            view.maskPaint.setColor(colour);
            return this;
        }

        public MaterialShowcaseView build() {
            if (view.tooltip != null) {
                View tooltipView = view.tooltip.getView();
                tooltipView.setOnClickListener(v -> view.dismiss());
                view.addView(tooltipView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }
}
