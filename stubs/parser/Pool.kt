// Stand-in: Lottie ValueParser (R8 name), for dead MiscUtils code
package parser

import json.JsonParseException
import json.JsonReader

interface Pool {
    @Throws(JsonParseException::class)
    fun parse(reader: JsonReader, scale: Float): Any
}
