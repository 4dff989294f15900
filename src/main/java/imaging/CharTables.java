package imaging;

public class CharTables {
    /**
     * The lower-case hex digits.
     */
    public static final char[] TABLE = "0123456789abcdef".toCharArray();
}
