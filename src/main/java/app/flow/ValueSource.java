/*
 * Marker sub-interface of Source that adds no members.
 */
package app.flow;

public interface ValueSource<V> extends Source<V> {
}
