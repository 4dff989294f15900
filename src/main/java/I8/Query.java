/*
 * Declares an empty interface with no methods, so it is only a type name.
 */
package I8;

public interface Query {
}
