/*
 * Lets the user drag a floating action button inside its parent while keeping taps as clicks. Each
 * constructor registers the button as its own touch listener. ACTION_DOWN stores the finger's raw
 * position and the offset from it to the view's corner. ACTION_MOVE puts the view at the finger
 * plus that offset, clamped inside the parent's margins. ACTION_UP treats a small total travel as
 * a click.
 */
package com.britevex.iseek.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A FloatingActionButton the user can drag anywhere inside its parent. A touch that moves less
 * than CLICK_DRAG_TOLERANCE pixels counts as a click and reaches the click listener.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * The value is in pixels and the check is strict: a travel of 9.9 px is a click, and 10 px is
     * a drag.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10;

    private float downRawX, downRawY;
    private float dX, dY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The parent must give the button margin layout params, or this cast fails.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downRawX = motionEvent.getRawX();
            downRawY = motionEvent.getRawY();
            // Example: a view at x=100 and a finger at rawX=150 give dX=-50, so the finger keeps
            // its grip point.
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;
            return true; // consumed
        } else if (action == MotionEvent.ACTION_MOVE) {
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();

            View viewParent = (View) view.getParent();
            int parentWidth = viewParent.getWidth();
            int parentHeight = viewParent.getHeight();

            // The button stays inside the parent, margins included.
            float newX = motionEvent.getRawX() + dX;
            newX = Math.max(layoutParams.leftMargin, newX);
            // Example: with rawX=1100 and dX=-50, newX is 1050. With a parent width of 1080, a
            // view width of 168 and a right margin of 16, the limit is 896, so newX becomes 896.
            newX = Math.min(parentWidth - viewWidth - layoutParams.rightMargin, newX);

            float newY = motionEvent.getRawY() + dY;
            newY = Math.max(layoutParams.topMargin, newY);
            newY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin, newY);

            // A duration of zero moves the view at once, so it follows the finger with no lag.
            view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start();
            return true; // consumed
        } else if (action == MotionEvent.ACTION_UP) {
            float upDX = motionEvent.getRawX() - downRawX;
            float upDY = motionEvent.getRawY() - downRawY;

            // Travel is measured from the down point, not along the path, so a drag that returns
            // within 10 px still counts as a click.
            if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {
                return performClick();
            } else {
                return true; // a drag, not a click
            }
        } else {
            // Other actions, such as ACTION_CANCEL, go to the button's normal touch handling.
            return super.onTouchEvent(motionEvent);
        }
    }
}
