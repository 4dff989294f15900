/*
 * Declares an empty interface; the tests pass an instance of it as a channel's executor.
 */
package channel;

public interface ChannelExecutor {
}
