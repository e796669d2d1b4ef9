// Stand-in: androidx.core ResourcesCompat.FontCallback, for dead DeferredAction cases
package fonts

import android.graphics.Typeface

class FontResources {
    interface FontListener {
        fun onLoaded(t: Typeface)
    }
}
