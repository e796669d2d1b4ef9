// Stand-in: ExoPlayer ExtractorOutput / TrackOutput / SeekMap / DummyTrackOutput / Extractor / ExtractorsFactory, for dead internals
package extractor

import android.net.Uri

interface ExtractorOutput {
    fun track(id: Int, type: Int): TrackOutput
    fun endTracks()
    fun seekMap(metadata: TrackMetadata)
}

interface TrackOutput

class TrackMetadata

class DefaultTrackOutput : TrackOutput

interface ContainerExtractor

interface ExtractorFactory {
    fun getExtractorsForUri(uri: Uri?, headers: Map<*, *>?): Array<ContainerExtractor>
}
