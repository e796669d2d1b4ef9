// Stand-in: ExoPlayer media types (Format, Bundleable family, player events) and Firebase Perf listeners, for dead internals
package media

import android.os.Bundle
import drm.DrmSchemeData
import metadata.TrackMetadata
import stats.Counters
import video.ColorSpec

class Format

interface BundleStorable {
    fun interface Factory {
        fun fromBundle(b: Bundle?): BundleStorable?
    }
}

class PlayerEvents {
    interface Listener {
        fun onError(f: PlaybackFailure)
        fun onUpdate()
    }
}

object PlayerController {
    const val RELEASE_TIMEOUT_MS: Int = 500
}

class PlaybackFailure(type: Int, cause: Throwable?, code: Int) : Exception(cause)

class TrackFormat(b: Builder) : BundleStorable {
    @JvmField val id: String? = b.id
    @JvmField val label: String? = b.label
    @JvmField val language: String? = b.language
    @JvmField val codecs: String? = b.codecs
    @JvmField val containerMimeType: String? = b.containerMimeType
    @JvmField val sampleMimeType: String? = b.sampleMimeType
    @JvmField val selectionFlags: Int = b.selectionFlags
    @JvmField val roleFlags: Int = b.roleFlags
    @JvmField val averageBitrate: Int = b.averageBitrate
    @JvmField val peakBitrate: Int = b.peakBitrate
    @JvmField val maxInputSize: Int = b.maxInputSize
    @JvmField val width: Int = b.width
    @JvmField val height: Int = b.height
    @JvmField val rotationDegrees: Int = b.rotationDegrees
    @JvmField val stereoMode: Int = b.stereoMode
    @JvmField val channelCount: Int = b.channelCount
    @JvmField val sampleRate: Int = b.sampleRate
    @JvmField val pcmEncoding: Int = b.pcmEncoding
    @JvmField val encoderDelay: Int = b.encoderDelay
    @JvmField val encoderPadding: Int = b.encoderPadding
    @JvmField val accessibilityChannel: Int = b.accessibilityChannel
    @JvmField val cryptoType: Int = b.cryptoType
    @JvmField val subsampleOffsetUs: Long = b.subsampleOffsetUs
    @JvmField val frameRate: Float = b.frameRate
    @JvmField val pixelWidthHeightRatio: Float = b.pixelWidthHeightRatio
    /**
     * The Builder's initializationData, drmData, projectionData and colorSpec are not carried
     * over, while ExoPlayer's Format keeps them and turns an absent initialization list into an
     * empty one.
     */
    @JvmField val metadata: TrackMetadata? = b.metadata

    class Builder {
        @JvmField var id: String? = null
        @JvmField var label: String? = null
        @JvmField var language: String? = null
        @JvmField var codecs: String? = null
        @JvmField var containerMimeType: String? = null
        @JvmField var sampleMimeType: String? = null
        @JvmField var selectionFlags: Int = 0
        @JvmField var roleFlags: Int = 0
        /**
         * Unset numbers start at 0 here, where ExoPlayer's Format.Builder starts bitrates, sizes,
         * frame rate and audio fields at Format.NO_VALUE and the pixel ratio at 1.
         */
        @JvmField var averageBitrate: Int = 0
        @JvmField var peakBitrate: Int = 0
        @JvmField var maxInputSize: Int = 0
        @JvmField var width: Int = 0
        @JvmField var height: Int = 0
        @JvmField var rotationDegrees: Int = 0
        @JvmField var stereoMode: Int = 0
        @JvmField var channelCount: Int = 0
        @JvmField var sampleRate: Int = 0
        @JvmField var pcmEncoding: Int = 0
        @JvmField var encoderDelay: Int = 0
        @JvmField var encoderPadding: Int = 0
        @JvmField var accessibilityChannel: Int = 0
        @JvmField var cryptoType: Int = 0
        @JvmField var subsampleOffsetUs: Long = 0
        @JvmField var frameRate: Float = 0f
        @JvmField var pixelWidthHeightRatio: Float = 0f
        @JvmField var metadata: TrackMetadata? = null
        @JvmField var initializationData: List<*>? = null
        @JvmField var drmData: DrmSchemeData? = null
        @JvmField var projectionData: ByteArray? = null
        @JvmField var colorSpec: ColorSpec? = null
    }

    companion object {
        @JvmField
        val DEFAULT: TrackFormat = TrackFormat(Builder())

        @JvmStatic
        fun keyForField(field: Int): String = field.toString(36)

        @JvmStatic
        fun keyForInitializationData(index: Int): String = keyForField(12) + "_" + index.toString(36)
    }
}

class MediaEntry : BundleStorable {

    class LiveSettings(targetOffsetMs: Long, minOffsetMs: Long, maxOffsetMs: Long, minSpeed: Float, maxSpeed: Float) : BundleStorable {
        companion object {
            @JvmStatic
            fun keyForField(field: Int): String = field.toString(36)

            @JvmField
            val FACTORY: BundleStorable.Factory = BundleStorable.Factory { null }
        }
    }

    companion object {
        /**
         * Always gives null, like LiveSettings.FACTORY, while ExoPlayer's MediaItem.CREATOR
         * rebuilds the item from the bundle.
         */
        @JvmField
        val FACTORY: BundleStorable.Factory = BundleStorable.Factory { null }
    }
}

class ThumbsRating(isThumbsUp: Boolean) : BundleStorable {
    constructor() : this(false)

    companion object {
        @JvmStatic
        fun keyForField(field: Int): String = field.toString(36)
    }
}

class Timeline {
    class Window : BundleStorable {
        @JvmField
        var isPlaceholder: Boolean = false

        /**
         * Ignores every argument and returns the window unchanged, while ExoPlayer's
         * Timeline.Window.set stores them all.
         */
        fun set(uid: Any?, entry: MediaEntry?, manifest: Any?, presentationStartTimeMs: Long, windowStartTimeMs: Long,
                elapsedRealtimeEpochOffsetMs: Long, isSeekable: Boolean, isDynamic: Boolean, liveSettings: MediaEntry.LiveSettings?,
                defaultPositionUs: Long, durationUs: Long, firstPeriodIndex: Int, lastPeriodIndex: Int, positionInFirstPeriodUs: Long): Window = this

        companion object {
            @JvmStatic
            fun keyForField(field: Int): String = field.toString(36)

            @JvmField
            val DEFAULT_UID: Any = Any()
        }
    }
}

interface MediaEventListener {
    fun handleName(name: String)
    fun handleCounters(counters: Counters)
    fun handleError(error: Exception)

    class TaskCompletionHandler(@JvmField val listener: MediaEventListener)
}
