package tasks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.editor.tasks.ExportVideoAction
import app.editor.tasks.PrepareStickersAction
import app.editor.tasks.SaveVideo
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.VideoEditModel

class EditorViewModel(app: Application) : AndroidViewModel(app) {
    suspend fun prepareStickers(a: VideoEditorActivity) = PrepareStickersAction(a).run()

    suspend fun saveVideo(a: VideoEditorActivity) = SaveVideo(a)

    fun exportFlow(path: String, model: VideoEditModel, outPath: String): Flow<Float> =
        flow { ExportVideoAction(this@EditorViewModel, path, model, outPath).run(this) }
}
