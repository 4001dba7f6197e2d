/*
 * Stores the parsed input and request state on owner and runs the stream through wo2.g with a
 * frame callback. It then builds the result from the session and the end state.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun runStream(
    owner: ge,
    input: Any?,
    request: ia5,
    startTime: Long,
    callback: kq1,
): jf {
    try {
        owner.d.n = owner.a.a.n(input) as rf

        owner.f.value = request.c
        owner.e.value = true

        val session = rf4.q(owner.d, null, 23)
        val streamState = p94()
        val onFrame = ce(0)
        onFrame.n = owner
        onFrame.o = session
        onFrame.m = callback
        onFrame.p = streamState
        wo2.g(session, request, startTime, onFrame)

        // If streamState.l was set during streaming the result is BoundReached; otherwise it is
        // Finished.
        val streamed = if (streamState.l) gf.BoundReached else gf.Finished
        owner.c()
        val result = jf()
        result.a = session
        result.b = streamed
        return result
    } catch (e: CancellationException) {
        owner.c()
        throw e
    }
}
