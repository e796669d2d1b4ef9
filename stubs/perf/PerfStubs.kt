// Stand-in: Firebase Perf TraceMetric / ApplicationProcessState / gauge samples, for dead DeferredAction cases
package perf

class TraceRecord {
    class Builder : com.google.protobuf.r_2.a_2()
}

enum class AppState { FOREGROUND_BACKGROUND }

class SpanSample

class CounterSample
