// Stand-in: Firebase Perf Timer, for dead DeferredAction cases
package timing

class Timestamp
