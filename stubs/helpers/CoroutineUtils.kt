// Stand-in: Guava Strings.lenientFormat / Hashing.smearedHash and an unwrap helper, for dead MiscUtils code
package helpers

object CoroutineUtils {

    /**
     * Appends the arguments as a list, unlike Guava lenientFormat, which puts each argument in
     * place of a %s in turn.
     */
    @JvmStatic
    fun format(template: String, vararg args: Any?): String = template + args.contentToString()

    @JvmStatic
    fun unwrap(value: Any?): Any? = value

    @JvmStatic
    fun hashOf(value: Any?): Int = value?.hashCode() ?: 0
}
