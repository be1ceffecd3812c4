/*
 * Loads the asset QR scanning page into the view model's scanning-page state. It posts a loading
 * state, fetches the page from the repository on the IO dispatcher, then hands the response to a
 * handler with two callbacks. One callback posts the page as a success and the other posts an
 * error state.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.assetqr.AssetQrScanningPageResponse
import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrVerificationPageLoader(
    private val viewModel: AssetQrViewModel,
) {
    suspend fun load() {
        // Loading is posted before the fetch starts, so observers see it for as long as the
        // request runs.
        viewModel.mutableScanningPage.postValue(Resource2.loading())
        ResponseHandler.handleResponseNoFallback(
            viewModel,
            withContext(Dispatchers.IO) {
                viewModel.repo.fetchPage()
            },
            QrPageSuccessCallback(viewModel),
            QrPageErrorCallback(viewModel)
        )
    }

    class QrPageSuccessCallback(
        private val viewModel: AssetQrViewModel,
    ) : Function1<AssetQrScanningPageResponse, Unit> {
        override fun invoke(model: AssetQrScanningPageResponse) {
            viewModel.mutableScanningPage.postValue(Resource2.success(model))
        }
    }

    class QrPageErrorCallback(
        private val viewModel: AssetQrViewModel,
    ) : Function1<Failure, Unit> {
        override fun invoke(error: Failure) {
            viewModel.mutableScanningPage.postValue(Resource2.errorWithOptionalMessage(orDefaultMessage(error.errorMessage)))
        }
    }
}
