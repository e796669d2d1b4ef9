/*
 * Coroutine body launched by LayerItemClickListener to open the time range sheet for a non-text
 * layer. invoke builds a fresh copy through create and runs invokeSuspend at once. invokeSuspend
 * looks up the layer at the stored position and fills a Bundle with the duration in seconds and
 * the layer's current range. It attaches a PositionChangeCallback to receive the chosen range and
 * shows a TimeSelectionFragment on the activity's fragment manager.
 */
package app.editor.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import audio.AudioLayer;
import kotlinx.coroutines.CoroutineScope;
import layer.LayerGraphic;

import app.editor.sheet.TimeSelectionFragment;

import base.NoValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutineimpl.SuspendLambda;
import functions.TwoArgFunction;
import runtime.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "dorverel.facescanner.timewarpfilter.ui.editor.adapter.VideoLayersAdapter$selectTime$1", f = "VideoLayersAdapter.kt", l = {}, m = "invokeSuspend")
public final class SelectTimeCoroutine extends SuspendLambda implements TwoArgFunction {
    public final VideoLayerAdapter owner;
    public final int position;

    public SelectTimeCoroutine(VideoLayerAdapter owner, int position, Continuation<? super SelectTimeCoroutine> cont) {
        super(2, cont);
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(result);
        
        ArrayList<Object> videoLayers = this.owner.layers;
        int pos = this.position;
        
        Object layer = videoLayers.get(pos);
        Intrinsics.checkNotNullExpressionValue("videoLayers[position]", layer);
        
        TimeSelectionFragment selectionFragment = new TimeSelectionFragment();
        selectionFragment.timeListener = new PositionChangeCallback(layer, owner, pos);
        
        int durationMs = this.owner.hoverPosition;
        // Truncating division: 9999 ms becomes 9 seconds.
        int durationSec = durationMs / 1000;
        
        Bundle args = new Bundle();
        args.putInt("duration", durationSec);
        
        // Audio layers send a start and a loop flag but no end, graphic layers send start and end,
        // and audio_layer is true only for audio.
        if (layer instanceof AudioLayer) {
            AudioLayer audioLayer = (AudioLayer) layer;
            
            args.putInt("duration_start", audioLayer.startTime);
            args.putBoolean("audio_loop_on", audioLayer.loopOn);
            args.putBoolean("audio_layer", true);
        } else {
            if (layer instanceof LayerGraphic) {
                LayerGraphic graphicLayer = (LayerGraphic) layer;
                
                // -1 marks a bound that was never set, so that key is left out of the Bundle.
                if (graphicLayer.startTime != -1) {
                    args.putInt("duration_start", graphicLayer.startTime);
                }
                if (graphicLayer.endTime != -1) {
                    args.putInt("duration_end", graphicLayer.endTime);
                }
            }
            // Also set for layers that are neither audio nor graphic, which send only the
            // duration.
            args.putBoolean("audio_layer", false);
        }
        
        selectionFragment.setArguments(args);
        FragmentManager manager = this.owner.activity.getSupportFragmentManager();
        selectionFragment.show(manager, "");
        
        NoValue noValue = NoValue.INSTANCE;
        return noValue;
    }
    
    

    @Override
    public final Continuation<NoValue> create(Object value, Continuation<?> completion) {
        Continuation<NoValue> inst = (Continuation<NoValue>) (Continuation) new SelectTimeCoroutine(this.owner, this.position, (Continuation<? super SelectTimeCoroutine>) completion);
        return inst;
    }

    @Override 
    public final Object invoke(Object coroutineScope, Object continuation_obj) {
        // Each invoke builds a new instance through create, keeping owner and position but using
        // the caller's continuation.
        SelectTimeCoroutine inst = (SelectTimeCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation_obj);
        NoValue result = NoValue.INSTANCE;
        Object returnedValue = inst.invokeSuspend(result);
        return returnedValue;
    }
}
