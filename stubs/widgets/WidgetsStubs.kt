// Stand-in: constraintlayout-core ConstraintWidgetContainer / ConstraintWidget / ConstraintAnchor, for dead MiscUtils code
package widgets

abstract class ConstraintContainer {
    @JvmField
    var dimensionBehaviours: IntArray = IntArray(2)

    abstract fun width(): Int

    abstract fun height(): Int
}

class ConstraintWidget {
    @JvmField var horizontalResolution: Int = 0
    @JvmField var verticalResolution: Int = 0
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    @JvmField var minWidth: Int = 0
    @JvmField var minHeight: Int = 0
    @JvmField var baselineDistance: Int = 0
    @JvmField var visibility: Int = 0
    /**
     * Behaviours are plain ints here, both 0, where constraintlayout-core holds an array of its
     * DimensionBehaviour enum.
     */
    @JvmField var dimensionBehaviours: IntArray = IntArray(2)
    @JvmField val left = Anchor()
    @JvmField val right = Anchor()
    @JvmField val top = Anchor()
    @JvmField val bottom = Anchor()
    @JvmField val baseline = Anchor()

    class Anchor {
        @JvmField var margin: Int = 0
        @JvmField var solverVariable: Any? = null
    }
}
