package unnamed

import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import com.zomato.driver.zriderselfie.qrasset.QrAssetResponseCallback

/**
 * Hands each Resource2 to ResourceObserver, using the fragment's response callback and error
 * handler.
 */
class QrAssetResultHandler2(val fragment: QrAssetFragment) :
    ArityLambda(1),
    Function1<Resource2, Unit> {
    override fun invoke(sb: Resource2) {
        ResourceObserver.handleResource(
            sb,
            ReturnUnitProvider.INSTANCE,
            QrAssetResponseCallback(fragment),
            QrAssetErrorHandler(fragment)
        )
    }
}
