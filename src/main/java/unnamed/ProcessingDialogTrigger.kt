/*
 * When invoked, shows a cancelable "processing" dialog over the host fragment. The host must be an
 * AadhaarV2Fragment, or the cast throws. The dialog is stored in the fragment's dialogFragment
 * field and added to its child fragment manager under a fixed tag.
 */
package unnamed

import com.library.zomato.uikit.dialog.GenericDialogFragment
import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.calvizo.storeob.R

class ProcessingDialogTrigger(val host: AadhaarCallbackHost) :  () -> Unit {
    override fun invoke() {
        val fragment = host as AadhaarV2Fragment
        // The cancelable processing dialog is shown only while the binding is ready.
        if (fragment.isBindingReady()) {
            val dialogData = DialogData(
                    ZTextData.Companion.create(25, TextData(ResourceUtils.getString(R.string.processing))),
                    cancelable = true)
            val dialogFragment = GenericDialogFragment.GenericDialogFactory.newInstance(dialogData, null)
            fragment.dialogFragment = dialogFragment
            dialogFragment.addToManager(fragment.childFragmentManager, "OBDigiLockerHelper")
        }
    }
}
