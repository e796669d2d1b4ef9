// Stand-in: a library marker interface merged into MiscUtils (dead code)
package lifecycle

interface LifecycleAware
