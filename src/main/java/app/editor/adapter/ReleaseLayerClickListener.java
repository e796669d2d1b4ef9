/*
 * Click handler bound to one layer object. When tapped, it calls release() on the layer if it is a
 * LayerGraphic and does nothing for any other layer type, such as an audio layer.
 */
package app.editor.adapter;

import android.view.View;

import layer.LayerGraphic;

import base.NoValue;
import functions.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

public final class ReleaseLayerClickListener extends LambdaBase implements Function1 {

  public final Object layer;
  
  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter("it", (View) view);
    
    if (layer instanceof LayerGraphic) {
        LayerGraphic graphicLayer = (LayerGraphic) layer;
        
        graphicLayer.release();
    }
    
    NoValue result = NoValue.INSTANCE;
    return result;
  }

  public ReleaseLayerClickListener(Object layer) {
    super(1);
    
    this.layer = layer;
  }
}
