// Stand-in for the outside library com.budiyev.android:code-scanner, which the package registry
// does not serve. Written from the app's callers: the layouts bound by ScanNPayBtnBinding and
// ScanQrCodeBinding place this view, and ScanNpay drives a CodeScanner on it. There is no camera
// preview here; decode(text) stands for a camera frame that shows a code holding that text.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area of a scan screen where the camera preview would be shown.
 */
public class CodeScannerView extends FrameLayout {
    private CodeScanner codeScanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setCodeScanner(CodeScanner scanner) {
        codeScanner = scanner;
    }

    /**
     * The camera sees a code holding this text: the scanner on this view decodes it if its
     * preview is running.
     */
    public void decode(String text) {
        if (codeScanner != null) {
            codeScanner.decoded(text);
        }
    }
}
