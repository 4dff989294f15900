package checks;

public class NullChecks {
    /**
     * Throws NullPointerException, naming the parameter, when value is null.
     */
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            // The message names the parameter, so "id" gives "Parameter id must not be null".
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
