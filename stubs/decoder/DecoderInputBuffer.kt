// Stand-in: ExoPlayer DecoderInputBuffer, for dead MiscUtils code
package decoder

class DecoderInputBuffer {
    @JvmField
    var flags: Int = 0
}
