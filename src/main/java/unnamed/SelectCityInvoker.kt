package unnamed

import com.zomato.driver.zriderob.ui.base.UiState
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment

/** Loading state of the city list page: the step shows its loading state. */
class SelectCityInvoker(val fragment: SelectCityV2ListFragment) : () -> Unit {
    override fun invoke() {
        fragment.renderState(UiState.LoadingState)
    }
}
