package unnamed

import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.reflect.Type

class HomeListGenericCallback(apiCallActionData: ApiCallActionData) :
    ResultProvider, ResultCallback<Any> {

    val responseLiveData =
        EventLiveData<Resource<HomeListGenericResponse?>?>()

    /**
     * Subclassing TypeToken keeps the generic argument at runtime, which type erasure would
     * otherwise drop.
     */
    private class HomeListGenericResponseType : TypeToken<HomeListGenericResponse?>()

    override fun getSessionState(): EventLiveData<Resource<HomeListGenericResponse?>?> = responseLiveData

    override fun onSuccess(response: Any) {
        val type: Type = HomeListGenericResponseType().type
        try {
            ApiClientProvider.unavailable()
        } catch (e: Exception) {
            // Any exception is reported and becomes an error resource with no message and code 3,
            // so observers still get a result.
            EventLoggerUtils.trackingListener?.onError(e)
            responseLiveData.setValue(
                Resource.errorWithOptionalMessage<HomeListGenericResponse?>(
                    null,
                    3
                )
            )
        }
    }

    override fun onTextChanged(t: String?) {
        // Loading is posted before the request, so observers see it first.
        responseLiveData.value = Resource.loading<HomeListGenericResponse?>()
        ApiClientProvider.unavailable()
    }

    override fun onFailure(t: Throwable?) {
        // Failures post code 2, and a null throwable gives a null message.
        responseLiveData.setValue(
            Resource.errorWithOptionalMessage<HomeListGenericResponse?>(
                if ((t != null)) t.message else null,
                2
            )
        )
    }
}
