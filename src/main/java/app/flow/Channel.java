/*
 * Marker interface that combines Source and Invocable and declares no members of its own.
 */
package app.flow;

import basics.Invocable;

public interface Channel<R> extends Source<R>, Invocable<R> {
}
