package unnamed

class SequentialRunner {
  lateinit var steps: EventBody2

  // Hands the target to every step in turn, waiting for each one to finish.
  suspend fun runSteps(target: RectF2) {
    val content = steps.content
    val size = steps.size
    var index = 0
    while (index < size) {
      // This cast fails on any entry that is not a RunnerStep.
      val step = content[index] as RunnerStep
      step.perform { target }
      index++
    }
  }
}
