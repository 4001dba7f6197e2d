// Stands in for the JSON mapper's value serializer handed to a serializer callback.
package unnamed;

public abstract class ValueSerializer {
}
