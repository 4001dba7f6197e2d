/*
 * Forwards all six arguments unchanged to ha5.g and adds no logic of its own.
 */
package unnamed

internal suspend fun invokeRoutine(
    pending: b95,
    scope: et0,
    request: ez3,
    onEvent: kq1,
    onError: pq1,
    onComplete: kq1,
) {
    ha5.g(pending, scope, request, onEvent, onError, onComplete)
}
