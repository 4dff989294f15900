package layout;

import android.view.View;

/**
 * Holds the container view whose padding and children are measured.
 */
public class LayoutHost {
    public final View view;

    public LayoutHost(View view) {
        this.view = view;
    }
}
