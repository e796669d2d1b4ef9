/*
 * Receives the edited text and its time range from the text dialog and writes them into the
 * TextDraft this callback was made for. It updates that draft's on-screen TextView and styling
 * when one exists. It then redraws only its own row of VideoLayerAdapter.
 */
package app.editor.adapter;

import android.widget.TextView;

import layer.TextDraft;
import app.text.TextLayerHolder;

import app.editor.sheet.OnStyleChangedListener;

import runtime.Intrinsics;

public final class TextLayerCallback implements OnStyleChangedListener {

  public final Object layerRef;
  public final VideoLayerAdapter owner;
  public final int position;

  public TextLayerCallback(Object layerRef, VideoLayerAdapter owner, int position) {
    this.layerRef = layerRef;
    this.owner = owner;
    this.position = position;
  }

  
  @Override
  public void onStyleApplied(String text, TextLayerHolder textLayer, int textStart, int textEnd) {
    Intrinsics.checkNotNullParameter("text", text);
    
    // The cast assumes a TextDraft; LayerItemClickListener creates this callback only for
    // TextDraft layers.
    TextDraft textDraft = (TextDraft) this.layerRef;
    
    textDraft.startTime = textStart;
    textDraft.endTime = textEnd;
    
    textDraft.text = text;
    
    TextView preViewText = textDraft.textView;
    if (preViewText != null) {
      preViewText.setText((CharSequence)text);
      textLayer.applyTo(preViewText);
    }
    
    int itemCount = 1;
    int itemIndex = this.position;
    this.owner.mObservable.notifyItemRangeChanged(itemIndex, itemCount, (Object)null);
  }
}
