/*
 * Declares an empty interface with no methods, which is passed to LoaderFactory.createHandler.
 */
package loaders;

public interface MultiLoaderFactory {
}
