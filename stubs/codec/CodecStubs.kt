// Stand-in: ExoPlayer MediaCodecUtil / MediaCodecInfo, for dead SwitchingCallback
package codec

import java.util.regex.Pattern

class CodecSelector {
    interface ScoreProvider {
        fun codecPriority(o: Any?): Int
    }

    companion object {
        @JvmField
        val PROFILE_PATTERN: Pattern = Pattern.compile("^\\D?(\\d+)$")
    }
}

class CodecInfo(@JvmField val name: String)
