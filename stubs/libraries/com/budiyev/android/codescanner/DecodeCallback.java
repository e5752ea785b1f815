// Stand-in for the outside library com.budiyev.android:code-scanner, which the package registry
// does not serve. Written from its caller, ScanNpay.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Told by a CodeScanner each time it decodes a code.
 */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
