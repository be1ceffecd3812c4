/*
 * Exposes one Retrofit call as LiveData holding a Resource: the call is enqueued through
 * DelegatingCall when the LiveData first gains an active observer, and its outcome is posted as a
 * success or error Resource.
 */
package unnamed

import androidx.lifecycle.LiveData

import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallLiveData(
    private val request: ResponseCallAdapter<Any>,
    private val call: Call<Any>
) : LiveData<Resource<Any?>?>() {

    private val executed = AtomicBoolean(false)

    public override fun onActive() {
        // compareAndSet lets only the first activation enqueue the call; later activations keep
        // the value already posted instead of repeating the request.
        if (executed.compareAndSet(false, true)) {
            val request = this.request
            DelegatingCall(request.TAG, call, null, request.isAsync)
                .enqueue(object : Callback<Any> {
                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        postValue(Resource.error<Any?>(t.message))
                    }

                    override fun onResponse(
                        call: Call<Any>,
                        response: Response<Any>
                    ) {
                        // A non-2xx response becomes an error carrying the HTTP message and code,
                        // while a success body may still be null.
                        postValue(
                            if (response.isSuccessful) Resource.success<Any?>(response.body())
                            else Resource.error<Any?>(response.message(), response.code())
                        )
                    }
                })
        }
    }
}
