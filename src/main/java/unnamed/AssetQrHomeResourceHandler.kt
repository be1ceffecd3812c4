/*
 * Callback that hands each scanning-page resource to handleResource, along with a dialog shower, a
 * response handler and a retry action that all share one activity.
 */
package unnamed

import com.zomato.driver.zriderselfie.qrasset.AssetQrHomeActivity
import com.zomato.driver.zriderselfie.data.assetqr.AssetQrScanningPageResponse
import kotlin.Unit

class AssetQrHomeResourceHandler(private val activity: AssetQrHomeActivity) : Function1<Resource2<AssetQrScanningPageResponse>, Unit> {
    override fun invoke(resource: Resource2<AssetQrScanningPageResponse>) {
        resource.handleResource(AssetQrDialogShower(activity), AssetQrResponseHandler2(activity), QrHomeOnRetryAction(activity))
    }
}
