/*
 * Declares an empty interface for a simple name, which is passed to ArrayArgumentVisitor.onStart.
 */
package names;

public interface SimpleName {
}
