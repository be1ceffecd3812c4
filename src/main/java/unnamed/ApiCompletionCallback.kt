package unnamed

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the result of an "api" action's call to the action's completion listener, if it has one.
 */
class ApiCompletionCallback(private val listener: Callback<ResponseBody>?) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        listener?.onResponse(call, response)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        listener?.onFailure(call, t)
    }
}
