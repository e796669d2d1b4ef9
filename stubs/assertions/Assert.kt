// Stand-in: Firebase RTDB Utilities.hardAssert, for dead MiscUtils code
package assertions

object Assert {

    @JvmStatic
    fun check(message: String, condition: Boolean) {
    }
}
