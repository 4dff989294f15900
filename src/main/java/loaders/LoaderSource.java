/*
 * Declares an empty interface for the source that a DelegatingLoader hands its work to.
 */
package loaders;

public interface LoaderSource {
}
