/*
 * Turns a video layer into an ffmpeg input argument, quoting its path.
 */
package app.export

import model.VideoLayer

object OverlayFormatter {
    fun toInputArgument(l: VideoLayer): CharSequence = "-i \"${l.path}\""
}
