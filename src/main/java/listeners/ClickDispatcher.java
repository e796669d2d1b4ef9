/*
 * Routes clicks exactly as ClickRouter does; it is left open to subclassing.
 */
package listeners;

public class ClickDispatcher extends ClickRouter {
    public ClickDispatcher(int id, Object owner) {
        super(id, owner);
    }
}
