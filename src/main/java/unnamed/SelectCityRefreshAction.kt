/*
 * No-argument callback that refreshes the fragment it holds each time it is invoked.
 */
package unnamed

import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment

class SelectCityRefreshAction(val fragment: SelectCityV2ListFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.refresh()
    }
}
