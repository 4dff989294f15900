/*
 * Declares an empty interface; the tests pass an instance of it as a channel's sync context.
 */
package sync;

public interface SyncContext {
}
