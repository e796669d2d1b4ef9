/*
 * Shows color swatches from ColorPalette.colors in a RecyclerView, optionally preceded by
 * Android's transparent color as a "no color" entry. The constructor builds the colors list once.
 * onCreateViewHolder inflates rv_color_item and binds its two image views. onBindViewHolder paints
 * each swatch, shows the check mark only at selectedIndex and attaches a ColorItemClickListener.
 * That listener updates selectedIndex and reports the chosen color resource through
 * onColorSelected.
 */
package app.editor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ColorItemBinding;

import dorverel.facescanner.timewarpfilter.R;

import base.NoValue;
import builders.CoroutineBuilders;
import collections.CollectionUtils;
import androidx.core.content.ContextCompat;
import functions.Function1;
import palette.ColorPalette;
import runtime.Intrinsics;
import ui.ViewClicks;
import u7.ViewBinder;

public final class ColorPickerAdapter extends RecyclerView.Adapter {
  /**
   * Receives the color resource id of the tapped swatch, not a resolved ARGB value.
   */
  public final Function1<Integer, NoValue> onColorSelected;
  /**
   * When true, position 0 is the transparent entry and every palette color shifts down by one;
   * onBindViewHolder relies on this to draw the blocked icon at position 0.
   */
  public final boolean showTransparent;
    public final List<Integer> colors;
    /**
     * Index into colors of the checked swatch. It starts at 0, so the first entry is checked
     * before any tap, and ColorItemClickListener writes it.
     */
    public int selectedIndex;

    public ColorPickerAdapter(Function1<Integer, NoValue> onColorSelected, boolean showTransparent) {
        this.showTransparent = showTransparent;

        this.onColorSelected = onColorSelected;

        List<Integer> baseList;
        // Example: with a palette of 10 colors, showTransparent gives 11 entries with
        // android.R.color.transparent at index 0; otherwise the list is the palette itself.
        if (showTransparent) {
            List<Integer> temp = CoroutineBuilders.listOfSingle(android.R.color.transparent);
            baseList = CollectionUtils.plus(temp, ColorPalette.colors);
        } else {
            baseList = ColorPalette.colors;
        }

        this.colors = baseList;
    }

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder vh = (ColorViewHolder) holder;
        ColorItemBinding binding = vh.binding;
        
        View ivCheck = binding.ivColorCheck;
        Intrinsics.checkNotNullExpressionValue("ivColorCheck", ivCheck);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE; INVISIBLE keeps the check's space, so the
        // item's size does not change with selection.
        int checkVisibility = (this.selectedIndex != position) ? 4 : 0;
        ivCheck.setVisibility(checkVisibility);

        ImageView ivColor = binding.ivColor;
        int backgroundColor;

        // Both branches resolve the background the same way; they differ only in the image drawn
        // on top.
        boolean isTransparent = (this.showTransparent && position == 0) ? true : false;

        if (isTransparent) {
            Context ctx = ivColor.getContext();
            int colorRes = this.colors.get(position).intValue();
            backgroundColor = ContextCompat.getColor(ctx, colorRes);
            // Overlays ic_block on the transparent swatch so the empty choice is still visible.
            ivColor.setImageResource(R.drawable.ic_block);
        } else {
            Context ctx = ivColor.getContext();
            int colorRes = this.colors.get(position).intValue();
            backgroundColor = ContextCompat.getColor(ctx, colorRes);
            // Clears an ic_block left behind when a recycled holder last showed position 0.
            ivColor.setImageDrawable(null);
        }
        
        ivColor.setBackgroundColor(backgroundColor);
        
        View itemView = vh.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", itemView);
        // A new listener is made on each bind; it reads the holder's adapter position at tap time
        // rather than capturing this position.
        ViewClicks.setOnClick(itemView, new ColorItemClickListener(vh, this));
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.rv_color_item, parent, false);

        // missingId tracks which lookup failed, so the exception below can name that view's
        // resource.
        int missingId = R.id.ivColor;
        ImageView ivColor = (ImageView) ViewBinder.findChildViewById(itemView, R.id.ivColor);
        if (ivColor != null) {
            missingId = R.id.ivColorCheck;
            ImageView ivColorCheck = (ImageView) ViewBinder.findChildViewById(itemView, R.id.ivColorCheck);
            if (ivColorCheck != null) {
                // The root is cast to ConstraintLayout, so rv_color_item must have that as its
                // root view.
                ColorItemBinding binding = new ColorItemBinding((ConstraintLayout) itemView, ivColor, ivColorCheck);
                return new ColorViewHolder(binding);
            }
        }
        
        Resources res = itemView.getResources();
        String missingName = res.getResourceName(missingId);
        String msg = "Missing required view with ID: ".concat(missingName);
        throw new NullPointerException(msg);
    }

    @Override
    public int getItemCount() {
        // Includes the transparent entry when showTransparent is set.
        return this.colors.size();
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorItemBinding binding;

        public ColorViewHolder(ColorItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
