/*
 * Shows a list of sticker asset paths. Each bound row decodes its asset into a drawable on the IO
 * dispatcher, inside the host activity's lifecycle scope. It then hands the drawable to Glide for
 * display and attaches a click that reports the path to the constructor callback. submitList
 * replaces the whole backing list, and this is how rows get refreshed.
 */
package app.editor.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import se.StickerItemBinding
import com.bumptech.glide.request.RequestOptions
import extensions.setSafeOnClickListener as runWithOnClick
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickersAdapter(
    private val onStickerSelected: (String) -> Any?
) : RecyclerView.Adapter<StickersAdapter.StickerViewHolder>() {
    val stickersList = ArrayList<String>()
    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        val binding = holder.binding
        // Precondition: rows must be inflated with a VideoEditorActivity context, because decoding
        // runs in that activity's lifecycleScope and the cast throws otherwise.
        val activity = binding.ivThumbnail.context as VideoEditorActivity
        activity.lifecycleScope.launch {
            // position is the value captured at bind time, and it is compared again once decoding
            // finishes.
            val pathSticker = stickersList[position]
            // Decode the sticker asset off the main thread
            val drawable = withContext(Dispatchers.IO) {
                binding.ivThumbnail.context.assets.open(pathSticker).use {
                    BitmapDrawable(binding.ivThumbnail.resources, it)
                }
            }
            // the row was recycled for another sticker while this one decoded
            if (holder.bindingAdapterPosition != position) return@launch
            Glide.with(binding.ivThumbnail)
                .asDrawable()
                .load(drawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(binding.ivThumbnail)
            // The click is attached only after decoding, so a row has no sticker click until its
            // image has been placed.
            binding.root.runWithOnClick {
                onStickerSelected(pathSticker)
            }
        }
    }

    override fun getItemCount() = stickersList.size

    /**
     * Replaces the contents instead of merging them: duplicates in l are kept, an empty list
     * clears every row, and notifyDataSetChanged rebinds all visible rows.
     */
    fun submitList(l: List<String>) {
        stickersList.clear()
        stickersList.addAll(l)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.sticker_item, parent, false)
        val binding = StickerItemBinding.bind(view)
        return StickerViewHolder(binding)
    }

    class StickerViewHolder(val binding: StickerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
