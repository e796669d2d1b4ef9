// Stand-in: androidx.core ResourcesCompat.FontCallback, for dead DeferredAction cases (package `fonts` in the
// recovered code; renamed, since a `fonts` folder on the test classpath hides Robolectric's own fonts/)
package typefaces

import android.graphics.Typeface

class FontResources {
    interface FontListener {
        fun onLoaded(t: Typeface)
    }
}
