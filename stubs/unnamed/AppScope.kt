// kotlinx.coroutines.CoroutineScope under the name the app container gives it.
package unnamed

typealias AppScope = kotlinx.coroutines.CoroutineScope
