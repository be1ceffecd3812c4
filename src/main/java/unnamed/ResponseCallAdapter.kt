/*
 * Retrofit call adapter that reports the given response type and uses unchecked casts to wrap each
 * call in a CallLiveData bound to this adapter.
 */
package unnamed

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter<R>(
    val TAG: String,
    responseType: Type,
    val isAsync: Boolean
) : CallAdapter<R, Any> {
    val type = responseType

    override fun responseType() = type

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<R>): Any {
        return CallLiveData(this as ResponseCallAdapter<Any>, call as Call<Any>)
    }
}
