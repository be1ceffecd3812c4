package unnamed

import com.zomato.driver.zriderselfie.qrasset.AssetQrHomeActivity
import kotlin.Unit

class AssetQrHomeResourceHandler(private val activity: AssetQrHomeActivity) : Function1<Resource<Response<GetAssetQrAckBody>>, Unit> {
    override fun invoke(resource: Resource<Response<GetAssetQrAckBody>>) {
        // Hands the resource to a dialog shower, a response handler and a retry action, all bound
        // to this activity.
        resource.handleResource(AssetQrDialogShower(activity), AssetQrResponseHandler(activity), QrHomeOnRetryAction(activity))
    }
}
