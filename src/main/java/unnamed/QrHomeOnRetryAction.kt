package unnamed

import com.zomato.driver.zriderselfie.qrasset.AssetQrHomeActivity

/** The scanning page failed to load: the loader goes and the rider sees the error message. */
class QrHomeOnRetryAction(private val activity: AssetQrHomeActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        activity.loaderDialog.dismiss()
        ResourceUtils.showMessage(message.orDefaultMessage())
    }
}
