// Stand-in: Firebase Perf CpuGaugeCollector / MemoryGaugeCollector, for dead DeferredAction cases
package gauges

import logging.PerfLogger
import perf.CounterSample
import perf.SpanSample
import timing.Timestamp

class SpanRecorder {
    @JvmField
    val samples: MutableCollection<SpanSample> = ArrayList()

    /**
     * Always null here, unlike Firebase's collector, which reads a sample.
     */
    fun collect(time: Timestamp): SpanSample? = null

    companion object {
        @JvmField
        val LOGGER: PerfLogger = PerfLogger()
    }
}

class CounterRecorder {
    @JvmField
    val samples: MutableCollection<CounterSample> = ArrayList()

    fun collect(time: Timestamp): CounterSample? = null

    companion object {
        @JvmField
        val LOGGER: PerfLogger = PerfLogger()
    }
}
