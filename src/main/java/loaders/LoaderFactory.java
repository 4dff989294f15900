/*
 * Declares how a loader is created from a factory; the tests pass null as the factory.
 */
package loaders;

public interface LoaderFactory {
    Loader createHandler(MultiLoaderFactory factory);
}
