/*
 * Declares an empty interface for the items offered to a holder's pool.
 */
package pooling;

public interface PooledItem {
}
