// Stand-in: CameraX Logger and Firebase Perf AndroidLogger, for dead internals
package logging

object Logger {
    @JvmStatic
    fun debug(tag: String, msg: String) {
    }
}

class PerfLogger
