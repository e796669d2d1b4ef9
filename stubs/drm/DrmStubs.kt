// Stand-in: ExoPlayer DrmInitData / DrmInitData.SchemeData / DrmSessionEventListener, for dead internals
package drm

class DrmInitData

open class DrmSchemeData

class DrmEvents {
    interface Listener {
        fun onEvent()
    }
}
