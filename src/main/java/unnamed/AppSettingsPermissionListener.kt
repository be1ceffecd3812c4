package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zomato.driver.zriderob.ui.videoassist.selfie.OBSelfieV2Fragment

class AppSettingsPermissionListener(val frag: OBSelfieV2Fragment) : StateCallback {
    override fun onShow() {}
    override fun onHide() {
        // Nothing opens when the fragment has no activity or it is finishing or destroyed.
        frag.activity?.apply {
            if (!isFinishing && !isDestroyed) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI opens this app's own details screen in system settings.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }
    }
}
