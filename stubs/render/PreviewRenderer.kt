// Stand-in: a preview SurfaceTexture renderer with listeners, for dead DeferredAction cases
package render

import android.graphics.SurfaceTexture
import android.view.Surface

class PreviewRenderer {
    @JvmField var texture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    @JvmField val listeners: MutableList<PreviewListener> = ArrayList()

    interface PreviewListener {
        fun onSurfaceCreated(s: Surface)
    }
}
