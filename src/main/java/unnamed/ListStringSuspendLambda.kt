/*
 * Forwards both lists and the name unchanged to wrapper.m.c on each invocation.
 */
package unnamed

class ListStringSuspendLambda(
  private val wrapper: pk,
) : suspend (List<*>, List<*>, String) -> Unit {

  override suspend fun invoke(textFieldValues: List<*>, startIds: List<*>, name: String) {
    wrapper.m.c(textFieldValues, startIds, name)
  }
}
