package app.media

import android.media.MediaFormat
import java.io.File

// The video the captured frames are encoded into: H.264 in an MP4, 10 frames a second, 1.5 Mbit/s,
// an I-frame every 10 s, each frame shown once.
sealed class FrameConfig(val file: File, val width: Int, val height: Int) {
    val mimeType: String = MediaFormat.MIMETYPE_VIDEO_AVC
    val framesPerSecond: Int = 10
    val bitRate: Int = 1_500_000
    val iFrameInterval: Int = 10
    val framesPerImage: Int = 1

    class VideoSquare(file: File, width: Int, height: Int) : FrameConfig(file, width, height)
}
