// Stand-in: ExoPlayer ColorInfo and a Firebase Perf listener, for dead internals
package video

import media.BundleStorable

open class ColorSpec : BundleStorable {
    companion object {
        @JvmField
        val FACTORY: BundleStorable.Factory = BundleStorable.Factory { null }
    }
}

interface VideoEventListener {
    fun handleName(name: String)

    class ResultProcessor(@JvmField val listener: VideoEventListener)
}
