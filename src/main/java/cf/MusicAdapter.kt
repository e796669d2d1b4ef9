/*
 * RecyclerView adapter over a public track list. Each bind fills in the name, formats the length
 * as minutes and seconds, and attaches a listener through setSafeOnClickListener that calls
 * onClick with that row's track.
 */
package cf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import df.MusicModel
import dorverel.facescanner.timewarpfilter.R
import extensions.setSafeOnClickListener

// The picker's track list: one row per track (title and length); a tap hands the track to onClick.
class MusicAdapter(private val onClick: (MusicModel) -> Any?) : RecyclerView.Adapter<MusicAdapter.MusicViewHolder>() {
    @JvmField
    val items = ArrayList<MusicModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MusicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_music, parent, false))

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val music = items[position]
        holder.tvName.text = music.name
        // The duration is in milliseconds, and integer division drops the remainder: 125900 gives
        // 125 s, shown as 02:05. Lengths over 99 minutes print three minute digits, since %02d
        // only pads.
        val seconds = music.duration / 1000
        holder.tvDuration.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        holder.itemView.setSafeOnClickListener { onClick(music) }
    }

    override fun getItemCount() = items.size

    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvDuration: TextView = view.findViewById(R.id.tvDuration)
    }
}
