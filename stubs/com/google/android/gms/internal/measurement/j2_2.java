// Stand-in for the services library's null check.
package com.google.android.gms.internal.measurement;

public class j2_2 {
    /**
     * Throws NullPointerException with the message when value is null.
     */
    public static void m(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
