package unnamed

import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment

/**
 * The selected city id of SelectCityV2ListFragment: the page button (which saves the city) is
 * enabled only while a city is chosen, and the toolbar shows it again.
 */
class CityIdObserver(val fragment: SelectCityV2ListFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val buttonData = fragment.onboardingData?.buttonData ?: return
        buttonData.isActionDisabled = if (value as Int? == null) 1 else 0
        fragment.baseBinding.toolbar.setTopButtonData(buttonData)
    }
}
