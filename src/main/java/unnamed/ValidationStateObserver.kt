package unnamed

import com.zomato.driver.zriderselfie.data.assetqr.AssetQrLinkingResponse
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

/**
 * Observes the link or verify result of the scanned code: the answer goes to
 * AssetQrResponseHandler, a failure to QrAssetErrorHandler; loading shows nothing.
 */
class ValidationStateObserver(val fragment: QrAssetFragment) : Function1<Resource2<AssetQrLinkingResponse>, Unit> {
    override fun invoke(resource: Resource2<AssetQrLinkingResponse>) {
        ResourceObserver.handleResource(resource, {}, AssetQrResponseHandler(fragment), QrAssetErrorHandler(fragment))
    }
}
