package unnamed

import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.commons.polling.LifecycleAwarePoller
import okhttp3.RequestBody

/**
 * Polls the generic listing page: each fetch posts body to url through the Retrofit service of the
 * commons tag. resultData is the stream that the data source posts the outcome to.
 */
class GenericListingPoller(
    val commonsKitTag: String,
    val url: String,
    val body: RequestBody,
    val resultData: EventLiveData<Resource2<GenericListingResponse?>?>
) : LifecycleAwarePoller<GenericListingResponse>() {

    /**
     * How many more fetches a response without results may cause; null allows none, so the first
     * response goes to the listener.
     */
    var maxRetries: Int? = null

    private var retries = 0

    override fun shouldPoll(data: GenericListingResponse?): Boolean {
        val limit = maxRetries ?: return false
        val hasResults = !data?.results.isNullOrEmpty() ||
            !data?.genericListingResponseData?.results.isNullOrEmpty()
        if (hasResults || retries >= limit) return false
        retries++
        return true
    }

    override fun nextDelay(data: GenericListingResponse?): Long? = RETRY_DELAY_MS

    override suspend fun fetch(): GenericListingResponse? =
        RetrofitManager.createService(GenericListingApi::class.java, TagRegistry.getTagValue(commonsKitTag))
            .fetchListingWithBody(url, body)
            .execute()
            .body()

    companion object {
        const val RETRY_DELAY_MS = 1000L
    }
}
