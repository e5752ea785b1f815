// Stand-in for the outside library com.budiyev.android:code-scanner, which the package registry
// does not serve. Written from the app's callers: the layouts bound by ScanNPayBtnBinding and
// ScanQrCodeBinding only place and look up this view, and no code drives a CodeScanner, so the
// view is a plain container (no camera preview here).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area of a scan screen where the camera preview would be shown.
 */
public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
