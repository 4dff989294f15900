/*
 * Throws a NullPointerException with no message when the value is null.
 */
package guards;

public class Guards {
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
