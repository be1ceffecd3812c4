/*
 * Given a city name, this hides the fragment's progress view, reports the city to the fragment,
 * then selects it in the fragment's adapter.
 */
package unnamed

import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment

class CitySelectedHandler(
    val fragment: SelectCityV2ListFragment
) : ArityLambda(1), Function1<String, Unit> {
    override fun invoke(cityName: String) {
        fragment.hideProgressView()
        fragment.onCitySelected(cityName)
        fragment.getAdapter().selectCity(cityName, false)
    }
}
