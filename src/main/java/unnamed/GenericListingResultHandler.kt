/*
 * Turns a Resource2 holding a GenericListingResponse into view-model state, according to its
 * status. On success it copies the response's fields into the view model's live values, builds the
 * snippet list, and adjusts spacing and sizes per item before publishing the list. Error and
 * loading each publish a fresh overlay. The payload is returned, cast to GenericListingResponse,
 * in every status.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * Maps a Resource2 of GenericListingResponse into view-model state. Owner must be a
 * ListingViewModel or the cast throws ClassCastException.
 */
class GenericListingResultHandler(val owner: Any?) {

    fun apply(o: Any?): Any? {
        val viewModel = owner as ListingViewModel
        // The input has to be a Resource2, otherwise this cast throws.
        val response = o as Resource2<*>
        val status = response.status
        val payload = response.data
        // Statuses other than these three change nothing.
        when (status) {
            Resource2.Status2.SUCCESS -> {
                val responseData = payload as GenericListingResponse?

                if (responseData != null) {
                    viewModel.snippets = responseData.results
                    // Stored first because the builder and the staggered sizing below both read it
                    // back, treating null as false.
                    viewModel.pendingFlag = responseData.useStaggered

                    viewModel.colorData.value = responseData.bgColor
                    val overlayData = NitroOverlayData()
                    overlayData.overlayType = 0
                    // A new overlay of type 0 replaces any loading or error overlay set earlier.
                    viewModel.overlayData.value = overlayData

                    // Falls back to the header of the nested response model
                    val headerTitle = responseData.headerTitle ?: responseData.genericListingResponseData?.headerTitle
                    viewModel.headerData.value = headerTitle

                    viewModel.buttonData.value = responseData.bottomButton

                    viewModel.pullToRefreshData.value = responseData.genericListingResponseData?.pullToRefreshModel
                    viewModel.pollingModel.value = responseData.genericListingResponseData?.pollingData
                    viewModel.blockerItems.value = responseData.blockerItems

                    val builder = SnippetListBuilder(viewModel.pendingFlag ?: false)
                    val items = builder.buildSnippets(responseData)
                    val useStaggered = viewModel.pendingFlag ?: false

                    items.forEach { item ->
                        if (item is TextSnippetType3Data) {
                            item.borderMarginConfiguration = SnippetBorderMargin.Configuration()
                            // The base spacing on the left and right, none on top, bottom unset.
                            val base = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                            item.spacingConfiguration = SpacingConfiguration(base, 0, base, Int.MIN_VALUE)
                            // Multiline type 12 items are left as they come: their data
                            // (MultilineTextSnippetDataType12) has no spacing fields and their view
                            // reads none.
                        } else if (item is VideoSnippetDataType4) {
                            val sectionData = item.sectionData
                            // Sizing happens only in staggered mode with a positive column count,
                            // which also keeps the division safe. Example: a screen of 1080 with 2
                            // columns and mini spacing of 4 gives 540 - 8 = 532. A spanWidth of 2
                            // then gives a width of 1064, and a null spanHeight gives a height of
                            // 532.
                            if (useStaggered && sectionData != null && sectionData.columnCount > 0) {
                                val screenWidth = getScreenWidth()
                                // Width of one column minus the spacing on both sides
                                val availableWidth = (screenWidth / sectionData.columnCount) - (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) * 2)
                                item.imageWidth = availableWidth * (sectionData.spanWidth ?: 1)
                                item.imageHeight = availableWidth * (sectionData.spanHeight ?: 1)
                            }
                            // Every type 4 video item gets a new spacing provider, whether
                            // staggered or not.
                            item.spacingConfiguration = SushiSpacingProvider()
                        }
                    }

                    // The items are published last, after the header, button and other values are
                    // set.
                    viewModel.progressItems.value = items
                }
            }
            Resource2.Status2.ERROR -> {
                // The error overlay (type 1) replaces the page.
                val errorData = NitroOverlayData()
                errorData.overlayType = 1
                viewModel.overlayData.value = errorData
            }
            Resource2.Status2.LOADING -> {
                val loadingData = NitroOverlayData()
                loadingData.overlayType = 2
                loadingData.loaderType = 1
                loadingData.loaderSize = 1
                viewModel.overlayData.value = loadingData
            }
            else -> {}
        }
        // For a result without data this returns null. Data of any other type makes the cast
        // throw.
        return payload as GenericListingResponse?
    }
}
