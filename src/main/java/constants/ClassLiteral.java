/*
 * Declares an empty interface for a class literal, which is passed to
 * ArrayArgumentVisitor.onEvent.
 */
package constants;

public interface ClassLiteral {
}
