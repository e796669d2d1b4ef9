// Stand-in: Gson TypeToken with its rawType field public, for dead app/typeadapter code
package reflect;

public class TypeToken<T> {
    /**
     * Stays null until assigned, unlike Gson's TypeToken, which derives it from the type argument.
     */
    public Class<? super T> rawType;
}
