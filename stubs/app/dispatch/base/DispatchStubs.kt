// Stand-in: kotlin.random.Random and its platform implementations (R8 names), for dead app/dispatch code
package app.dispatch.base

open class Dispatcher

class LegacyDispatcher : Dispatcher()
