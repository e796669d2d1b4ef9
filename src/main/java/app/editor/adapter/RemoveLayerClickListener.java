/*
 * Handles the remove button of a VideoLayerAdapter row by asking for confirmation. It looks up the
 * tapped layer, inflates the alert dialog layout, sets the removal title and message, and shows it
 * in an AlertDialog with a transparent window background. btnNegative confirms through
 * RemoveConfirmListener, while btnPositive only dismisses through DismissDialogListener. Nothing
 * is removed until btnNegative is tapped.
 */
package app.editor.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;

import databinding.AlertDialogBinding;

import dorverel.facescanner.timewarpfilter.R;

import base.NoValue;
import functions.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;
import ui.ViewClicks;

public final class RemoveLayerClickListener extends LambdaBase implements Function1 {

  public final VideoLayerAdapter.VideoLayerViewHolder holder;
  public final VideoLayerAdapter owner;

  public RemoveLayerClickListener(VideoLayerAdapter.VideoLayerViewHolder holder, VideoLayerAdapter owner) {
    super(1);

    this.holder = holder;
    this.owner = owner;
  }
  
  @Override
  public Object invoke(Object view) {
    Intrinsics.checkNotNullParameter("it", (View) view);
    
    // Position and layer are captured now and handed to RemoveConfirmListener, which acts on them
    // later when the user confirms.
    int adapterPosition = this.holder.getAdapterPosition();
    ArrayList<Object> videoLayers = this.owner.layers;
    
    Object layer = videoLayers.get(adapterPosition);
    Intrinsics.checkNotNullExpressionValue("videoLayers[adapterPosition]", layer);
    
    Activity activity = this.owner.activity;

    LayoutInflater inflater = activity.getLayoutInflater();

    AlertDialogBinding alertDialogBinding = AlertDialogBinding.inflate(inflater);
    
    TextView tvPositive = (TextView) alertDialogBinding.tvMessage;

    tvPositive.setText(R.string.remove_layer_msg);
    
    TextView tvNegative = (TextView) alertDialogBinding.tvTitle;

    tvNegative.setText(R.string.remove_layer);

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    
    FrameLayout root = (FrameLayout) alertDialogBinding.root;
    FrameLayout dialogView = root;

    AlertDialog d = builder.setView(dialogView).create();
    
    AlertDialog dialog = d;
    // The dialog is shown before its window is styled; getWindow can return null, which the check
    // below guards.
    dialog.show();

    Window window = dialog.getWindow();
    if (window != null) {
      // Color 0 is fully transparent ARGB, so only the inflated layout's own background shows
      // instead of the default dialog frame.
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
    
    AppCompatButton btnNegative = (AppCompatButton) alertDialogBinding.btnNegative;
    
    Intrinsics.checkNotNullExpressionValue("alertDialogBinding.btnNegative", btnNegative);
    // The negative button is the one that removes; the positive button below just closes the
    // dialog.
    RemoveConfirmListener clickListener = new RemoveConfirmListener(dialog, this.owner, adapterPosition, layer);
    
    ViewClicks.setOnClick(btnNegative, clickListener);
    
    AppCompatButton btnPositive = (AppCompatButton) alertDialogBinding.btnPositive;
    
    Intrinsics.checkNotNullExpressionValue("alertDialogBinding.btnPositive", btnPositive);
    DismissDialogListener clickListener_p = new DismissDialogListener(dialog);
    
    ViewClicks.setOnClick(btnPositive, clickListener_p);
    NoValue result = NoValue.INSTANCE;
    
    return result;
  }
}
