package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment

/**
 * The video step's back icon: goes back as the toolbar's up icon does. kind is the branch index
 * its caller passes; 0, the back click, is the only one.
 */
class OnboardingBackClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        (target as OBVideoFragment).activity?.onBackPressed()
    }
}
