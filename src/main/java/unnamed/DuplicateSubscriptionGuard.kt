/*
 * A deprecated API call repository keyed by its own canonical class name. makeApiCall merges the
 * method and params through a CommonsKitStore built for the URL. It then throws
 * NullPointerException instead of returning.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ApiCallActionData

@Deprecated("Deprecated")
object DuplicateSubscriptionGuard : ApiCallRepository, KeyedItem {
    override fun getKey(): String? = DuplicateSubscriptionGuard::class.java.canonicalName

    override suspend fun makeApiCall(url: String, method: String?, params: Map<*, *>?, apiCallActionData: ApiCallActionData?): Any? {
        @Suppress("UNCHECKED_CAST")
        CommonsKitStore(url).mergeMaps(method, params as Map<Any?, Any?>?)
        throw NullPointerException()
    }
}
