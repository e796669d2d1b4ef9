// Stand-in: Firebase Crashlytics StackTraceTrimmingStrategy, for dead MiscUtils code
package stacktrace

interface StackTraceProcessor {
    fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
