// Stand-in: R8-merged helpers (renamed copy), same statics as helpers.CoroutineBuilders
package viewmodels;

public class CoroutineBuilders extends helpers.CoroutineBuilders {
}
