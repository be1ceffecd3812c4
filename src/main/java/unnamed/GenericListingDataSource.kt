/*
 * Publishes the results of three operations through its three LiveData2 fields: a one-shot listing
 * request in onClose (headerText), a polled listing fetch in onRetry (footerText) and a document
 * delete in onMessage (subtitleText). Each operation first cancels or stops the call or poller it
 * last started and then stores its replacement, so listingCall, deleteCall and poller each hold
 * only the latest one. URLs are the base URL registered for commonsKitTag, then the path, then "?"
 * and queryString when a query is present.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.android.zcommons.genericlisting.data.DeleteDocumentRequest
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.data.GenericResponseAction
import com.zomato.commons.polling.explicitStart
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.ToastActionData
import java.util.Timer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class GenericListingDataSource(
    val commonsKitTag: String,
    val pathSuffix: String?,
    val queryString: String?,
    val defaultBody: String?,
    val requestContent: String?,
    val genericListingApi: GenericListingApi
) : ScreenController {

    /**
     * Set by onClose; the next onClose cancels it.
     */
    var listingCall: Call<GenericListingResponse?>? = null
    var deleteCall: Call<GenericResponseAction?>? = null
    /**
     * Replaced by onRetry and stopped and cleared by onStart.
     */
    var poller: GenericListingPoller? = null

    override val headerText: LiveData2<Resource2<GenericListingResponse?>?> = LiveData2()
    override val subtitleText: LiveData2<ActionItemData?> = LiveData2()
    override val footerText: LiveData2<Resource2<GenericListingResponse?>?> = LiveData2()

    /**
     * Starts nothing; it only halts polling left over from an earlier onRetry.
     */
    override fun onStart() {
        poller?.stop()
        poller = null
    }

    override fun onRetry() {
        // With a null pathSuffix the call does nothing, and footerText keeps its last value.
        pathSuffix?.let {
            val baseUrl = BaseUrlRegistry.getBaseUrl(commonsKitTag)
            // For example, base "B/", suffix "list" and query "a=1" give "B/list?a=1"; a null
            // query gives "B/list".
            val url = baseUrl + it + queryString?.let { q -> "?$q" }.orEmpty()
            val mediaType = "application/json; charset=utf-8".toMediaType()
            // A null requestContent becomes the text "null" here, while onClose instead switches
            // to fetchListing.
            val body = requestContent.toString().toRequestBody(mediaType)
            val inPoller = GenericListingPoller(commonsKitTag, url, body, footerText)
            // The old poller is stopped before it is replaced, so it can no longer post into
            // footerText.
            poller?.stop()
            poller = inPoller
            inPoller.listener = object : LifecycleAwarePoller.Listener<GenericListingResponse> {
                override fun onResult(value: GenericListingResponse?) {
                    val response = value
                    // Success needs a non-empty top-level results list; otherwise the nested
                    // genericListingResponseData.results is tried, and if that is also null or
                    // empty an error is posted.
                    val hasData = response != null &&
                        response.results != null &&
                        !response.results.isNullOrEmpty()
                    if (hasData) {
                        footerText.postValue(Resource2.success(response))
                    } else {
                        val deepResults = response?.genericListingResponseData?.results
                        val hasDeepData = response != null &&
                            deepResults != null &&
                            !deepResults.isNullOrEmpty()
                        if (hasDeepData) {
                            footerText.postValue(Resource2.success(response))
                        } else {
                            footerText.postValue(
                                Resource2.errorWithOptionalMessage<GenericListingResponse>()
                            )
                        }
                    }
                    // The poller is stopped after the first outcome, so each onRetry posts one
                    // result or error.
                    poller?.stop()
                }

                override fun onError() {
                    footerText.postValue(Resource2.errorWithOptionalMessage<GenericListingResponse>())
                    poller?.stop()
                }
            }
            inPoller.maxRetries = null
            inPoller.explicitStart()
            val timer = Timer()
            inPoller.timer = timer
            // A delay of 0 runs the task at once on the Timer's own thread; the timer is kept on
            // the poller.
            timer.schedule(PollerTimerTask(inPoller), 0L)
        }
    }

    override fun onClose() {
        // Loading is shown before the request is sent, so observers see it before any result.
        headerText.setValue(Resource2.loading<GenericListingResponse>())
        listingCall?.cancel()
        val baseUrl = BaseUrlRegistry.getBaseUrl(commonsKitTag)
        val query = queryString?.let { "?$it" }.orEmpty()
        // Same URL shape as in onRetry, but a null pathSuffix adds nothing and the request goes to
        // the base URL plus the query.
        val url = StringBuilder(baseUrl).append(pathSuffix.orEmpty()).append(query).toString()
        // When requestContent is present it is sent as a JSON body; otherwise fetchListing gets
        // defaultBody.
        listingCall = if (requestContent != null) {
            val mediaType = "application/json; charset=utf-8".toMediaType()
            val body = requestContent.toRequestBody(mediaType)
            genericListingApi.fetchListingWithBody(url, body)
        } else {
            genericListingApi.fetchListing(url, defaultBody)
        }
        listingCall?.enqueue(object : ResponseCallback<GenericListingResponse?>() {
            override fun onRequestFailure(
                call: Call<GenericListingResponse?>?,
                throwable: Throwable?
            ) {
                headerText.setValue(Resource2.errorWithOptionalMessage<GenericListingResponse>())
            }

            override fun onRequestResponse(
                call: Call<GenericListingResponse?>?,
                response: Response<GenericListingResponse?>?
            ) {
                val body = response?.body()
                val results = body?.results
                // Either results list only has to be non-null; an empty list still counts as a
                // success, unlike in onRetry.
                val hasHeader = results != null ||
                    response?.body()?.genericListingResponseData?.results != null
                if (!hasHeader) {
                    headerText.setValue(Resource2.errorWithOptionalMessage<GenericListingResponse>())
                    return
                }
                val data = response?.body()
                if (data != null) {
                    headerText.setValue(Resource2.success(data))
                } else {
                    headerText.setValue(Resource2.errorWithOptionalMessage<GenericListingResponse>())
                }
            }
        })
    }

    /**
     * Sends message in a DeleteDocumentRequest to the delete path under the base URL and publishes
     * what to show next into subtitleText.
     */
    override fun onMessage(message: String?) {
        deleteCall?.cancel()
        val url = "${BaseUrlRegistry.getBaseUrl(commonsKitTag)}gw/user/documents/delete"
        val request = DeleteDocumentRequest(message)
        deleteCall = genericListingApi.deleteDocument(url, request)
        deleteCall?.enqueue(object : ResponseCallback<GenericResponseAction?>() {
            override fun onRequestFailure(
                call: Call<GenericResponseAction?>?,
                throwable: Throwable?
            ) {
                // A failed request becomes a show_toast action with the generic error string.
                val actionType = "show_toast"
                val toastData = ToastActionData(
                    title = TextData(ResourceUtils.getString(R.string.something_went_wrong_generic))
                )
                subtitleText.setValue(ActionItemData(actionType, toastData))
            }

            override fun onRequestResponse(
                call: Call<GenericResponseAction?>?,
                response: Response<GenericResponseAction?>?
            ) {
                // An action from the server is published unchanged; a missing body or action falls
                // back to the same error toast used on failure.
                val actionData = response?.body()?.actionData
                if (actionData != null) {
                    subtitleText.setValue(actionData)
                } else {
                    val actionType = "show_toast"
                    val toastData = ToastActionData(
                        title = TextData(ResourceUtils.getString(R.string.something_went_wrong_generic))
                    )
                    subtitleText.setValue(ActionItemData(actionType, toastData))
                }
            }
        })
    }
}
