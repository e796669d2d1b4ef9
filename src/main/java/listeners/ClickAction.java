/*
 * A final subclass with ClickRouter's behaviour; it adds nothing.
 */
package listeners;

public final class ClickAction extends ClickRouter {
    public ClickAction(int id, Object owner) {
        super(id, owner);
    }
}
