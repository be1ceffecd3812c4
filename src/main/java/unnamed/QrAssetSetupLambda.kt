package unnamed

import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class QrAssetSetupLambda(val fragment: QrAssetFragment) : ArityLambda(1), Function1<Any?, Any?> {
    /**
     * The argument must be a Resource, otherwise this throws ClassCastException. The result is
     * always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val resource = p1 as Resource
        val resourceCallback = UploadCallback(fragment)
        val viewCallback = QrAssetCallback(fragment)

        ResourceObserver.handleResource(
            resource,
            UnitInvoker.instance,
            resourceCallback,
            viewCallback
        )
        return Unit
    }
}
