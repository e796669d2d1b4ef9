// Stand-in: Lottie's JsonReader / JsonParseException and Gson's TypeAdapter family, for dead internals
package json

import java.net.MalformedURLException
import java.net.UnknownHostException
import reflect.TypeToken

abstract class JsonReader {
    abstract fun peek(): Int
    abstract fun beginArray()
    abstract fun endArray()
    abstract fun nextDouble(): Double
}

class JsonParseException : Exception()

class JsonContext

abstract class TypeAdapter<T> {
    /**
     * Gson's read throws any IOException, but this declares only two subclasses.
     */
    @Throws(MalformedURLException::class, UnknownHostException::class)
    abstract fun read(reader: stream.JsonReader): T
}

interface TypeAdapterFactory {
    fun <T> create(gson: JsonContext, type: TypeToken<T>): TypeAdapter<T>?
}

class JsonReadException(message: String) : RuntimeException(message)
