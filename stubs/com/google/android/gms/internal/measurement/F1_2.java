// Stand-in for the services library's to-string helper.
package com.google.android.gms.internal.measurement;

import format.ToStringFormatter;

public class F1_2 {
    /**
     * A new formatter named by obj's simple class name.
     */
    public static ToStringFormatter V(Object obj) {
        return new ToStringFormatter(obj.getClass().getSimpleName());
    }
}
