// Stand-in: Firebase RTDB snapshot nodes (Node, LeafNode and its kinds, ChildrenNode, NamedNode), for dead MiscUtils code
package snapshot

interface Node : Iterable<ChildEntry> {
    val isEmpty: Boolean
    val isLeaf: Boolean
    fun priority(): Node
}

open class ValueNode(val value: Any?, val priorityNode: Node) : Node {
    override val isEmpty: Boolean get() = false
    override val isLeaf: Boolean get() = true
    override fun priority(): Node = priorityNode
    override fun iterator(): Iterator<ChildEntry> = emptyList<ChildEntry>().iterator()
}

class ChildrenNode : Node {
    override val isEmpty: Boolean get() = true
    override val isLeaf: Boolean get() = false
    override fun priority(): Node = this
    override fun iterator(): Iterator<ChildEntry> = emptyList<ChildEntry>().iterator()
}

class BooleanNode(value: Boolean, priority: Node) : ValueNode(value, priority)

class LongNode(value: Long, priority: Node) : ValueNode(value, priority)

class StringNode(value: String, priority: Node) : ValueNode(value, priority)

class ServerValueNode(value: Any?, priority: Node) : ValueNode(value, priority)

class DoubleNode(value: Double, priority: Node) : ValueNode(value, priority)

class ChildKey(val name: String)

class ChildEntry(val key: ChildKey, val node: Node)

object Priorities {
    @JvmField
    val NONE: Node = ChildrenNode()
}

object NodeUtils {
    /**
     * In this stub, fromValue ignores its value and returns the shared empty node, whereas
     * Firebase builds a node from the value.
     */
    @JvmStatic
    fun fromValue(value: Any?): Node = Priorities.NONE
}
