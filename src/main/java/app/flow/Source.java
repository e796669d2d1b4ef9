/*
 * Generic marker interface, extended by Channel and ValueSource, that declares no members.
 */
package app.flow;

public interface Source<R> {
}
