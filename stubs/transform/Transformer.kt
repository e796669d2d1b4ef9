// Stand-in: Glide ResourceTranscoder (R8 name), for dead MiscUtils code
package transform

import drm.DrmInitData
import media.Format

interface Transformer {
    fun transcode(resource: Format, options: DrmInitData): Format
}
