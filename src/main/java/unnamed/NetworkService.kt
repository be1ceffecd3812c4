/*
 * Declares a Retrofit service in which each call takes its full URL through @Url. The three POST
 * variants differ only in body type, and the GET sends its map as query parameters.
 */
package unnamed

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NetworkService {

    @POST
    fun postWithBody(@Url url: String, @Body body: HttpRequestBody): Call<Any>

    @POST
    fun postWithPayload(@Url url: String, @Body payload: FormRequestBody): Call<Any>

    @POST
    fun postWithMap(@Url url: String, @Body map: HashMap<String, Any?>): Call<Any>

    @GET
    fun getWithQueryMap(@Url url: String, @QueryMap queryMap: Map<String, String>): Call<Any>

}
