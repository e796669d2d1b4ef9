/*
 * Lists the editor's layers, both audio tracks and graphic layers, in one RecyclerView. Each row
 * gets its thumbnail, name and time text from the layer's runtime type. videoLayers is the single
 * backing list, and layers and items expose that same instance. layerGraphics instead returns a
 * fresh copy that holds only the graphic entries. selectedPosition picks the highlighted row, and
 * the delete, edit and row-click handlers receive the holder, this adapter or the layer.
 */
package app.editor.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import audio.AudioLayer
import com.google.android.exoplayer2.ExoPlayer as TimelineItem
import layer.LayerGraphic as Graphic
import pd.LayerType
import se.VideoLayerItemBinding
import extensions.setSafeOnClickListener as runWithOnClick
import androidx.core.content.ContextCompat
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorActivity

class VideoLayerAdapter(
    @JvmField val activity: VideoEditorActivity
) :
    RecyclerView.Adapter<VideoLayerAdapter.VideoLayerViewHolder>() {
    val videoLayers = ArrayList<Any>()
    /**
     * Same list instance as videoLayers, not a copy, so changes made through either name change
     * the adapter's data.
     */
    @JvmField val layers = videoLayers
    val items get() = videoLayers
    @JvmField val mObservable = this
    @JvmField val timelineItems = ArrayList<Pair<AudioLayer, TimelineItem>>()
    var selectedPosition = 0
    @JvmField var hoverPosition = 0

    override fun onBindViewHolder(holder: VideoLayerViewHolder, position: Int) {
        val videoLayer = videoLayers[position]
        with(holder.binding) {
            // Highlighting needs both the selected index and a graphic layer, so an audio row
            // sitting at selectedPosition stays unhighlighted.
            val isSelected = position == selectedPosition && videoLayer is Graphic
            root.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        root.context, if (isSelected) {
                            R.color.navy
                        } else {
                            R.color.window_background
                        }
                    )
                )
            val thumbnail = ivThumbnail
            val editButton = btnTimer
            val duration = tvDuration
            val name = tvName
            // a recycled row shows nothing of its previous layer
            thumbnail.setImageDrawable(null)
            editButton.setImageResource(R.drawable.ic_timer)
            when (videoLayer) {
                is AudioLayer -> {
                    name.text = videoLayer.name
                    // Whole seconds are split into minutes and remainder; for example, 135 seconds
                    // gives 2 and 15 for the music_length_2 format.
                    duration.text = duration.context.getString(
                        R.string.music_length_2,
                        videoLayer.durationSeconds / 60,
                        videoLayer.durationSeconds % 60
                    )
                }

                is Graphic -> {
                    when (videoLayer.type) {
                        LayerType.IMAGE -> {
                            // The image thumbnail reuses the drawable already shown in the layer's
                            // own view, looked up by id in its rootView.
                            val imageView =
                                videoLayer.rootView.findViewById<ImageView>(R.id.imgPhotoEditorImage)
                            val drawable = imageView.drawable
                            thumbnail.setImageDrawable(drawable)
                        }

                        LayerType.TEXT -> {
                            editButton.setImageResource(R.drawable.ic_edit_text_layer)
                            thumbnail.setImageResource(R.drawable.ic_btn_add_text)
                        }

                        else -> {

                        }
                    }
                    name.text = videoLayer.text
                    // Start and end are each split into minutes and seconds; for example, start 75
                    // and end 130 give 1, 15, 2 and 10.
                    duration.text = duration.context.getString(
                        R.string.music_length_start_end,
                        videoLayer.startSeconds / 60,
                        videoLayer.startSeconds % 60,
                        videoLayer.endSeconds / 60,
                        videoLayer.endSeconds % 60
                    )
                }

                else -> {}
            }
            // Listeners are recreated on every bind, so they hold this holder and the current
            // layer rather than whatever the recycled row showed before.
            btnDelete.runWithOnClick(RemoveLayerClickListener(holder, this@VideoLayerAdapter))
            editButton.runWithOnClick(LayerItemClickListener(holder, this@VideoLayerAdapter))
            root.runWithOnClick(ReleaseLayerClickListener(videoLayer))
        }
    }

    override fun getItemCount() = videoLayers.size
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoLayerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.video_layer_item, parent, false)
        val binding = VideoLayerItemBinding.bind(view)
        return VideoLayerViewHolder(binding)
    }

    fun items() = layerGraphics

    val layerGraphics: ArrayList<Graphic> get() {
        // Builds a new ArrayList on each call, in videoLayers order, so callers can change it
        // without touching the adapter's list.
        return ArrayList(videoLayers.filterIsInstance<Graphic>())
    }

    class VideoLayerViewHolder(val binding: VideoLayerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
