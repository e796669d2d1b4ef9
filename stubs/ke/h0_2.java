// Stand-in: kotlinx.coroutines.Dispatchers (R8-renamed), the IO dispatcher as field b
package ke;

import kotlinx.coroutines.CoroutineDispatcher;

public class h0_2 {

    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
