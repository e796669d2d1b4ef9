/*
 * RecyclerView adapter over a public list of TrendingModel entries. Each row is inflated from
 * item_trending, filled with a center-cropped Glide thumbnail and the user's name, and given a
 * click listener that starts the preview activity with the model as an extra. Callers fill items
 * directly, so they must tell the adapter about changes themselves.
 */
package adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.trending.TrendingPreviewActivity;
import dorverel.facescanner.timewarpfilter.ui.trending.model.TrendingModel;

// The Trending list: a thumbnail and the user's name per video; a tap opens the video's preview.
public final class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.Holder> {
    /**
     * Filled by the owning screen; getItemCount and binding read it directly, with no copy.
     */
    public final ArrayList<TrendingModel> items = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TrendingModel model = items.get(position);
        Glide.with(holder.ivThumbnail).load(model.getThumbnailURL()).centerCrop().into(holder.ivThumbnail);
        holder.tvUserName.setText(model.getUserName());
        // The model travels under the key trending_model, and putExtra accepts it only because its
        // type is Serializable or Parcelable.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), TrendingPreviewActivity.class).putExtra("trending_model", model)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView ivThumbnail;
        final TextView tvUserName;

        Holder(View itemView) {
            super(itemView);
            this.ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            this.tvUserName = itemView.findViewById(R.id.tvUserName);
        }
    }
}
