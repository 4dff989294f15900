/*
 * Declares an empty result interface with no methods.
 */
package q8;

public interface Result {
}
