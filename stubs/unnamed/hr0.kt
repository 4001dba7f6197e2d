// Stands in for kotlinx.coroutines' scope class under its obfuscated name: a CoroutineScope over
// the given context (the served scope interface does the work).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class hr0(override val coroutineContext: CoroutineContext) : CoroutineScope
