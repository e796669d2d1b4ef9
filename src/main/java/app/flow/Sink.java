/*
 * Generic marker interface with type parameter T and no members.
 */
package app.flow;

public interface Sink<T> {
}
