// Stand-in for the outside library com.budiyev.android:code-scanner, which the package registry
// does not serve. Written from its caller, ScanNpay. There is no camera here: the text a camera
// frame would hold is handed to the scanner's view (CodeScannerView.decode), and the scanner
// reports it while its preview runs, once per preview, as the real one does by default.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

/**
 * Decodes the codes shown to its view's camera and hands each to the decode callback.
 */
public class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        view.setCodeScanner(this);
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    void decoded(String text) {
        if (previewActive && decodeCallback != null) {
            previewActive = false;
            // Calls back on the caller's thread, while the real scanner uses a background thread.
            decodeCallback.onDecoded(new Result(text, null, new ResultPoint[0], BarcodeFormat.QR_CODE));
        }
    }
}
