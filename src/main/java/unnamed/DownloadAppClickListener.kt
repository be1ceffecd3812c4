/*
 * On any click, calls trackStep on the held DownloadAppV2Fragment.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.onboardingComplete.DownloadAppV2Fragment

class DownloadAppClickListener(private val fragment: DownloadAppV2Fragment) : ClickHandler4 {
    override fun onClick(v: View?) {
        fragment.trackStep()
    }
}
