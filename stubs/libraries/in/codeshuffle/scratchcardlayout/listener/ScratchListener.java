// Stand-in for the outside library in.codeshuffle:scratchcardlayout, which the package registry
// does not serve. Written from its callers (ScratchCardDialogActivity).
package in.codeshuffle.scratchcardlayout.listener;

import in.codeshuffle.scratchcardlayout.ui.ScratchCardLayout;

/**
 * Told by a ScratchCardLayout how far its cover has been scratched.
 */
public interface ScratchListener {
    /**
     * The first touch since the card was set up or reset.
     */
    void onScratchStarted();

    /**
     * The scratched share of the cover changed; percent runs from 0 to 100.
     */
    void onScratchProgress(ScratchCardLayout scratchCardLayout, int percent);

    /**
     * The scratched share reached the reveal percent and the whole cover was removed.
     */
    void onScratchComplete();
}
