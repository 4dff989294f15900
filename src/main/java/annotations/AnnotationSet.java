/*
 * Declares an empty interface for a set of annotations, with no methods.
 */
package annotations;

public interface AnnotationSet {
}
