// Stands in for the collections library's array deque under its obfuscated name (a navigation
// back stack: made with its capacity, filled with addLast), handing on to java.util.ArrayDeque.
package unnamed

open class om<E>(capacity: Int) : java.util.ArrayDeque<E>(capacity)
