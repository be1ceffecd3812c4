package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment

/**
 * The rider is back from the Aadhaar web page: the step page is loaded again, so it shows what the
 * verification changed.
 */
class AadhaarResultCallback(private val fragment: AadhaarV2Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (fragment.isAdded) fragment.refreshPageState(BackgroundVerificationAction.REFRESH)
    }
}
