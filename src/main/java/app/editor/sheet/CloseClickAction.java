/*
 * Closes the text dialog when the clicked view reports a click, and returns NoValue because the
 * caller needs no result.
 */
package app.editor.sheet;

import android.view.View;

import app.function.Function1;
import app.internal.Intrinsics;
import app.internal.LambdaBase;
import app.common.NoValue;

public final class CloseClickAction extends LambdaBase implements Function1 {
    public final AddTextDialog fragment;

    public CloseClickAction(AddTextDialog addTextDialog) {

        super(1);

        this.fragment = addTextDialog;
    }

    @Override
    public final Object invoke(Object view) {

        // An argument that is not a View fails this cast.
        Intrinsics.checkParameter("it", (View) view);

        this.fragment.close();

        return NoValue.INSTANCE;
    }
}
