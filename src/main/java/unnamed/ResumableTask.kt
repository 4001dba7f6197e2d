/*
 * Implements many small flow collectors in one class. The kind byte selects the behavior, and the
 * untyped delegate and state fields are cast differently for each kind. Most kinds filter, count
 * or rewrite each value and forward it to a downstream collector. Others update hover or press
 * state, navigation or an offset animation. Delegate and state must hold the types the chosen kind
 * casts to before the first emit, or the casts fail.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResumableTask(@JvmField val kind: Byte) : ValueCollector {

	@JvmField
	var delegate: Any? = null
	@JvmField
	var state: Any? = null

	/**
	 * Emits Mode.START to the delegate collector once, on the first positive count, and marks the
	 * gate so that later counts do nothing.
	 */
	suspend fun startIfNeeded(count: Int) {
		if (count > 0) {
			val gate = state as SignalGate
			if (!gate.started) {
				gate.started = true
				val block = delegate as ValueCollector
				block.emit(Mode.START)
			}
		}
	}

	suspend fun submitPrompt() {
		val submitter = state as PromptState
		val prompt = delegate as String
		submitter.submitPrompt(prompt)
	}

	override suspend fun emit(value: Any?) {
		when(kind.toInt()) {
			0 -> {
				val mailbox = delegate as Mailbox
				// If the SessionEvent lookup throws, the cleanup runs instead of navigating.
				// Otherwise SessionEvent is opened unless it is already the current destination.
				val entry = runCatching { mailbox.getEntry(SessionEvent::class) }
				if (entry.isFailure) {
					(state as Cleanup).run()
				} else {
					val destination = mailbox.backStack.currentDestination()
					if (destination != null && DestinationChecks.matches(destination, SessionEvent::class)) {
						return
					}
					mailbox.open(SessionEvent::class)
				}
			}
			1 -> {
				val inbox = delegate as Mailbox
				val entry = runCatching { inbox.getEntry(SessionEvent::class) }
				if (!entry.isFailure) {
					val destination = inbox.backStack.currentDestination()
					if (destination == null || !DestinationChecks.matches(destination, SessionEvent::class)) {
						inbox.open(SessionEvent::class)
					}
				}
				// Unlike kind 0, a failed lookup here only skips navigation, and the chat mode is
				// set in every case.
				val state2 = state as ChatModeHolder
				state2.setValue(ChatMode.Chat)
			}
			2 -> {
				val resumed = state as Counter
				// Drops values until count reaches 1: starting from 0, the first value only raises
				// count to 1, and each later value is forwarded.
				if (resumed.count >= 1) {
					val recurse = delegate as ValueCollector
					recurse.emit(value)
				} else {
					resumed.count = resumed.count + 1
				}
			}
			3 -> {
				if (!(state as FlowPredicate).test(value)) {
					// Throws AbortSignal at the first value the predicate rejects, so that value
					// is never forwarded.
					throw AbortSignal(this)
				}
				val next = delegate as ValueCollector
				next.emit(value)
			}
			4 -> {
				val predicate = state as BinaryOperation
				// Stores the first matching value in the holder and aborts; values that do not
				// match are discarded.
				if (predicate.combine(value)) {
					val abort = delegate as ValueHolder2
					abort.value = value
					throw AbortSignal(this)
				}
			}
			5 -> {
				val event = value as Event
				val stateList = state as ArrayList<Any?>

				when (event) {
					is Added -> stateList.add(event)
					is Removed -> stateList.remove(event.origin)
				}

				// The list holds the Added events whose matching Removed has not arrived yet. The
				// change callback fires only when emptiness flips, not on every event.
				val newVal = stateList.isNotEmpty()

				val t = delegate as HoverHolder
				if(newVal != t.active) {
					t.active = newVal
					t.onActiveChanged()
				}
			}
			6 -> {
				val t = delegate as Store
				val map = t.mapped

				val next = state as ValueCollector
				var event = value as Event

				// Each shifted copy is remembered under its original event. A later TypeB or TypeC
				// that names the original is rewritten to name the shifted copy, and unmatched
				// events pass through unchanged.
				if (event is TypeA) {
					val newVal = TypeA(Stamp.shift(event.position, (t.offsetSource.current() as Stamp).packed))
					map[event] = newVal
					event = newVal
				} else if (event is TypeB) {
					val removed = map.remove(event.source) as TypeA?
					if(removed != null) {
						event = TypeB(removed)
					}
				} else if (event is TypeC) {
					val removed = map.remove(event.source) as TypeA?
					if(removed != null) {
						event = TypeC(removed)
					}
				}

				next.emit(event)
			}
			7 -> {
				val next = value as Stamp
				val packed = next.packed

				val downstream = state as OffsetAnimator

				// launch only when both values are specified and their low halves differ
				if (((downstream.target.current.value as Stamp).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
				    (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
				    Float.fromBits(((downstream.target.current.value as Stamp).packed and 0xffffffffL).toInt()) !=
				    Float.fromBits((0xffffffffL and packed).toInt())
				) {
					Launch.launch(delegate as TaskScope, null, OffsetJob(2.toByte(), packed, null, downstream), 3)
				} else {
					// Otherwise the value is applied through snapTo, and emit suspends until
					// snapTo resumes this continuation.
					suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
						downstream.snapTo(continuation, Stamp.box(packed))
					}
				}
			}
			8 -> {
				val mapFunc = state as ValueCollector
				// Only a result exactly equal to true counts; null or any other value forwards
				// false.
				val isSet = (value as ValueSource).read(delegate as Parser) == true

				mapFunc.emit(isSet)
			}
			9 -> {
				submitPrompt()
			}
			10 -> {
				startIfNeeded((value as Number).toInt())
			}
			11 -> {
				val newState = (value as Stamp).packed
				val act = state as Bridge
				val flow = act.animator

				// launch only when both values are specified and their low halves differ
				if(((flow.target.current.value as Stamp).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
				   (0x7fffffff7fffffffL and newState) != 9205357640488583168L &&
				   Float.fromBits(((flow.target.current.value as Stamp).packed and 0xffffffffL).toInt()) !=
				   Float.fromBits((0xffffffffL and newState).toInt())) {
					Launch.launch(delegate as TaskScope, null, OffsetJob(4.toByte(), newState, null, act), 3)
				} else {
					suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
						flow.snapTo(continuation, Stamp.box(newState))
					}
				}
			}
			else -> {
				val event = value as Event
				val counter = state as Counter
				// Counts outstanding presses: TypeA adds one, and TypeB or TypeC removes one. For
				// example, two TypeA followed by one TypeC leaves the count at 1, so the target
				// stays pressed. A redraw happens only when pressed changes.
				if (event is TypeA) {
					counter.count++
				} else if (event is TypeC) {
					counter.count--
				} else if (event is TypeB) {
					counter.count--
				}
				var pressed = true
				if (counter.count <= 0) {
					pressed = false
				}
				val target = delegate as PressTarget
				if (target.pressed != pressed) {
					target.pressed = pressed
					NodeUpdates.redraw(target)
				}
			}
		}
	}
}
