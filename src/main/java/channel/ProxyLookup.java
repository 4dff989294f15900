/*
 * Declares an empty interface; the tests pass an instance of it as the channel's proxy detector,
 * which must not be null.
 */
package channel;

public interface ProxyLookup {
}
