package df

import android.os.Parcel
import android.os.Parcelable

// A track of the device's music library (duration in ms, as MediaStore gives it); passed as "music_model".
data class MusicModel(val id: Long, val name: String, val path: String, val duration: Long = 0L) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeLong(duration)
    }

    companion object CREATOR : Parcelable.Creator<MusicModel> {
        override fun createFromParcel(source: Parcel) =
            MusicModel(source.readLong(), source.readString()!!, source.readString()!!, source.readLong())

        override fun newArray(size: Int) = arrayOfNulls<MusicModel>(size)
    }
}
