/*
 * Links a QR code through the view model's repository and reports progress on mutableLinking. It
 * posts a loading resource first, then runs the repository call on the IO dispatcher.
 * ResponseHandler then routes the result to a handler that posts either success or error. Because
 * postValue is used, each post can come from any thread.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.assetqr.AssetQrLinkingResponse
import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import unnamed.Resource2.ResourceFactory

object LinkQrCodeCoroutine {
    suspend fun CoroutineScope.linkQrCode(viewModel: AssetQrViewModel, qrCode: String) {
        viewModel.mutableLinking.postValue(ResourceFactory.loading())

        val repo = viewModel.repo

        val result = withContext(AppDispatchers.io) { repo.linkQrCode(false, repo, qrCode) }

        ResponseHandler.handleResponseNoFallback(viewModel, result, LinkQrCodeSuccessHandler(viewModel), LinkQrCodeErrorHandler(viewModel))
    }

    private class LinkQrCodeSuccessHandler(viewModel: AssetQrViewModel) : (AssetQrLinkingResponse) -> Unit {
        private val viewModel = viewModel
        override fun invoke(response: AssetQrLinkingResponse) {
            viewModel.mutableLinking.postValue(ResourceFactory.success(response))
        }
    }

    private class LinkQrCodeErrorHandler(viewModel: AssetQrViewModel) : (Failure) -> Unit {
        private val viewModel = viewModel
        override fun invoke(message: Failure) {
            // The failure's message becomes an error resource of the same type as the success one,
            // so one observer handles both outcomes.
            val value = ResourceFactory.errorWithOptionalMessage<AssetQrLinkingResponse>(message.errorMessage.orDefaultMessage())
            viewModel.mutableLinking.postValue(value)
        }
    }
}
