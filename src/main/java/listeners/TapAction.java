/*
 * A final subclass with ClickRouter's behaviour; it adds nothing.
 */
package listeners;

public final class TapAction extends ClickRouter {
    public TapAction(int id, Object owner) {
        super(id, owner);
    }
}
