/*
 * Editor job helpers: a test of a command's return code, and a direct call of the sticker loader's
 * body whose result is cast to a list.
 */
package app.editor.tasks

import android.content.Context
import app.util2.StickersLoader
import dorverel.facescanner.timewarpfilter.ui.editor.model.StickerModel
import tasks.EditorViewModel
import u7.CommandRunner

// Runs one ffmpeg command; true when it succeeded.
fun isOutputReady(vm: EditorViewModel, cmd: String): Boolean =
    CommandRunner.execute(cmd).returnCode.value == 0

/**
 * Unchecked cast; a wrong element type fails only later, where an item is read.
 */
@Suppress("UNCHECKED_CAST")
fun loadStickerModels(a: Context): List<StickerModel> =
    StickersLoader(a, null).invokeSuspend(Unit) as List<StickerModel>
