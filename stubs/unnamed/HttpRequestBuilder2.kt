// Stands in for the data store's first read: the init tasks it runs under the store's lock before
// the first value (SubscriptionContinuation mode 0 reads them).
package unnamed

class HttpRequestBuilder2(@JvmField var tasks: List<Any?>? = null)
