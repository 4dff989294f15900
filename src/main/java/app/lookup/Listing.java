/*
 * Source that also exposes its entries as a list.
 */
package app.lookup;

import java.util.ArrayList;

public interface Listing extends Source {
    /**
     * Raw type, so elements come back untyped.
     */
    ArrayList items();
}
