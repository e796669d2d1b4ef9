// Stand-in: Firebase Crashlytics AnalyticsEventLogger and ExoPlayer AnalyticsListener, for dead internals
package analytics

import android.os.Bundle

interface AnalyticsListener {
    fun logEvent(bundle: Bundle?)
}

interface PlaybackListener
