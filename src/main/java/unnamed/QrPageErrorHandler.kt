package unnamed

import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel

class QrPageErrorHandler(val viewModel: AssetQrViewModel) : Function1<Failure, Unit> {
    override fun invoke(message: Failure) {
        // A failure without a message is posted with the default message.
        viewModel.mutableScanningPage.postValue(Resource2.errorWithOptionalMessage(orDefaultMessage(message.errorMessage)))
    }
}
