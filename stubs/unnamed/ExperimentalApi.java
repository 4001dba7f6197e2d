// Stands in for the SDK's mark of an API that may still change.
package unnamed;

public @interface ExperimentalApi {
}
