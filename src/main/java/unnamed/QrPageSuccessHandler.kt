/*
 * Success callback that posts the fetched scanning page response, wrapped as a success resource,
 * to the view model's scanning page.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.assetqr.AssetQrScanningPageResponse
import com.zomato.driver.zriderselfie.network.viewmodel.AssetQrViewModel

class QrPageSuccessHandler(val viewModel: AssetQrViewModel) : Function1<AssetQrScanningPageResponse, Unit> {
    override fun invoke(it: AssetQrScanningPageResponse) {
        viewModel.mutableScanningPage.postValue(Resource2.success(it))
    }
}
