// Stand-in: kotlin.jvm.internal.FunctionReferenceImpl (R8-renamed copy), same as ce.FunctionReferenceBase
package ce;

public class h_2 extends FunctionReferenceBase {

    public h_2(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }
}
