// Stand-in: kotlin.NoWhenBranchMatchedException (R8 name), thrown only by createOverflowStrategy's unreachable branch
package com.google.android.gms.internal.measurement;

public class l8_2 extends RuntimeException {

    public l8_2() {
    }
}
