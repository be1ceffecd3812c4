package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.zomato.driver.zriderob.ui.videoassist.selfie.OBSelfieV2Fragment
import com.zomato.driver.zriderselfie.selfieviewer.data.SelfiePreviewConfig
import java.io.File

/**
 * Result of the selfie screens opened by the onboarding selfie step: a captured selfie comes back
 * under "selfie_captured_config" with its file path, and becomes the file that the step's upload
 * button sends.
 */
class SelfieResultCallback(private val fragment: OBSelfieV2Fragment) : SuccessCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        val config = result.data?.getSerializableExtra("selfie_captured_config") as? SelfiePreviewConfig
        config?.filePath?.let { fragment.selfieFile = File(it) }
    }
}
