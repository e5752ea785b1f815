package com.britevex.iseek.interfaces;

/**
 * Called by the holding Activity when the back key is pressed.
 */
public interface OnBackClickListener {

	// indicating whether the key was consumed or not
	public boolean onBackClick();

}
