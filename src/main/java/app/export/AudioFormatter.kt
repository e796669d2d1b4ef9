/*
 * Builds one ffmpeg input argument per audio layer, delayed by its start time.
 */
package app.export

import audio.AudioLayer

object AudioFormatter {
    fun toInputArgument(a: AudioLayer): CharSequence =
        "-itsoffset ${a.startTime} " + (if (a.loopOn) "-stream_loop -1 " else "") + "-i \"${a.filePath}\""
}
