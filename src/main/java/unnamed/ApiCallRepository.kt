/*
 * Abstracts one suspending API call, given a method string and optional URL, body and action data.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ApiCallActionData

interface ApiCallRepository {
    suspend fun makeApiCall(
        method: String,
        url: String?,
        body: Map<*, *>?,
        data: ApiCallActionData?
    ): Any?

}
