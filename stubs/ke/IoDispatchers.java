// Stand-in: kotlinx.coroutines.Dispatchers (R8-renamed), the IO dispatcher as field IO
package ke;

import kotlinx.coroutines.CoroutineDispatcher;

public class IoDispatchers {

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
