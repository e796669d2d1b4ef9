/*
 * Gathers unrelated static helpers for argument checks, size estimates for snapshot node trees,
 * OpenGL shader setup, unit conversion, sorted-array search, and the low-level tables of an open
 * hash structure. These helpers keep no shared state and can be called in any order; only the
 * public instance fields and the four prebuilt instances hold state. One class also implements
 * many interfaces with fixed answers: it reports no data, is always ready, trims repeated stack
 * frames, and turns JSON values into packed ARGB colors. Some methods chain, such as
 * toPriorityNode on isValidPriority and estimateTreeSize on estimateNodeSize.
 */
package app.util

import analytics.AnalyticsListener
import android.content.Context
import android.graphics.Color
import android.opengl.GLES20
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import assertions.Assert
import builders.CoroutineBuilders
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import coroutines.CancellableContinuationImpl
import coroutines.IoDispatchers
import coroutines.Wrapped
import database.DatabaseException
import decoder.DecoderInputBuffer
import drm.DrmInitData
import evaluation.Evaluator
import extractor.DefaultTrackOutput
import extractor.ExtractorOutput
import extractor.TrackMetadata
import extractor.TrackOutput
import formats.FormatHolder
import functions.Function0
import helpers.CoroutineUtils
import java.io.File
import java.util.HashMap
import java.util.TreeSet
import json.JsonParseException
import json.JsonReader
import kotlin.coroutines.Continuation
import coroutines.DispatchedContinuation
import coroutines.Symbol
import lazyimpl.Lazy
import lazyimpl.LazyHolder
import lazyimpl.LazyPublication
import lazyimpl.LazyUnsafe
import lifecycle.LifecycleAware
import mapping.ModeMapping
import media.Format
import observers.Observer
import parser.Pool
import app.media.ToSharedUriJob
import snapshot.BooleanNode
import snapshot.ChildEntry
import snapshot.ChildrenNode
import snapshot.DoubleNode
import snapshot.LongNode
import snapshot.Node
import snapshot.NodeUtils
import snapshot.Priorities
import snapshot.ServerValueNode
import snapshot.StringNode
import snapshot.ValueNode
import solver.LinearSystem
import source.SampleStream
import stacktrace.StackTraceProcessor
import suppression.SuppressionStrategy
import dorverel.facescanner.timewarpfilter.R
import transform.Transformer
import widgets.ConstraintContainer
import widgets.ConstraintWidget

/**
 * Most interface methods here return fixed results or do nothing, so one instance can be passed
 * where any of these interfaces is needed.
 */
