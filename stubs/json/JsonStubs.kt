// Stand-in: Lottie's JsonReader / JsonParseException and Gson's TypeAdapter family, for dead internals
package json

abstract class JsonReader {
    abstract fun peek(): Int
    abstract fun beginArray()
    abstract fun endArray()
    abstract fun nextDouble(): Double
}

class JsonParseException : Exception()
