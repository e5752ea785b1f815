package com.britevex.iseek.utils;

/**
 * Told by RuntimeUtil when the permission it checked is granted, either already or after the
 * user's answer. Nothing is called when it is refused.
 */
public interface OnPermssionCallBackListener {

    /**
     * Takes no arguments; each listener knows which permission it asked for.
     */
    void OnGrantPermission();
}
