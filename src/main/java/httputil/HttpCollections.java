package httputil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HttpCollections {
    /**
     * An unmodifiable list of a copy of the items.
     */
    public static List listOf(Object[] items) {
        // The clone means later writes to the caller's array do not show in the list.
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
