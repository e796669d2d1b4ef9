// Stand-in: kotlin.jvm.internal.Intrinsics (R8-renamed copy), same statics as runtime.Intrinsics
package runtime;

public class NullChecks extends runtime.Intrinsics {
}
