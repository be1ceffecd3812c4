package unnamed

import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import com.zomato.driver.zriderselfie.qrasset.QrAssetResponseCallback

/**
 * Hands each Resource to ResourceObserver, using the fragment's response callback and error
 * handler.
 */
class QrAssetResultHandler2(val fragment: QrAssetFragment) :
    ArityLambda(1),
    Function1<Resource<GeneralResponse>, Unit> {
    override fun invoke(sb: Resource<GeneralResponse>) {
        ResourceObserver.handleResource(
            sb,
            {},
            QrAssetResponseCallback(fragment),
            QrAssetErrorHandler(fragment)
        )
    }
}
