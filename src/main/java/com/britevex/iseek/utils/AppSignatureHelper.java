package com.britevex.iseek.utils;

/**
 * Helper for the SMS retriever's app hash; callers use only its log tag.
 */
public class AppSignatureHelper {

    /**
     * Tag for log lines, taken from the class name so it follows a rename.
     */
    public static final String TAG = AppSignatureHelper.class.getSimpleName();
}
