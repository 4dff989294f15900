package viewstate;

import android.view.View;

public class ViewStates {
    /**
     * Gives 2 for a visible view, 3 for a gone one and 4 for an invisible one; a visible view
     * whose alpha is 0 counts as invisible.
     */
    public static int stateOf(View view) {
        switch (view.getVisibility()) {
            case View.GONE:
                return 3;
            case View.INVISIBLE:
                return 4;
            default:
                // Alpha is checked only for a visible view, so a fully transparent one reports 4.
                return view.getAlpha() == 0f ? 4 : 2;
        }
    }
}
