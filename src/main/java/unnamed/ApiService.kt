package unnamed

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Calls the URL of an "api" action with the action's parameters.
 */
interface ApiService {
    @GET
    fun fetch(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<ResponseBody>
}
