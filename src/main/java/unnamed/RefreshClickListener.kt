package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment

/**
 * kind 3 is the refresh of the city list's no-content view: the page is requested again, as when
 * the screen opens.
 */
class RefreshClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> SelectCityRefreshAction(target as SelectCityV2ListFragment).invoke()
        }
    }
}
