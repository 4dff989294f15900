// Stand-in for the fragment library's pending operation on a fragment's view.
package androidx.fragment.app;

public class i0_2 {
    /**
     * The operation's final state, numbered as viewstate.ViewStates.
     */
    public int a;
    public Fragment c;
}
