/*
 * Joins two strings with plain concatenation, so a null on either side becomes the text null.
 */
package textutil;

public class Strings {
    public static String append(String text, String suffix) {
        return text + suffix;
    }
}
