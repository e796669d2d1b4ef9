// Stand-in: kotlin.jvm.functions.Function2 (R8-renamed copy), same as be.Function2
package functions;

public interface TwoArgFunction extends be.Function2 {
}
