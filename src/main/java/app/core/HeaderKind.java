/*
 * Enumerates six header kinds, starting with UNKNOWN, as plain constants that carry no data.
 */
package app.core;

public enum HeaderKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART
}
