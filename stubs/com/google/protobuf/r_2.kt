// Stand-in: protobuf-lite GeneratedMessageLite and its Builder (R8 names), for dead DeferredAction case 25
package com.google.protobuf

open class r_2 {
    open class a_2 {
        fun p(): Any? = null
    }
}
