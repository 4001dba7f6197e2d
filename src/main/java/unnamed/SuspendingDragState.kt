package unnamed

suspend fun suspendingDragState(
  holder: RequestModelHolder,
  events: DragEventSource,
  timeout: Long
): QueryResult {
  val block = ti4(2).also { it.m = holder }
  val change = ue6.y(events, timeout, block)
  // 9205357640488583168 is the packed value whose both halves hold the float NaN pattern.
  if (change != null && (holder.l and 0x7fffffff7fffffffL) != 9205357640488583168L) {
    return QueryResult.Drag
  }
  val current = events.q.D.a.first()
  // Without a drag, Up is returned only when cq2.h holds, after calling a() on the current change.
  return if (cq2.h(current)) {
    current.a()
    QueryResult.Up
  } else {
    QueryResult.Cancel
  }
}

// Waits for a change whose b is at least 40 past the one of [initial].
suspend fun awaitLaterChange(
  events: DragEventSource,
  initial: ex3
): ex3 {
  val start = initial.b
  events.d()
  val minimum = 40L + start
  var change: ex3
  // Consumes changes until b reaches start + 40; with start 100 this returns the first change
  // whose b is 140 or more.
  do {
    change = ha5.a(events)
  } while (change.b < minimum)
  return change
}
