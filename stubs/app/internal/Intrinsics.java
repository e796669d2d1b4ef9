// Stand-in: kotlin.jvm.internal.Intrinsics (R8-renamed copy), same statics as runtime.Intrinsics
package app.internal;

public class Intrinsics extends runtime.Intrinsics {
}
