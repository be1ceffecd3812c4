package unnamed

import retrofit2.Call
import retrofit2.Response

// Callback that ignores both responses and failures
class EmptyApiCallback : ResponseCallback<Any>() {
    /**
     * Nothing is logged, so a request using this loses its errors.
     */
    override fun onResponse(call: Call<Any>?, response: Response<Any>?) {}
    override fun onFailure(call: Call<Any>?, e: Throwable?) {}
}
