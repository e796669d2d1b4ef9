/*
 * Click callback that closes the owning TimeSelectionFragment without notifying its range
 * listener. It checks the argument as a non-null View, calls dismiss, and returns
 * NoValue.INSTANCE.
 */
package app.editor.sheet;

import android.view.View;

import core.NoValue;
import function.UnaryFunction;
import runtime.LambdaBase;
import runtime.NullChecks;

public final class CloseClickHandler extends LambdaBase implements UnaryFunction {
    public final TimeSelectionFragment owner;

    public CloseClickHandler(TimeSelectionFragment timeSelectionFragment) {
        super(1);
        this.owner = timeSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameter("it", (View) obj);
        this.owner.dismiss();
        return NoValue.INSTANCE;
    }
}
