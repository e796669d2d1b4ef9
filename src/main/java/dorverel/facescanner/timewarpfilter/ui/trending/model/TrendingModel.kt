/*
 * Carries a trending entry's video link, thumbnail link and user name between components as a
 * Parcelable. Every field may be null. writeString accepts null and readString gives it back, so
 * null fields survive the round trip.
 */
package dorverel.facescanner.timewarpfilter.ui.trending.model

import android.os.Parcel
import android.os.Parcelable

// A trending video of the database (its properties are the database's keys); passed as "trending_model".
data class TrendingModel(var videoURL: String? = null, var thumbnailURL: String? = null, var userName: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoURL)
        dest.writeString(thumbnailURL)
        dest.writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<TrendingModel> {
        /**
         * The reads must stay in the write order of writeToParcel. Each value is a String, so
         * swapping two of them would not fail; it would silently swap the fields.
         */
        override fun createFromParcel(source: Parcel) = TrendingModel(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<TrendingModel>(size)
    }
}
