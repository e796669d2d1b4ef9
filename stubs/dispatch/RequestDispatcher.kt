// Stand-in: a Callable run on an executor (Play-services Tasks), for dead DeferredAction case 24
package dispatch

interface RequestDispatcher {
    @Throws(Exception::class)
    fun call(): Any?
}
