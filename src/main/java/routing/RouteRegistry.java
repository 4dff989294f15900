package routing;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the routes that failed; callers lock the registry around changes to the set.
 */
public class RouteRegistry {
    /**
     * Insertion order is kept and the same route object is stored once.
     */
    public final Set failedRoutes = new LinkedHashSet();
}
