// Stand-in: a library marker interface merged into MiscUtils (dead code)
package evaluation

interface Evaluator
