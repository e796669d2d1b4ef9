// Stand-in: ExoPlayer Id3Decoder.FramePredicate, for dead SwitchingCallback
package tags

class TagDecoder {
    interface FramePredicate {
        fun matchesSignature(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }
}
