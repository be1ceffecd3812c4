/*
 * Shows the received message as the title of an error state on the city-selection fragment.
 */
package unnamed

import com.zomato.driver.zriderob.ui.base.UiState
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment

class CitySelectionCallback(val fragment: SelectCityV2ListFragment) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        fragment.renderState(UiState.Error(title = message))
    }
}
