// Stand-in: ExoPlayer SampleStream, for dead MiscUtils code
package source

import decoder.DecoderInputBuffer
import formats.FormatHolder

interface SampleStream {
    fun maybeThrowError()
    fun skipData(positionUs: Long): Int
    fun isReady(): Boolean
    fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int
}
