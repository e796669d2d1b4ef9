// Stand-in: ExoPlayer FormatHolder, for dead MiscUtils code
package formats

class FormatHolder
