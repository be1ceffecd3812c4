/*
 * When invoked, sets the fragment's isScanning flag back to false.
 */
package unnamed

import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class QrAssetResetFunction(val fragment: QrAssetFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.isScanning = false
    }
}
