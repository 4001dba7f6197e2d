/*
 * Bundles an enabled flag, an atomic holder and float progress; execute runs a GateBlock through
 * Scopes.runScoped.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class AtomicGate(@JvmField val enabled: Boolean) {
	@JvmField
	val holder: AtomicReference<Any?> = AtomicReference<Any?>(null)
	@JvmField
	val progress: FloatHolder = FloatHolder(0f)

	suspend fun execute() {
		Scopes.runScoped(GateBlock(this, null, 2.toByte()))
	}
}
