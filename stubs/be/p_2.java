// Stand-in: kotlin.jvm.functions.Function2 (R8-renamed copy), same as be.Function2
package be;

public interface p_2 extends Function2 {
}
