// Stand-in: ExoPlayer DecoderCounters, for dead DeferredAction cases
package stats

class Counters
