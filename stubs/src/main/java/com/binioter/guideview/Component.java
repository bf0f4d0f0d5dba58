// Stand-in for GuideView's Component (com.binioter.guideview, not served here): one piece of a guide
// overlay, placed next to the guide's target view.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    /** Below the target. */
    int ANCHOR_BOTTOM = 4;
    /** Centred on the target's centre line. */
    int FIT_CENTER = 32;
    /** Aligned with the target's far edge. */
    int FIT_END = 48;

    View getView(LayoutInflater inflater);

    /** Which side of the target the view sits on. */
    int getAnchor();

    /** How the view lines up with the target along that side. */
    int getFitPosition();

    /** Extra shift in dp. */
    int getXOffset();

    /** Extra shift in dp. */
    int getYOffset();
}
