/*
 * Lists a fixed set of font files bundled in the app's assets, with each row showing text in its
 * own font. The constructor fixes the asset paths, and onCreateViewHolder inflates a font item
 * binding. onBindViewHolder loads the Typeface for the row and attaches a FontItemClickListener. A
 * tap passes the styled TextView to onFontSelected, a FontFamilyHandler.
 */
package app.editor.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.FontItemBinding;
import app.editor.sheet.FontFamilyHandler;

import base.NoValue;
import builders.CoroutineBuilders;
import functions.Function1;
import runtime.Intrinsics;
import ui.ViewClicks;

public final class FontPickerAdapter extends RecyclerView.Adapter {

    /**
     * Takes the tapped row's TextView, so the caller can read its Typeface directly.
     */
    public final Function1<TextView, NoValue> onFontSelected;
    /**
     * Asset-relative paths; their order is the display order and their count (21) is getItemCount.
     */
    public final List<String> fontPaths;

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder vh = (FontViewHolder) holder;
        FontItemBinding binding = vh.binding;

        Context appContext = binding.tvItem.getContext();
        AssetManager assetManager = appContext.getAssets();

        String fontPath = this.fontPaths.get(position);
        // Creates a new Typeface on each bind, including rebinds while scrolling; if the path is
        // not found in assets, createFromAsset throws.
        Typeface typeface = Typeface.createFromAsset(assetManager, fontPath);
        
        TextView tvItem = binding.tvItem;
        tvItem.setTypeface(typeface);

        View itemView = vh.itemView;
        Intrinsics.checkNotNullExpressionValue("holder.itemView", itemView);
        
        FontItemClickListener clickListener = new FontItemClickListener(this, binding);
        ViewClicks.setOnClick(itemView, clickListener);
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // The same item layout is reused by ShadowColorAdapter for its shadow previews.
        FontItemBinding binding = FontItemBinding.inflate(inflater, parent);
        return new FontViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.fontPaths.size();
    }

    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final FontItemBinding binding;

        public FontViewHolder(FontItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public FontPickerAdapter(FontFamilyHandler onFontSelected) {
        this.onFontSelected = onFontSelected;
        
        // Asset paths are case-sensitive and some contain spaces, so each entry must match the
        // bundled file name exactly.
        String[] fontFiles = {
            "fonts/Roboto-Regular.ttf",
            "fonts/ahundredmiles.ttf",
            "fonts/FreeUniversal-Bold.ttf",
            "fonts/GoodDog.otf",
            "fonts/ICIELCROCANTE.OTF",
            "fonts/Jester.ttf",
            "fonts/Junction 02.otf",
            "fonts/Laine.ttf",
            "fonts/NEON.TTF",
            "fonts/Pacifico.ttf",
            "fonts/Polsku.ttf",
            "fonts/SansThirteenBlack.ttf",
            "fonts/Silent Reaction.ttf",
            "fonts/Sofia-Regular.ttf",
            "fonts/SVN_REVOLUTION.TTF",
            "fonts/SVN_REX.TTF",
            "fonts/SVN_SAF.TTF",
            "fonts/SVN_SQUARE.TTF",
            "fonts/SweetSensations.ttf",
            "fonts/vinque.ttf",
            "fonts/waltographUI.ttf"
        };
        this.fontPaths = CoroutineBuilders.listOf(fontFiles);
    }
}
