/*
 * Declares an empty interface; the tests pass an instance of it as a channel's logger.
 */
package channel;

public interface ChannelLog {
}
