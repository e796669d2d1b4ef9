// Stand-in: Gson ObjectConstructor (R8 name), for dead MiscUtils code
package observers

interface Observer {
    fun construct(): Any
}
