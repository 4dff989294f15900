package loaders;

/**
 * A loader that hands its work to the source it was made over.
 */
public class DelegatingLoader implements Loader {
    public final LoaderSource source;
    public final int kind;

    public DelegatingLoader(LoaderSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
