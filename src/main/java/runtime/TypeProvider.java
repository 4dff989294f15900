/*
 * Declares an empty interface for the type provider that a ServiceScope returns.
 */
package runtime;

public interface TypeProvider {
}
