/*
 * Declares an empty interface for a class identifier, which ArrayArgumentVisitor's callbacks use.
 */
package names;

public interface ClassIdentifier {
}
