package model

// One overlay image of the export: drawn at (x, y), shown from startTime to endTime (s, -1 = open).
class VideoLayer(
    val path: String,
    val width: Int,
    val height: Int,
    var startTime: Int = -1,
    var endTime: Int = -1
) {
    var x = 0f
    var y = 0f
}
