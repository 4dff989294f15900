/*
 * Declares an empty loader interface, which DelegatingLoader implements.
 */
package loaders;

public interface Loader {
}
