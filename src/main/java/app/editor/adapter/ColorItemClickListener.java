/*
 * Handles a tap on one swatch of ColorPickerAdapter. It moves the adapter's single selected index
 * to the tapped row and asks the list to redraw both the new and the previous row, so only one
 * check mark shows. It then passes the tapped color resource to the adapter's onColorSelected
 * callback.
 */
package app.editor.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.NoValue;
import functions.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

public final class ColorItemClickListener extends LambdaBase implements Function1 {

  public final ColorPickerAdapter.ColorViewHolder holder;
  public final ColorPickerAdapter adapter;
  
  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter("it", (View) view);
    
    int adapterPosition = this.holder.getAdapterPosition();
    ColorPickerAdapter currentAdapter = this.adapter;

    // Read before the overwrite below, because this is the row whose check mark must now be
    // cleared.
    int oldSelectedIndex = currentAdapter.selectedIndex;

    this.adapter.selectedIndex = adapterPosition;
    
    ColorPickerAdapter observable = currentAdapter;

    int updateCount = 1; // Only update one view
    observable.notifyItemRangeChanged(adapterPosition, updateCount, null);

    observable.notifyItemRangeChanged(oldSelectedIndex, updateCount, null);

    Object selectedColor = this.adapter.colors.get(adapterPosition);
    ((Function1) this.adapter.onColorSelected).invoke(selectedColor);

    NoValue result = NoValue.INSTANCE;
    return result;
  }

  public ColorItemClickListener(ColorPickerAdapter.ColorViewHolder holder, ColorPickerAdapter receiver) {
    super(1);
    this.holder = holder;
    this.adapter = receiver;
  }
}
