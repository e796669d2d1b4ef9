// Stand-in: com.google.firebase.perf.metrics.AppStartTrace (firebase-perf not used), for dead DeferredAction case 25
package com.google.firebase.perf.metrics

import perf.AppState
import perf.TraceRecord
import timing.Timestamp

class AppStartTrace {
    @JvmField
    val q: Sink = Sink()

    class Sink {
        fun b(record: TraceRecord, state: AppState) {
        }
    }

    companion object {
        @JvmField
        var L: Timestamp? = null
    }
}
