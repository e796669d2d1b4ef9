// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl, with the 4-argument constructor the callers use
package ce;

public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
