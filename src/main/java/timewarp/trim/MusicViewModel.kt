/*
 * Queries MediaStore for the audio tracks on external storage, ordered by title, and publishes
 * them as MusicModel objects through musicList.
 */
package timewarp.trim

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import df.MusicModel

class MusicViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val musicList = MutableLiveData<List<MusicModel>>()

    // reads the device's audio tracks from MediaStore; runs on IO, so the list is posted
    fun loadMusic() {
        val list = ArrayList<MusicModel>()
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION
        )
        // A null cursor skips the loop, so an empty list is still posted.
        getApplication<Application>().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Audio.Media.TITLE
        )?.use {
            while (it.moveToNext()) {
                // Columns are read by position, so this order must match projection: id, title,
                // data path, duration.
                list.add(MusicModel(it.getLong(0), it.getString(1), it.getString(2), it.getLong(3)))
            }
        }
        musicList.postValue(list)
    }
}
