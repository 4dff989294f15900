/*
 * Declares an empty interface for a type, which Receiver.getType returns.
 */
package types;

public interface TypeModel {
}
