// Stand-in: kotlinx.coroutines.Dispatchers (R8-renamed), the IO dispatcher as field io
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public class IoDispatchers {

    public static final CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
