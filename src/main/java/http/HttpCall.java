/*
 * Declares an empty interface for an HTTP call, with no methods.
 */
package http;

public interface HttpCall {
}
