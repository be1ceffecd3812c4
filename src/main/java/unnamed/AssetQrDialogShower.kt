/*
 * A no-argument function object that shows the activity's loader dialog each time it is invoked.
 */
package unnamed

import com.zomato.driver.zriderselfie.qrasset.AssetQrHomeActivity

class AssetQrDialogShower(val activity: AssetQrHomeActivity) : () -> Unit{
    override fun invoke() {
        activity.loaderDialog.show()
    }

}
