/*
 * Declares an empty lookup interface with no methods, so any object can implement it.
 */
package app.lookup;

public interface Source {
}
