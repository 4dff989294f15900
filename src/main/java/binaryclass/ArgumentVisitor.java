/*
 * Declares an empty interface for argument visitors, which ArrayArgumentVisitor.getBinding
 * returns.
 */
package binaryclass;

public interface ArgumentVisitor {
}
