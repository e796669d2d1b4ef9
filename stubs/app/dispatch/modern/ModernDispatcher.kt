// Stand-in: kotlin.random.jdk8.PlatformThreadLocalRandom (R8 name), for dead app/dispatch code
package app.dispatch.modern

import app.dispatch.base.Dispatcher

class ModernDispatcher : Dispatcher()
