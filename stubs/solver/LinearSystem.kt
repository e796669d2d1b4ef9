// Stand-in: constraintlayout-core LinearSystem, for dead MiscUtils code
package solver

class LinearSystem {
    fun createObjectVariable(anchor: Any?): Any? = anchor

    fun addEquality(variable: Any?, value: Int) {
    }
}
