/*
 * Loads a generic home-list page from the action's URL and publishes loading, success or error
 * states through one event LiveData. onTextChanged starts the request. The Retrofit callback sends
 * a successful non-null body to onSuccess, where Gson parses it, and sends every other outcome to
 * onFailure. Parse errors post code 3, and transport and HTTP errors post code 2.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class HomeListGenericCallback(val apiCallActionData: ApiCallActionData) :
    ResultProvider, ResultCallback<Any> {

    val responseLiveData =
        EventLiveData<Resource<HomeListGenericResponse?>?>()

    /**
     * Subclassing TypeToken keeps the nullable generic type available to Gson at runtime.
     */
    private class HomeListGenericResponseType : TypeToken<HomeListGenericResponse?>()

    override fun getSessionState(): EventLiveData<Resource<HomeListGenericResponse?>?> = responseLiveData

    /** The page's JSON body: parsed into the response, which observers get as a success. */
    fun onSuccess(response: Any) {
        val type: Type = HomeListGenericResponseType().type
        try {
            // A response that is not a String throws here and is reported like a parse failure.
            val data: HomeListGenericResponse? = NetworkHolder.gson.fromJson(response as String, type)
            responseLiveData.postValue(Resource.success(data))
        } catch (e: Exception) {
            TrackingHelper.logException(e)
            responseLiveData.postValue(
                Resource.errorWithOptionalMessage<HomeListGenericResponse?>(
                    null,
                    3
                )
            )
        }
    }

    override fun onTextChanged(t: String?) {
        // Set directly rather than posted, so observers see loading before any result.
        responseLiveData.value = Resource.loading<HomeListGenericResponse?>()
        ServiceFactory.createService(ApiService::class.java)
            .fetch(apiCallActionData.url.orEmpty(), emptyMap())
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        onSuccess(body.string())
                    } else {
                        // Non-2xx responses and null bodies both become an HttpException, whose
                        // message is posted.
                        onFailure(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    this@HomeListGenericCallback.onFailure(t)
                }
            })
    }

    fun onFailure(t: Throwable?) {
        responseLiveData.postValue(
            Resource.errorWithOptionalMessage<HomeListGenericResponse?>(
                if ((t != null)) t.message else null,
                2
            )
        )
    }
}
