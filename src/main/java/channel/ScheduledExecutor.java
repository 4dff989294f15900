/*
 * Declares an empty interface; the tests pass an instance of it as a channel's scheduled executor
 * service.
 */
package channel;

public interface ScheduledExecutor {
}
