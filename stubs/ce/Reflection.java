// Stand-in: kotlin.jvm.internal.Reflection, getOrCreateKotlinClass also under its short name a
package ce;

import kotlin.reflect.KClass;

public class Reflection {

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
