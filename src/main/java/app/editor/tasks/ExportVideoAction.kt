/*
 * Builds the exported video in up to three passes (text, stickers, then audio), each reading the
 * previous pass's output, and reports progress through the collector. All three command strings
 * are built first. Each pass then runs through isOutputReady only when its layer list is
 * non-empty. A pass that succeeds deletes the file it read and becomes the current file, which is
 * finally copied to finalPath and registered with the media scanner.
 */
package app.editor.tasks

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import app.export.AudioFormatter
import model.VideoEditModel as ExportParams
import app.export.OverlayFormatter
import app.files.FileCopier
import app.media.CaptureUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import tasks.EditorViewModel as VideoEditingViewModel

class ExportVideoAction(
    private val viewModel: VideoEditingViewModel,
    private val outputPath: String,
    private val exportParams: ExportParams,
    private val finalPath: String
) {
    /**
     * Emits 25, 50 and 75 after each successful pass and 100 at the end; skipped or failed passes
     * emit nothing, so the sequence can have gaps.
     */
    suspend fun run(collector: FlowCollector<Float>) {
        val context: Context = viewModel.getApplication()
        val tempOutputFileWithText = CaptureUtils.getTempOutFile(context, "text.mp4")
        val tempOutputFileWithStickers = CaptureUtils.getTempOutFile(context, "sticker.mp4")
        val tempOutputFileWithAudio = CaptureUtils.getTempOutFile(context, "audio.mp4")
        val outputFile = File(outputPath)

        val textLayers = exportParams.textLayers
        val stickerLayers = exportParams.stickerLayers
        val audioLayers = exportParams.audioLayers


        //region text
        // text layers have no filter yet, so exporting any of them fails here
        if (textLayers.iterator().hasNext()) {
            throw NullPointerException()
        }
        val textCommand = StringBuilder()
        val textFilterString: String = ""

        textCommand.append("-i \"$outputPath\" -filter_complex \"$textFilterString\" \"${tempOutputFileWithText.path}\" ")


        // Input of the sticker pass: the source video when there are no text layers, otherwise the
        // text pass's temp file.
        val textWriteOutputPath =
            if (!textLayers.iterator().hasNext()) outputPath else tempOutputFileWithText.path
        //endregion


        //region sticker


        val inputs =
            stickerLayers.joinToString(separator = " ", transform = OverlayFormatter::toInputArgument)

        val filterString = StringBuilder()
        // Chains one overlay per sticker, with -1 marking an unset start or end time. For example,
        // a sticker at x 10.7, y 20 shown from 2 to 5 gives overlay=10:20:enable='between(t,2,5)',
        // since toInt truncates. A following sticker is joined by ' [tmp];[tmp]'.
        for (i in 0 until stickerLayers.size) {
            val sticker = stickerLayers.get(i)
            var filter = "overlay=" + sticker.x.toInt() + ":" + sticker.y.toInt()
            if (sticker.startTime != -1 && sticker.endTime != -1) {
                filter += ":enable='between(t," + sticker.startTime + "," + sticker.endTime + ")'"
            } else if (sticker.startTime != -1) {
                filter += ":enable='gt(t," + sticker.startTime + ")'"
            } else if (sticker.endTime != -1) {
                filter += ":enable='lt(t," + sticker.endTime + ")'"
            }
            filterString.append(filter)
            if (i != stickerLayers.size - 1) {
                filterString.append(" [tmp];[tmp]")
            }
        }
        val overlayFilterString = filterString.toString()

        val stickerCommand = StringBuilder()
        stickerCommand.append("-i \"$textWriteOutputPath\" ")
        stickerCommand.append(inputs)
        stickerCommand.append(" -q:v 0 ")

        stickerCommand.append(" -filter_complex \"").append(overlayFilterString).append("\"")
        stickerCommand.append(" -shortest ").append("\"${tempOutputFileWithStickers.path}\" ")

            // Where the audio pass expects its input if every earlier pass succeeds: the sticker
            // temp file, else the text temp file, else the source video.
            val stickerWriteOutputPath =
                if (stickerLayers.isEmpty()) if (textLayers.isEmpty()) outputPath else tempOutputFileWithText.path else tempOutputFileWithStickers.path
        //endregion


        //region audio
        var audioCommand: String? = null
        val audioInputString: String =
            audioLayers.joinToString(separator = " ", transform = AudioFormatter::toInputArgument)

        val audioFilterString = StringBuilder()
        audioFilterString.append(audioInputString)
        audioFilterString.append(" -filter_complex  ")
        // amix mixes one input per audio layer into the [a] label, which -map [a] later selects
        // while the video stream is copied unchanged.
        audioFilterString.append(" amix='").append("inputs=").append(audioLayers.size).append("[a]'")

        val audioWriteOutputPath = tempOutputFileWithAudio.path

        // cut the output to the video when an audio track runs past the video's end
        var result = false
        val uri = Uri.parse(outputPath)
        if (audioLayers.isNotEmpty()) {
            val mp: MediaPlayer = MediaPlayer.create(context, uri)
            // Durations are whole seconds by integer division, so 10900 ms counts as 10.
            val videoDuration = mp.duration / 1000
            mp.release()
            for (item in audioLayers) {
                val mediaPlayer = MediaPlayer.create(context, Uri.parse(item.path))
                val duration = mediaPlayer.duration / 1000
                mediaPlayer.release()
                // For example, a 10 s video with an 8 s track starting at 3 gives 3 + 8 = 11 > 10,
                // so -shortest is added; a looping track always adds it.
                if (videoDuration < item.startTime + duration || item.isLooping) {
                    result = true
                    break
                }
            }
        }

        audioCommand = StringBuilder(
            "-y -i \"$stickerWriteOutputPath\" "
        )
            .append(audioFilterString)
            .append(" -map 0:v")
            .append(" -map [a]")
            .append(" -c:v copy -async 1 -c:a aac ")
            .append(if (result) " -shortest" else "")
            .append(" \"").append(audioWriteOutputPath).append("\" ")
            .toString()
        audioCommand = audioCommand.trim()
        //endregion

        // each finished step replaces (and deletes) the previous intermediate file
        var currentFile = outputFile

        if (textLayers.iterator().hasNext()
            && isOutputReady(viewModel, textCommand.toString())
        ) {

            collector.emit(25f)
            currentFile = tempOutputFileWithText

        }


        //region final Sticker
        if (stickerLayers.isNotEmpty() && isOutputReady(
                viewModel, stickerCommand.toString()
            )
        ) {
            // If the text pass did not run, currentFile is still outputFile, so this deletes the
            // source video at outputPath.
            currentFile.delete()
            collector.emit(50f)
            currentFile = tempOutputFileWithStickers
        }
        //endregion

        //region final audio

        // the audio step reads the file of the last step that succeeded
        if (audioLayers.isNotEmpty() && isOutputReady(
                viewModel, audioCommand.replace("\"$stickerWriteOutputPath\"", "\"${currentFile.path}\"")
            )
        ) {
            currentFile.delete()
            collector.emit(75f)
            currentFile = tempOutputFileWithAudio
        }
        //endregion

        FileCopier.copy(currentFile, File(finalPath))

        // Registers finalPath with the media scanner using a wildcard MIME type and no completion
        // callback.
        MediaScannerConnection.scanFile(
            context,
            arrayOf<String>(finalPath),
            arrayOf<String>("*/*"),
            null
        )
        collector.emit(100f)

        // Clears the whole app cache directory, not only this export's temp files, so it has to
        // come after the copy.
        context.getCacheDir().deleteRecursively()
    }
}
