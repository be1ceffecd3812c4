package unnamed

import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel

class QrPageErrorHandler(val viewModel: AssetQrViewModel) : Function1<Failure, Unit> {
    override fun invoke(message: Failure) {
        // The failure message goes through ErrorMessageResolver before the error is posted.
        viewModel.mutableScanningPage.postValue(Resource.error(ErrorMessageResolver.resolve(message.errorMessage)))
    }
}
