/*
 * Click handler for a ShadowColorAdapter row. It reads the holder's position at tap time, takes
 * the color resource id at that index in ColorPalette.colors and passes it to the adapter's
 * onShadowColorSelected callback. The adapter drew the row from the same index.
 */
package app.editor.adapter;

import android.view.View;

import base.NoValue;
import functions.Function1;
import palette.ColorPalette;
import runtime.Intrinsics;
import runtime.LambdaBase;

public final class ShadowItemClickListener extends LambdaBase implements Function1 {

  public final ShadowColorAdapter adapter;
  public final ShadowColorAdapter.ShadowViewHolder holder;

  public ShadowItemClickListener(ShadowColorAdapter adapter, ShadowColorAdapter.ShadowViewHolder holder) {
    super(1);

    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter("it", (View) view);

    Function1 onShadowColorSelected = this.adapter.onShadowColorSelected;

    Object selectedColor = ColorPalette.colors.get(this.holder.getAdapterPosition());
    onShadowColorSelected.invoke(selectedColor);
    
    NoValue result = NoValue.INSTANCE;
    return result;
  }

}
