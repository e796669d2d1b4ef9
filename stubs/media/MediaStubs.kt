// Stand-in: ExoPlayer media types (Format, Bundleable family, player events) and Firebase Perf listeners, for dead internals
package media

class Format
