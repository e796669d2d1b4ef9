/*
 * Abstract state type whose only shown variant is a shared singleton idle state.
 */
package app.beldevo;

public abstract class BeldeVoState {

    public static final class Idle extends BeldeVoState {
        public static final Idle INSTANCE = new Idle();
    }
}
