// Stand-in: ExoPlayer Metadata, for dead SwitchingCallback
package metadata

open class TrackMetadata
