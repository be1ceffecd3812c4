package unnamed

import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment

class FragmentRefreshAction(val host: AadhaarCallbackHost) : () -> Unit {
    /**
     * Shows the progress view while the redirect link loads. host must be an AadhaarV2Fragment,
     * or the cast throws.
     */
    override fun invoke() {
        (host as AadhaarV2Fragment).showProgressView()
    }
}
