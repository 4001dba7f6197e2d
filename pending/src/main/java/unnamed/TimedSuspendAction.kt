package unnamed

// Variant 0 drives a RoutineReceiverJob; any other variant drives a TimedSuspendActionTarget.
class TimedSuspendAction(
  private val timeMillis: Long, private val target: Any?, private val variant: Byte
) : suspend () -> Unit {

  override suspend fun invoke() {
    when (variant) {
      // A target of the wrong type for the variant throws ClassCastException here.
      0.toByte() -> (target as RoutineReceiverJob).runFor(timeMillis)
      else -> (target as TimedSuspendActionTarget).waitFor(timeMillis)
    }
  }
}
