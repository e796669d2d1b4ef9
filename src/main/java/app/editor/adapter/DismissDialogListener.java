/*
 * Click handler that only dismisses the AlertDialog it was built with. RemoveLayerClickListener
 * attaches it to the dialog's positive button, so that button cancels the removal.
 */
package app.editor.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import base.NoValue;
import functions.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

public final class DismissDialogListener extends LambdaBase implements Function1 {
  public final AlertDialog dialog;

  public DismissDialogListener(AlertDialog dialog) {
    super(1);
    this.dialog = dialog;
  }

  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter("it", (View) view);
    this.dialog.dismiss();
    NoValue result = NoValue.INSTANCE;
    return result;
  }
}
