/*
 * Holds two suspending helpers: the first stores source.f1's result in target.e, then passes
 * target two blocks built from the inputs; the second looks up key with timeout and, when a result
 * comes back, converts each 32-bit half of its packed value through converter.
 */
package unnamed

import unnamed.OffsetMapping as ItemResolver

suspend fun suspendingCallbackCall(
  scope: ho4,
  target: d16,
  source: sq0,
  anchor: ay,
  position: Long,
  handler: oa2
) {
  target.e = source.f1(anchor, position)
  val onFirst = x2(7).also {
    it.m = source
    it.n = handler
    it.o = scope
  }
  val onSecond = tl(9).also {
    it.m = source
    it.n = target
    it.o = anchor
  }
  target.a(onFirst, onSecond)
}

suspend fun suspendingRecordCall(
  holder: RecordHolder,
  key: String,
  timeout: Long,
  previous: RecordValue,
  state: DragSource,
  converter: ItemResolver
) {
  val result = holder.e(key, timeout)
  if (result != null) {
    val packed = result.a
    // Converts the upper and lower 32-bit halves separately and packs them again.
    val converted = no2.q(converter.n((packed shr 32).toInt()), converter.n((packed and 0xffffffffL).toInt()))
    // Writes back only when the converted value differs from previous and state still refers to
    // this key and this exact converter instance.
    if (!RecordValue.c(converted, previous) && state.l().a.m == key && converter === state.b) {
      state.c.n(DragSource.b(state.l().a, converted))
      state.w = RecordValue.a(converted)
    }
  }
}
