package model

typealias AudioLayer = audio.AudioLayer

// What the export puts over the video: overlay images and music tracks (texts are baked into the overlays).
class VideoEditModel(val audioLayers: List<AudioLayer>, val stickerLayers: ArrayList<VideoLayer>) {
    val textLayers: List<VideoLayer> = emptyList()
}
