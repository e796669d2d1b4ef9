/*
 * Handles a tap on a row of VideoLayerAdapter by looking up the tapped layer in the adapter's
 * layers list. A TextDraft opens an AddTextDialog, whose TextLayerCallback writes edits back to
 * that row. Any other layer starts SelectTimeCoroutine on the activity's lifecycle scope to open
 * the time range picker. After either path, a LayerGraphic layer is released.
 */
package app.editor.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import layer.LayerGraphic;
import layer.TextDraft;

import app.editor.sheet.AddTextDialog;

import base.NoValue;
import builders.CoroutineBuilders;
import functions.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;
import u7.ViewBinder;

public final class LayerItemClickListener extends LambdaBase implements Function1 {

  public final VideoLayerAdapter.VideoLayerViewHolder holder;
  public final VideoLayerAdapter owner;
  
  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter("it", (View) view);
    
    // Read at tap time, so the index matches the row even after earlier inserts or removals.
    int adapterPosition = this.holder.getAdapterPosition();
    ArrayList<Object> videoLayers = this.owner.layers;
    
    Object layer = videoLayers.get(adapterPosition);
    Intrinsics.checkNotNullExpressionValue("videoLayers[adapterPosition]", layer);
    
    if (layer instanceof TextDraft) {

        // The draft is published through the static AddTextDialog.instance before the dialog is
        // shown; the weak reference keeps that static field from holding the layer alive.
        WeakReference<TextDraft> instanceRef = new WeakReference<TextDraft>((TextDraft) layer);
        AddTextDialog.instance = instanceRef;
      
      AddTextDialog textDialog = new AddTextDialog();

      textDialog.callback = new TextLayerCallback(layer, this.owner, adapterPosition);
      
      int durationMs = this.owner.hoverPosition;
      // Integer division truncates: a hoverPosition of 12500 ms is passed as 12 seconds.
      int durationSec = durationMs / 1000;

      Bundle args = new Bundle();
      args.putInt("duration", durationSec);

      textDialog.setArguments(args);
      
      FragmentActivity tActivity = this.owner.activity;
      
      FragmentManager manager = tActivity.getSupportFragmentManager();
      textDialog.show(manager, "");

    } else {
      int pos = this.holder.getAdapterPosition();
      CoroutineBuilders.launch(ViewBinder.lifecycleScope(this.owner.activity), null, new SelectTimeCoroutine(this.owner, pos, null), 3);
    }
    
    if (layer instanceof LayerGraphic) {
      LayerGraphic graphicLayer = (LayerGraphic) layer;
      
      graphicLayer.release();
    }
    
    NoValue result = NoValue.INSTANCE;
    return result;
  }

  public LayerItemClickListener(VideoLayerAdapter.VideoLayerViewHolder holder, VideoLayerAdapter owner) {
    super(1);

    this.holder = holder;
    this.owner = owner;
  }

}
