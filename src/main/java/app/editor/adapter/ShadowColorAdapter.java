/*
 * Lists one row per ColorPalette color, each previewing a text shadow in that color on the shared
 * font item layout. onBindViewHolder resolves the color resource and applies it as a shadow layer.
 * It also attaches a ShadowItemClickListener, which reports the tapped palette entry through
 * onShadowColorSelected, a ShadowHandler.
 */
package app.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FontItemBinding;

import app.editor.sheet.ShadowHandler;

import base.NoValue;
import androidx.core.content.ContextCompat;
import functions.Function1;
import palette.ColorPalette;
import runtime.Intrinsics;
import ui.ViewClicks;

public final class ShadowColorAdapter extends RecyclerView.Adapter {

    public final Function1<Integer, NoValue> onShadowColorSelected;

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShadowViewHolder vh = (ShadowViewHolder) holder;
        FontItemBinding binding = vh.binding;
        
        Context context = binding.tvItem.getContext();
        // Palette entries are color resource ids; getColor resolves them against the item's
        // context and theme.
        int colorRes = ((Number) ColorPalette.colors.get(position)).intValue();
        int shadowColor = ContextCompat.getColor(context, colorRes);

        TextView tvItem = binding.tvItem;
        // A blur radius of 15 px with an offset of 5 px right and 5 px down, all in pixels as
        // setShadowLayer takes them.
        float radius = 15.0f;
        float dx = 5.0f;
        float dy = 5.0f;
        tvItem.setShadowLayer(radius, dx, dy, shadowColor);
        
        View itemView = vh.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", itemView);
        ShadowItemClickListener clickListener = new ShadowItemClickListener(this, vh);

        ViewClicks.setOnClick(itemView, clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        FontItemBinding binding = FontItemBinding.inflate(inflater, parent);
        return new ShadowViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // This is the same list the click listener indexes, so each position maps one-to-one to a
        // palette entry, with no transparent entry.
        return ColorPalette.colors.size();
    }

    public static final class ShadowViewHolder extends RecyclerView.ViewHolder {
        public final FontItemBinding binding;

        public ShadowViewHolder(FontItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public ShadowColorAdapter(ShadowHandler onShadowColorSelected) {
        this.onShadowColorSelected = onShadowColorSelected;
    }
}
