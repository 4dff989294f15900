/*
 * Marker subtype of Lookup that declares no members of its own.
 */
package app.lookup;

public interface CachedLookup extends Lookup {
}
