// Stand-in for the fragment library's fragment.
package androidx.fragment.app;

import android.view.View;

public class Fragment {
    /**
     * The fragment's view, null when it has none.
     */
    public View a0;
}
