package com.britevex.iseek.interfaces;

/**
 * Implemented by the holding Activity so that fragments can register for back presses.
 */
public interface BackButtonHandlerInterface {

	// interface for adding onBackClickListener to the holding Activity
	void addBackClickListener(OnBackClickListener onBackClickListener);

	// remove the onBackClickListener from the holding Activity
	void removeBackClickListener(OnBackClickListener onBackClickListener);

}
