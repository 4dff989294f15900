/*
 * Declares an empty interface for the pool scope that a ServiceScope returns.
 */
package pooling;

public interface PoolScope {
}
