// Stand-in: ExoPlayer TsExtractor and Gson's JsonReader, for dead internals
package stream

import extractor.ContainerExtractor

class StreamExtractor : ContainerExtractor

abstract class JsonReader {
    abstract fun getPath(): String
}
