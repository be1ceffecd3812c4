package unnamed

import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class QrAssetSetupLambda(val fragment: QrAssetFragment) : ArityLambda(1), Function1<Resource<PreSignUrlResponse>, Unit> {
    /** A presigned URL goes to the upload; an error to the fragment's error message. */
    override fun invoke(p1: Resource<PreSignUrlResponse>) {
        val resource = p1
        val resourceCallback = QrAssetUploadCallback(fragment)
        val viewCallback = QrAssetCallback(fragment)

        ResourceObserver.handleResource(
            resource,
            {},
            resourceCallback,
            viewCallback
        )
    }
}
