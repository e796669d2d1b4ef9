/*
 * Grid adapter over a public list of files. Each cell is the inflated ImageView itself, and Glide
 * loads the file straight into it, center-cropped. A tap calls the callback given at construction
 * with that cell's file.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import dorverel.facescanner.timewarpfilter.R;
import kotlin.jvm.functions.Function1;

// The My Work grid: a thumbnail per saved photo or video (Glide reads a video's frame too); a tap hands the file on.
public final class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {
    public final ArrayList<File> items = new ArrayList<>();
    /**
     * Its return value is ignored; only the side effect of the call matters.
     */
    private final Function1<File, ?> onClick;

    public FileAdapter(Function1<File, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only if rv_file_item's root view is an ImageView.
        return new Holder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = items.get(position);
        Glide.with(holder.ivThumb).load(file).centerCrop().into(holder.ivThumb);
        // The listener captures this position's file, so a recycled cell gets a fresh listener on
        // each bind.
        holder.ivThumb.setOnClickListener(v -> onClick.invoke(file));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView ivThumb;

        Holder(ImageView ivThumb) {
            super(ivThumb);
            this.ivThumb = ivThumb;
        }
    }
}
