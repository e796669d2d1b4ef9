/*
 * Receives the range chosen in the time selection sheet, stores it on the layer this callback was
 * created for, and then redraws every row of VideoLayerAdapter. An AudioLayer keeps only the start
 * and the loop flag. It also updates the repeat mode of its ExoPlayer, found at the same position
 * in timelineItems. A LayerGraphic keeps both start and end.
 */
package app.editor.adapter;

import java.util.ArrayList;

import app.editor.sheet.OnRangeConfirmListener;

import audio.AudioLayer;
import kotlin.Pair;
import layer.LayerGraphic;
import com.google.android.exoplayer2.ExoPlayer;

public final class PositionChangeCallback implements OnRangeConfirmListener {

  public final Object layer;
  public final VideoLayerAdapter owner;
  public final int position;

  
  public PositionChangeCallback(Object layer, VideoLayerAdapter owner, int position) {
    this.layer = layer;
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onRangeConfirmed(int startCrop, int endCrop, boolean shouldLoop) {
    Object layerRef = this.layer;
    
    if (layerRef instanceof AudioLayer) {
      AudioLayer layer = (AudioLayer) layerRef;
      
        layer.startTime = startCrop;
        layer.loopOn = shouldLoop;
      
            ArrayList<Pair<AudioLayer, ExoPlayer>> timelineList = this.owner.timelineItems;
            
            int pos = this.position;
            Pair<AudioLayer, ExoPlayer> itemPair = timelineList.get(pos);
            Object playerObj = itemPair.getSecond();
            ExoPlayer playerItem = (ExoPlayer)playerObj;

            // 1 is ExoPlayer's repeat-one mode and 0 turns repeating off, so a looped audio layer
            // restarts on its own.
            int loopMode = shouldLoop ? 1 : 0;
            playerItem.setRepeatMode(loopMode);
            
    } else {
      if (layerRef instanceof LayerGraphic) {
          LayerGraphic layer = (LayerGraphic) layerRef;
          
          layer.startTime = startCrop;
          layer.endTime = endCrop;
      }
    }
    
    int diffSize = this.owner.layers.size();

    this.owner.mObservable.notifyItemRangeChanged(0, diffSize, (Object)null);
  }
}
