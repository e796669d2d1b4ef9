/*
 * Carries out a layer removal once the user confirms in the dialog built by
 * RemoveLayerClickListener. It dismisses the dialog, removes the entry at the captured position
 * from the adapter's layers and reports that single row as removed. It then frees the layer's
 * resources. An AudioLayer has its file deleted and its ExoPlayer stopped, released and dropped
 * from timelineItems at the same index; a LayerGraphic is told to remove itself.
 */
package app.editor.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;

import audio.AudioLayer;
import com.google.android.exoplayer2.ExoPlayer;
import layer.LayerGraphic;
import kotlin.Pair;

import base.NoValue;
import functions.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

public final class RemoveConfirmListener extends LambdaBase implements Function1 {

  public final AlertDialog dialog;
  public final VideoLayerAdapter owner;
  public final int position;
  public final Object layer;

  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter("it", (View) view);
    
    this.dialog.dismiss();
    
    ArrayList<Object> videoLayers = this.owner.layers;
    // The position was captured when the dialog opened, not at confirm time, and the same index is
    // used for both layers and timelineItems.
    int pos = this.position;
    videoLayers.remove(pos);
    
    int startPos = pos;
    int count = 1;
    this.owner.mObservable.notifyItemRangeRemoved(startPos, count);
    
    Object targetLayer = this.layer;
    if (targetLayer instanceof AudioLayer) {
        AudioLayer audioLayer = (AudioLayer) targetLayer;
        
        String filePath = audioLayer.filePath;
        File file = new File(filePath);
        file.delete();
        
        ArrayList<Pair<AudioLayer, ExoPlayer>> timelineList = this.owner.timelineItems;
        
        Pair<AudioLayer, ExoPlayer> itemPair = timelineList.get(pos);
        Object playerObj = itemPair.getSecond();
        ExoPlayer playerItem = (ExoPlayer)playerObj;
        
        playerItem.stop();
        playerItem.release();
        
        timelineList.remove(pos);
    } else if (targetLayer instanceof LayerGraphic) {
        LayerGraphic graphicLayer = (LayerGraphic) targetLayer;
        
        graphicLayer.remove();
    }
    
    NoValue result = NoValue.INSTANCE;
    return result;
  }

  public RemoveConfirmListener(AlertDialog dialog, VideoLayerAdapter owner, int position, Object layer) {
    super(1);
    
    this.dialog = dialog;
    this.owner = owner;
    this.position = position;
    this.layer = layer;
  }
}
