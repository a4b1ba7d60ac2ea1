package callback;

/**
 * Declares no methods, so any class can implement it without extra code.
 */
public interface Marker {
    // marker interface
}