class MiscUtils : SampleStream, AnalyticsListener, StackTraceProcessor, ExtractorOutput, Observer, Pool,
    Lifecycle, LifecycleAware, Evaluator, Transformer {

    companion object {
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // A valid range needs 0 <= start <= end <= size; the message names the first bound
            // broken, e.g. start=2, end=1, size=5 fails only the order test and reports the end
            // index as less than the start index.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        badPositionMessage(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        badPositionMessage(
                            end,
                            size,
                            "end index"
                        )
                    } else {
                        CoroutineUtils.format(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionMessage(index: Int, size: Int, desc: String): String {
            // Checks run in order, so a negative index is reported before a negative size, and a
            // negative size throws IllegalArgumentException instead of returning a message.
            return if (index < 0) {
                CoroutineUtils.format("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                "negative size: $size".let {
                    throw IllegalArgumentException(
                        it
                    )
                }
            } else {  // index > size
                CoroutineUtils.format("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        @JvmStatic
        fun <T> createOverflowStrategy(initializer: Function0<T>): Lazy<T> {
            // The Lazy implementation is picked by the ordinal ModeMapping gives for 3; an ordinal
            // outside 0..2 throws.
            return when (ModeMapping.ordinalFor(3)) {
                0 -> LazyHolder(
                    initializer
                )
                1 -> LazyPublication(
                    initializer
                )
                2 -> LazyUnsafe(
                    initializer
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Mutable and nullable, so callers must handle null before use.
         */
        @JvmField
        var primaryInstance: MiscUtils? = null

        @JvmField
        var secondaryInstance: MiscUtils? = null

        @JvmStatic
        fun checkState(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }


        @JvmStatic
        fun isMp4File(file: File): Boolean = file.name.endsWith(".mp4")

        @JvmStatic
        fun estimateNodeSize(node: ValueNode): Long {
            val valueSize: Long
            if (node is DoubleNode || node is LongNode) {
                valueSize = 8
            } else if (node is BooleanNode) {
                valueSize = 4
            } else if (node is StringNode) {
                valueSize = 2 + (node.value as String).length.toLong()
            } else {
                throw IllegalArgumentException("Unknown leaf node type: " + node.javaClass)
            }
            return if (node.priorityNode.isEmpty) {
                valueSize
            } else valueSize + 24 + estimateNodeSize(
                node.priorityNode as ValueNode
            )
        }

        @JvmStatic
        fun estimateTreeSize(node: Node): Long {
            if (node.isEmpty) {
                return 4
            } else if (node.isLeaf) {
                return estimateNodeSize(
                    node as ValueNode
                )
            }
            Assert.check(
                "Unexpected node type: " + node.javaClass,
                node is ChildrenNode
            )
            var size = 1L

            node.forEach { childEntry: ChildEntry ->
                size += 4
                size += childEntry.key.name.length.toLong()
                val childSize: Long = estimateTreeSize(childEntry.node)
                size += childSize
            }

            // Priority
            if (!node.priority().isEmpty) {
                size += 12
                val priorityNode = node.priority() as ValueNode
                size += estimateNodeSize(priorityNode)
            }
            return size
        }


        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw if (index >= 0) {
                    if (size < 0) {
                        "negative size: $size".let {
                            IllegalArgumentException(it)
                        }
                    } else {
                        IndexOutOfBoundsException(
                            CoroutineUtils.format(
                                "%s (%s) must be less than size (%s)",
                                "index",
                                index,
                                size
                            )
                        )
                    }
                } else {
                    IndexOutOfBoundsException(
                        CoroutineUtils.format(
                            "%s (%s) must not be negative",
                            "index",
                            index
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionMessage(index, size, "index"))
            }
        }


        /**
         * Shared zero-length arrays; reuse them instead of allocating empty ones.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        /**
         * Stands for null where a plain null cannot be stored or told apart; compare it by
         * identity.
         */
        @JvmField
        val NULL_SENTINEL = Symbol("NULL")

        @JvmStatic
        fun compileShader(shaderType: Int, source: String): Int {
            val shader = GLES20.glCreateShader(shaderType)
            if (shader != 0) {
                GLES20.glShaderSource(shader, source)
                GLES20.glCompileShader(shader)
                val compiled = IntArray(1)
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
                if (compiled[0] == 0) {
                    val info = GLES20.glGetShaderInfoLog(shader)
                    GLES20.glDeleteShader(shader)
                    throw RuntimeException("Could not compile shader $shaderType:$info")
                }
            }
            return shader
        }

        @JvmStatic
        fun checkGlError(glOperation: String) {
            val error = GLES20.glGetError()
            if (error != GLES20.GL_NO_ERROR) {
                throw RuntimeException("$glOperation: glError $error")
            }
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun spToPx(context: Context, sp: Float): Int {
            val metrics = context.resources.displayMetrics
            return (metrics.scaledDensity * sp + 0.5f).toInt()
        }

        @JvmStatic
        fun isValidPriority(priority: Node): Boolean {
            return priority.priority()
                .isEmpty && (priority.isEmpty || priority is DoubleNode || priority is StringNode || priority is ServerValueNode)
        }

        @JvmStatic
        fun toPriorityNode(`object`: Any?): Node {
            var node = NodeUtils.fromValue(`object`)
            if (node is LongNode) {
                node = DoubleNode((node.value as Long).toDouble(), Priorities.NONE)
            }
            if (!isValidPriority(node)) {
                throw DatabaseException(
                    "Node" + " contains invalid priority: Must be a string, double, ServerValue, or null"
                )
            }
            return node
        }

        /**
         * Attribute ID arrays for styled attribute lookup; the order of each array sets the index
         * a value is read at, so reordering entries shifts every read index.
         */
        @JvmField
        val ATTRS_NAME_ID_TAG = intArrayOf(
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
        )

        @JvmField
        val ATTRS_NAME_TAG = intArrayOf(
            android.R.attr.name,
            android.R.attr.tag
        )

        /**
         * Lists both the platform and the app versions of alpha and lStar, so either source can be
         * read.
         */
        @JvmField
        val ATTRS_COLOR_ALPHA_LSTAR = intArrayOf(
            android.R.attr.color,
            android.R.attr.alpha,
            android.R.attr.lStar,
            R.attr.alpha, R.attr.lStar
        )

        @JvmField
        val FONT_PROVIDER_ATTRS = intArrayOf(
            R.attr.fontProviderAuthority,
            R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage,
            R.attr.fontProviderQuery,
            R.attr.fontProviderSystemFontFamily
        )

        @JvmField
        val FONT_ATTRS = intArrayOf(
            android.R.attr.font,
            android.R.attr.fontWeight,
            android.R.attr.fontStyle,
            android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings,
            R.attr.font,
            R.attr.fontStyle,
            R.attr.fontVariationSettings,
            R.attr.fontWeight,
            R.attr.ttcIndex
        )

        @JvmField
        val GRADIENT_ATTRS = intArrayOf(
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY
        )

        @JvmField
        val COLOR_STOP_ATTRS = intArrayOf(android.R.attr.color, android.R.attr.offset)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> acquireCancellable(dContinuation: Continuation<T>): CancellableContinuationImpl<T> {
            if (dContinuation !is DispatchedContinuation<*>) {
                return CancellableContinuationImpl(1, dContinuation)
            }
            // Reuse the claimed continuation only if its state could be reset
            val claimed = (dContinuation as DispatchedContinuation<T>).claimReusableCancellableContinuation()
            if (claimed != null && claimed.resetStateReusable()) {
                return claimed
            }
            return CancellableContinuationImpl(2, dContinuation)
        }

        @JvmStatic
        fun solveDimensions(
            layout: ConstraintContainer,
            system: LinearSystem, child: ConstraintWidget
        ) {
            // Both resolutions start at -1 and are set to 2 only on an axis pinned below, so an
            // unpinned axis keeps -1.
            child.horizontalResolution = -1
            child.verticalResolution = -1
            val containerHorizontalBehavior = layout.dimensionBehaviours[0]
            val behaviours = child.dimensionBehaviours
            // Pin the child to the container edges where the container does not wrap its content
            if (containerHorizontalBehavior != 2 && behaviours[0] == 4) {
                // Fixes each edge as an equality in the solver; e.g. container width 400 with
                // margins 10 and 20 gives x = 10 and width 370, then the width is raised to
                // minWidth if smaller.
                val left = child.left.margin
                val right = layout.width() - child.right.margin
                child.left.solverVariable = system.createObjectVariable(child.left)
                child.right.solverVariable = system.createObjectVariable(child.right)
                system.addEquality(child.left.solverVariable, left)
                system.addEquality(child.right.solverVariable, right)
                child.horizontalResolution = 2
                child.x = left
                child.width = right - left
                if (child.width < child.minWidth) {
                    child.width = child.minWidth
                }
            }
            if (layout.dimensionBehaviours[1] != 2 && behaviours[1] == 4) {
                val top = child.top.margin
                val bottom = layout.height() - child.bottom.margin
                child.top.solverVariable = system.createObjectVariable(child.top)
                child.bottom.solverVariable = system.createObjectVariable(child.bottom)
                system.addEquality(child.top.solverVariable, top)
                system.addEquality(child.bottom.solverVariable, bottom)
                // When pinned vertically, the baseline is fixed at top plus baselineDistance if
                // that distance is positive or visibility is 8.
                if (child.baselineDistance > 0 || child.visibility == 8) {
                    child.baseline.solverVariable = system.createObjectVariable(child.baseline)
                    system.addEquality(
                        child.baseline.solverVariable,
                        top + child.baselineDistance
                    )
                }
                child.verticalResolution = 2
                child.y = top
                child.height = bottom - top
                if (child.height < child.minHeight) {
                    child.height = child.minHeight
                }
            }
        }

        @JvmStatic
        fun addSuppressedSafely(e1: Throwable, e2: Throwable) {
            // Skips the call when both are the same object, since the standard addSuppressed
            // rejects suppressing an exception into itself.
            if (e1 !== e2) {
                SuppressionStrategy.instance.addSuppressed(e1, e2)
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper is null on a thread without a looper, so such threads return false.
            return Looper.myLooper() == Looper.getMainLooper()
        }


        @JvmStatic
        fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                // Addition binds tighter than ushr, so this is (lo + hi) ushr 1; the unsigned
                // shift keeps the midpoint right even if the sum overflows.
                val mid: Int = lo + hi ushr 1
                if (array[mid] < value) {
                    lo = mid + 1
                } else if (array[mid] <= value) {
                    return mid
                } else {
                    hi = mid - 1
                }
            }
            return lo.inv()
        }

        @JvmStatic
        fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
            var lo = 0
            var hi = size - 1
            while (lo <= hi) {
                val mid: Int = lo + hi ushr 1
                if (array[mid] < key) {
                    lo = mid + 1
                } else if (array[mid] <= key) {
                    return mid
                } else {
                    hi = mid - 1
                }
            }
            return lo.inv()
        }

        @JvmStatic
        fun unwrapValue(key: Any?): Any? {
            return if (key is Wrapped) {
                CoroutineUtils.unwrap(key.value)
            } else key
        }

        /**
         * True only when every bit of flags is set in val, so zero flags always match.
         */
        @JvmStatic
        fun hasFlags(`val`: Int, flags: Int) = (`val` and flags) == flags

        @JvmStatic
        fun getTableEntry(index: Int, table: Any): Int {
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return if (table is ByteArray) {
                table[index].toInt() and 0xff
            } else (table as IntArray)[index]
        }

        @JvmStatic
        fun setTableEntry(index: Int, value: Int, table: Any) {
            if (table is ShortArray) {
                table[index] = value.toShort()
            } else if (table is ByteArray) {
                table[index] = value.toByte()
            } else {
                (table as IntArray)[index] = value
            }
        }

        @JvmStatic
        fun computeAllocSize(newCapacity: Int): Int {
            return (newCapacity + 1) * if (newCapacity < 32) 4 else 2
        }

        @JvmStatic
        fun removeEntry(
            `object`: Any?,
            value: Any?,
            mask: Int,
            tableObject: Any,
            nextTable: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            val h: Int = CoroutineUtils.hashOf(`object`)
            val tableIndex = h and mask
            var next = getTableEntry(tableIndex, tableObject)
            if (next == 0) {
                return -1
            }
            // Comparing the stored hash bits first skips the equality calls for most entries that
            // are not a match.
            val hashPrefix = h and mask.inv()
            var lastNext = -1
            while (true) {
                val entryIndex = next - 1
                val entry = nextTable[entryIndex]
                if (((entry and mask.inv()) == hashPrefix) && CoroutineBuilders.areEqual(
                        `object`,
                        keys[entryIndex]
                    ) && (values == null || CoroutineBuilders.areEqual(value, values[entryIndex]))
                ) {
                    val newNext = entry and mask
                    if (lastNext == -1) {
                        // we need to update the root table entry
                        setTableEntry(tableIndex, newNext, tableObject)
                    } else {
                        // we need to update the link
                        nextTable[lastNext] = newNext or (nextTable[lastNext] and mask.inv())
                    }
                    return entryIndex
                }
                // The predecessor is tracked so a match further down the chain can be unlinked.
                lastNext = entryIndex
                if (((entry and mask).also { next = it }) == 0) {
                    return -1
                }
            }
        }

        @JvmStatic
        fun newHashTable(size: Int): Any {
            // The size must be a power of two from 2 to 2^30. The smallest element type that holds
            // the size is used: bytes up to 256 buckets, shorts up to 65536, ints beyond.
            require(size >= 2 && size <= 1 shl Int.SIZE_BITS - 2 && Integer.highestOneBit(size) == size) { "must be power of 2 between 2^1 and 2^30: $size" }
            return if (size <= 0x100) { // 2^8
                ByteArray(
                    size
                )
            } else if (size <= 65536) { // 2^16
                ShortArray(size)
            } else {
                IntArray(size)
            }
        }

        /**
         * Four separate instances; since the class has no fields of its own, they differ only by
         * identity.
         */
        @JvmField
        val EMPTY_INSTANCE = MiscUtils()

        @JvmField
        val DEFAULT_INSTANCE = MiscUtils()

        @JvmField
        val SHARED_INSTANCE = MiscUtils()

        @JvmField
        val COMMON_INSTANCE = MiscUtils()

        @JvmStatic
        fun presenterOf(contract: SecureLockProviderContract) = UseCaseConfigurationProvider(
            contract
        )

        /**
         * Three flags, all false at start, shared by every caller.
         */
        @JvmField
        val BOOL_FLAGS = BooleanArray(3)

        @JvmStatic
        suspend fun toSharedUri(context: Context, file: File): Any {
            return CoroutineBuilders.withContext( IoDispatchers.io, ToSharedUriJob(
                    context,
                    file
                ))

        }
    }

    /**
     * All three constructors ignore their arguments and keep no state.
     */
    constructor()

    constructor(value: Int)

    constructor(source: Any?)

    /**
     * Finds runs of frames that repeat right after their last appearance. A repeated run is copied
     * while fewer than 10 copies exist; later copies are dropped. E.g. [A, B, A, B, A, B, C] keeps
     * every frame, since only three copies of A, B appear.
     */
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Most recent position of each frame, used to detect repeated sequences
        val lastPositions = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastPositions[element]
            var repeated = false
            if (previousIndex != null) {
                val length = index - previousIndex
                // A repeat is checked only when the whole run fits before the end of the array.
                if (index + length <= elements.size) {
                    repeated = true
                    for (offset in 0 until length) {
                        if (elements[previousIndex + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                }
            }
            val lastIndex: Int
            if (repeated) {
                val length = index - previousIndex!!
                if (repeats < 10) {
                    System.arraycopy(elements, index, trimmed, count, length)
                    count += length
                    repeats++
                }
                // Moves past the whole run, so the next loop starts on the frame after it.
                lastIndex = length - 1 + index
            } else {
                trimmed[count] = elements[index]
                count++
                lastIndex = index
                // Any frame that is not part of a repeat resets the copy count.
                repeats = 1
            }
            // Only the first frame of a run has its position recorded.
            lastPositions[element] = index
            index = lastIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(trimmed, 0, result, 0, count)
        // Returns the input array itself when nothing was dropped, so callers may get the same
        // array back.
        if (count < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return result as Array<StackTraceElement>
        }
        return elements
    }

    override fun logEvent(bundle: Bundle?) {
        // Logs only when debug logging is on for that tag; the event is never sent anywhere.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun addListener(listener: LifecycleListener) {
        // The listener is started at once and never stopped, since removal does nothing.
        listener.onStart()
    }

    override fun maybeThrowError() {}

    /**
     * Skips nothing and returns 0 for any position.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * No sample is ever read; each call marks the buffer with flag 4 and returns -4.
     */
    override fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    override fun seekMap(metadata: TrackMetadata) {}

    @Throws(JsonParseException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        // A peek result of 1 means the components are wrapped in an array; the closing bracket is
        // consumed only in that case.
        val isArray = reader.peek() == 1
        if (isArray) {
            reader.beginArray()
        }
        var red = reader.nextDouble()
        var green = reader.nextDouble()
        var blue = reader.nextDouble()
        // Alpha is optional and defaults to 1.0 when the next token does not report 7.
        var alpha = if (reader.peek() == 7) {
            reader.nextDouble()
        } else {
            1.0
        }
        if (isArray) {
            reader.endArray()
        }
        // Components given in the 0..1 range are scaled to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            // Alpha is scaled only with the color components and only when it is also at most 1;
            // e.g. [1, 0.5, 0, 1] gives alpha 255, red 255, green 127, blue 0.
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt truncates each component rather than rounding.
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    override fun construct(): Any {
        // Returns a new empty sorted set on every call; elements must be mutually comparable.
        return TreeSet<Any>()
    }

    override fun endTracks() {}

    override fun transcode(resource: Format, options: DrmInitData): Format {
        // Returns the format unchanged; options are not read.
        return resource
    }

    override fun track(id: Int, type: Int): TrackOutput {
        // Returns a new output on every call, whatever the id and type, so repeated calls for one
        // track give separate objects.
        return DefaultTrackOutput()
    }

    fun currentTimeMillis(): Long {
        // Wall-clock time, which can jump when the system clock is changed.
        return System.currentTimeMillis()
    }
}
