// Stand-in: kotlin.Lazy under the R8 name lazyimpl.Lazy (the same real type, so LazyHolder & co. fit)
package lazyimpl

typealias Lazy<T> = kotlin.Lazy<T>
