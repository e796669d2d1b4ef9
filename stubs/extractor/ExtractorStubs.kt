// Stand-in: ExoPlayer ExtractorOutput / TrackOutput / SeekMap / DummyTrackOutput / Extractor / ExtractorsFactory, for dead internals
package extractor

interface ExtractorOutput {
    fun track(id: Int, type: Int): TrackOutput
    fun endTracks()
    fun seekMap(metadata: TrackMetadata)
}

interface TrackOutput

class TrackMetadata

class DefaultTrackOutput : TrackOutput
