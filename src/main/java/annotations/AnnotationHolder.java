/*
 * Declares one accessor through which an object hands out its annotation set.
 */
package annotations;

public interface AnnotationHolder {
    AnnotationSet getAnnotations();
}
