package app.lookup;

import I8.Query;
import q8.Result;

import java.util.Collection;

/**
 * interface for any index / lookup w search operator
 */
public interface Lookup extends Source {
    /**
     * Runs the given query against this lookup and returns its result.
     */
    Result search(Query query);

    Collection all();

}
