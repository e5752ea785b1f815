// Stand-in for the outside library in.codeshuffle:scratchcardlayout, which the package registry
// does not serve. Written from its callers (ScratchCardDialogActivity and the layouts bound by
// ScratchCardDialogBinding, TransactionSuccessNewBinding and RewardHistoryDetailViewDialogBinding).
package in.codeshuffle.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import in.codeshuffle.scratchcardlayout.listener.ScratchListener;
import in.codeshuffle.scratchcardlayout.util.ScratchCardUtils;

/**
 * A FrameLayout whose children are hidden under a scratch drawable until the user rubs it off.
 * A touch drag clears a stroke of the scratch width from the cover. The scratched share is
 * measured on a grid of cells half the scratch width on a side: a cell counts once the brush has
 * passed over its centre. The listener hears the first touch, each change of the share in whole
 * percent, and completion, when the share reaches the reveal percent and the whole cover goes.
 */
public class ScratchCardLayout extends FrameLayout {
    private Drawable scratchDrawable;
    private ScratchListener scratchListener;
    private float scratchWidth;
    private int revealFullAtPercent = 100;
    private boolean scratchEnabled = true;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap cover;
    private Canvas coverCanvas;
    private boolean[] cells;
    private int columns;
    private int scratchedCells;
    private float cellSize;
    private float lastX, lastY;
    private boolean started, revealed;
    private int lastPercent;

    public ScratchCardLayout(Context context) {
        super(context);
        init(context);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setWillNotDraw(false);
        scratchWidth = ScratchCardUtils.dipToPx(context, 20);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStyle(Paint.Style.STROKE);
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
    }

    public void setScratchListener(ScratchListener listener) {
        scratchListener = listener;
    }

    /**
     * Sets the brush width in pixels, as ScratchCardUtils.dipToPx returns it.
     */
    public void setScratchWidthDip(float width) {
        scratchWidth = width;
    }

    public void setRevealFullAtPercent(int percent) {
        revealFullAtPercent = percent;
    }

    public void setScratchEnabled(boolean enabled) {
        scratchEnabled = enabled;
    }

    /**
     * Puts the whole cover back, with the current drawable and width, and forgets all progress.
     */
    public void resetScratch() {
        started = false;
        revealed = false;
        lastPercent = 0;
        buildCover(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildCover(w, h);
    }

    private void buildCover(int w, int h) {
        if (w <= 0 || h <= 0) {
            cover = null;
            cells = null;
            return;
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        if (scratchDrawable != null) {
            scratchDrawable.setBounds(0, 0, w, h);
            scratchDrawable.draw(coverCanvas);
        }
        cellSize = Math.max(1f, scratchWidth / 2);
        columns = (int) Math.ceil(w / cellSize);
        int rows = (int) Math.ceil(h / cellSize);
        cells = new boolean[columns * rows];
        scratchedCells = 0;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (cover != null && !revealed) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the cover is up the children are hidden, so the card takes every touch.
        return scratchEnabled && !revealed && cells != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scratchEnabled || revealed || cells == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (!started) {
                    started = true;
                    if (scratchListener != null) {
                        scratchListener.onScratchStarted();
                    }
                }
                scratch(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                scratch(lastX, lastY, x, y);
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Clears the stroke from (x0, y0) to (x1, y1) off the cover and marks the cells it covers.
     */
    private void scratch(float x0, float y0, float x1, float y1) {
        clearPaint.setStrokeWidth(scratchWidth);
        coverCanvas.drawLine(x0, y0, x1, y1, clearPaint);

        float radius = scratchWidth / 2;
        float length = (float) Math.hypot(x1 - x0, y1 - y0);
        int steps = Math.max(1, (int) Math.ceil(length / cellSize));
        for (int i = 0; i <= steps; i++) {
            float px = x0 + (x1 - x0) * i / steps;
            float py = y0 + (y1 - y0) * i / steps;
            markCells(px, py, radius);
        }
        invalidate();

        int percent = scratchedCells * 100 / cells.length;
        if (percent != lastPercent) {
            lastPercent = percent;
            if (scratchListener != null) {
                scratchListener.onScratchProgress(this, percent);
            }
        }
        if (percent >= revealFullAtPercent) {
            revealed = true;
            if (scratchListener != null) {
                scratchListener.onScratchComplete();
            }
        }
    }

    private void markCells(float px, float py, float radius) {
        int rows = cells.length / columns;
        int firstColumn = Math.max(0, (int) ((px - radius) / cellSize));
        int lastColumn = Math.min(columns - 1, (int) ((px + radius) / cellSize));
        int firstRow = Math.max(0, (int) ((py - radius) / cellSize));
        int lastRow = Math.min(rows - 1, (int) ((py + radius) / cellSize));
        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                int index = row * columns + column;
                if (cells[index]) {
                    continue;
                }
                float dx = (column + 0.5f) * cellSize - px;
                float dy = (row + 0.5f) * cellSize - py;
                if (dx * dx + dy * dy <= radius * radius) {
                    cells[index] = true;
                    scratchedCells++;
                }
            }
        }
    }
}
