package unnamed

import com.zomato.driver.zriderselfie.qrasset.AssetQrHomeActivity

class AssetQrDialogShower(val activity: AssetQrHomeActivity) : () -> Unit{
    override fun invoke() {
        // Nothing is shown while the loader dialog value is still null.
        activity.loaderDialog.value?.show()
    }

}
