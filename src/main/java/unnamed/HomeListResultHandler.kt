/*
 * Turns each home-list response state into the list state the screen observes. Errors and loading
 * pass straight through. A successful response is curated into snippets, and a footer is appended.
 * A success with no data or no results leaves the observed value unchanged.
 */
package unnamed

import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericViewModel
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse

class HomeListResultHandler(
    private val liveData: LiveDataHolder<Resource<List<UniversalRvData>>>,
    private val componentHelper: HomeListGenericViewModel
) : ((Resource<HomeListGenericResponse>) -> Unit) {

    override fun invoke(res: Resource<HomeListGenericResponse>) {
        when (res.status) {
            Resource.Status.SUCCESS -> {
                val data = res.data
                val dataCopy: HomeListGenericResponse? = if (data == null) null else data
                val isTrackedCopy = dataCopy?.isTracked == true
                val page = componentHelper

                // The isTracked flag is stored on the response object itself. This stops a repeat
                // event when the same response object arrives again.
                if (!isTrackedCopy && dataCopy != null) {
                    // Report the page load only once per response
                    TrackingRegistry.getTracker()?.trackEvent(dataCopy, "page_success")
                    dataCopy.isTracked = true
                }

                if (dataCopy?.results != null) {
                    val snippets = page.curator.curate(dataCopy.results)

                    // Mark card snippets as animated
                    snippets.forEachIndexed { _, item ->
                        if (item is SnippetCardData) {
                            item.isAnimated = true
                        }
                    }

                    // The footer is added after the animation pass, so it is never marked
                    // animated.
                    val finalList = snippets.toMutableList()

                    // Add footer element to returned list
                    page.createSnippet(dataCopy.footer?.snippetData as? SnippetIconData)?.let {
                        // A footer that is missing, or is not a SnippetIconData, is passed on as
                        // null. Nothing is appended when createSnippet returns null.
                        finalList.add(it)
                    }

                    liveData.value = Resource.success(finalList)
                }
            }

            Resource.Status.ERROR -> liveData.value = Resource.errorWithOptionalMessage(message = res.message)
            Resource.Status.LOADING -> liveData.value = Resource.loading()
        }
    }
}
