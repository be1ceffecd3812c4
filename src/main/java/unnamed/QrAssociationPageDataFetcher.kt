/*
 * Loads the QR scanning page by posting a loading state and fetching the page data on the IO
 * dispatcher. It then passes the result to the view model together with handlers that post success
 * or error.
 */
package unnamed

import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel

import kotlinx.coroutines.withContext

class QrAssociationPageDataFetcher(private val viewModel: AssetQrViewModel) {
    suspend fun fetch() {
        viewModel.mutableScanningPage.postValue(Resource2.loading())
        val repo = viewModel.repo
        val result = withContext(AppDispatchers.io) {
            repo.fetchQrScanningPageData()
        }

        viewModel.handleResponseNoFallback(
            result,
            QrPageSuccessHandler(viewModel),
            QrPageErrorHandler(viewModel)
        )
    }
}
