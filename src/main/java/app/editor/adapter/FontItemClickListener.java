/*
 * Click handler for one font row. It hands the row's TextView, which FontPickerAdapter has already
 * given the font's Typeface, to the adapter's onFontSelected callback. The receiver therefore gets
 * the font through the view rather than as a path or index.
 */
package app.editor.adapter;

import android.view.View;
import android.widget.TextView;

import databinding.FontItemBinding;

import base.NoValue;
import functions.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

public final class FontItemClickListener extends LambdaBase implements Function1 {

  public final FontPickerAdapter adapter;
  public final FontItemBinding binding;
  
  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter("it", (View) view);
    
    Function1 onFontSelected = this.adapter.onFontSelected;
    
    TextView tvItem = this.binding.tvItem;
    Intrinsics.checkNotNullExpressionValue("tvItem", tvItem);
    
    onFontSelected.invoke(tvItem);
    
    NoValue result = NoValue.INSTANCE;
    return result;
  }

  public FontItemClickListener(FontPickerAdapter receiver, FontItemBinding binding) {
    super(1);
    this.adapter = receiver;
    this.binding = binding;
  }
}
