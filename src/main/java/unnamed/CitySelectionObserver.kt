package unnamed

import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment
import kotlin.jvm.internal.Lambda

class CitySelectionObserver(val fragment: SelectCityV2ListFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * value must be a Resource of the page response. The three handlers are created fresh on each
     * call with the same fragment.
     */
    override fun invoke(value: Any?) {
        val resource = value as Resource<GenericObResponse>
        ResourceObserver.handleResource(
            resource,
            SelectCityInvoker(fragment),
            CitySelectResponseHandler(fragment),
            CitySelectionCallback(fragment)
        )
    }
}
