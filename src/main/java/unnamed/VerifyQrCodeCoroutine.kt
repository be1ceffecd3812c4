package unnamed

import com.zomato.driver.zriderselfie.data.assetqr.AssetQrLinkingResponse
import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel
import kotlinx.coroutines.withContext
import unnamed.Resource2.ResourceFactory

/**
 * Posts loading, runs the verify call on the IO dispatcher, then posts success or error to
 * mutableLinking. Using postValue lets the updates come from whatever thread resumes here.
 */
suspend fun AssetQrViewModel.verifyQrCode(
    qrCode: String
) {
    mutableLinking.postValue(ResourceFactory.loading())
    // Only the network call moves to IO, and its result comes back on the caller's context.
    val result = withContext(AppDispatchers.io) {
        assetQrVerifyCoroutine(false, repo, repo, qrCode)
    }
    // On error, a missing message is replaced by the default message.
    ResponseHandler.handleResponseNoFallback(
        this@verifyQrCode,
        result,
        { success: AssetQrLinkingResponse ->
            mutableLinking.postValue(ResourceFactory.success(success))
        },
        { error ->
            mutableLinking.postValue(
                ResourceFactory.errorWithOptionalMessage(error.errorMessage.orDefaultMessage()))
        })
}
