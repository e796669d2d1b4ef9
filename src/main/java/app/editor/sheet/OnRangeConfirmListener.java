/*
 * Receives the confirmed start and end values plus the loop flag.
 */
package app.editor.sheet;

public interface OnRangeConfirmListener {

    void onRangeConfirmed(int startMin, int endMax, boolean loop);
}
