package workscreen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timewarp.mywork.loadMyWorkFiles
import java.io.File

// My Work: loads the saved photos (mode 1) or videos (mode 2) and publishes them in results.
class MyWorkViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val results = MutableLiveData<List<File>>()

    val workFiles get() = results

    fun setWorkMode(mode: Int) {
        viewModelScope.launch { loadMyWorkFiles(mode) }
    }
}

fun MutableLiveData<List<File>>.set(files: List<File>) = postValue(files)
