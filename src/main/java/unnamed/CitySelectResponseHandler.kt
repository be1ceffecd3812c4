/*
 * Handles a city-list response for SelectCityV2ListFragment; if the payload is not
 * BaseOnboardingData, it is ignored. It stores the data on the fragment, shows the success state,
 * binds the data, reveals the container and wires the search bar. It then rebuilds the city list
 * from the results. An empty list switches the screen to an empty state; otherwise the adapter
 * receives the results. Finally, the id of the first selected card is posted to the view model.
 */
package unnamed

import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.zomato.driver.zriderob.network.base.BaseOnboardingData
import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.base.UiState
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment

class CitySelectResponseHandler(private val v: SelectCityV2ListFragment) :
    (GenericObResponse) -> Unit {
    override fun invoke(response: GenericObResponse) {
        (response.data as? BaseOnboardingData)?.let { data ->
            v.onboardingData = data
            // Success is rendered before the list is checked, so an empty result then replaces it
            // with the empty state below.
            v.renderState(UiState.SuccessState)
            v.onboardingData?.let {
                v.bindOnboardingData(
                    it,
                    v.callbackHandler,
                    HelpBottomSheetItemNoOp
                )
            }
            // baseBinding must already exist when the response arrives, or the !! throws.
            v.baseBinding!!.container.showView()
            v.baseBinding!!.searchBar.setHint(ResourceUtils.getString(R.string.text_label_city_search_hint))
            v.baseBinding!!.searchBar.setOnTextChangeListener(CitySearchListener(v))

            //update city search data
            v.cities = CollectionUtils2.toMutableArrayList(ListUtils.toArrayList(v.onboardingData?.results))

            if (v.cities.isEmpty()) {
                v.renderState(
                    UiState.Empty(
                        R.drawable.ic_no_work_area,
                        ResourceUtils.getString(R.string.no_area_found_title),
                        ResourceUtils.getString(R.string.no_city_available)
                    )
                )
            } else {
                v.adapter?.setItems(ListUtils.toArrayList<UniversalItemData>(v.onboardingData?.results))
            }

            // Only SnippetBodyCardType16Data entries are considered. If none is selected, or the
            // selected one has a null id, null is posted.
            val selectedCityId = v.cities.filterIsInstance<SnippetBodyCardType16Data>().firstOrNull { it.isSelected == true }
                ?.let { it.id?.toInt() }
            v.viewModel.mutableCityId.setValue(selectedCityId)
        }
    }
}
