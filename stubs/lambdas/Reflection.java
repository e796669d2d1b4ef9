// Stand-in: kotlin.jvm.internal.Reflection (R8-renamed copy), same as ce.Reflection
package lambdas;

public class Reflection extends ce.Reflection {
}
