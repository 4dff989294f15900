/*
 * Declares an empty interface for a listener of HTTP events, with no methods.
 */
package http;

public interface HttpEventListener {
}
