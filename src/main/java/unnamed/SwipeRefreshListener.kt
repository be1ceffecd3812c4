package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment

/**
 * Pull-to-refresh of a step page, by kind: 1 refreshes the Aadhaar step's page (REFRESH keeps its
 * content on screen while it reloads).
 */
class SwipeRefreshListener(private val kind: Int, private val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            1 -> (target as AadhaarV2Fragment).refreshPageState(BackgroundVerificationAction.REFRESH)
        }
    }
}
