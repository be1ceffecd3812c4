/*
 * Shows the list of cities for a video-assist onboarding step and keeps card selection in step
 * with it. On view creation it builds a list adapter from a city-card adapter and a separator
 * adapter. It then ties the view model's page, save-result and city-id LiveData to observers bound
 * to this fragment, and requests the page data. The no-content view's refresh and refresh() repeat
 * that same request. clearSelection restores the unselected look on chosen cards and redraws only
 * those rows, and onStop dismisses the search bar's keyboard.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Adapter
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.driver.zriderob.network.base.BaseOnboardingData
import com.zomato.driver.zriderob.ui.videoassist.city.viewmodel.SelectCityViewModel
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import unnamed.AndroidUtils
import unnamed.ArityLambda
import unnamed.CityIdObserver
import unnamed.CitySelectionObserver
import unnamed.FragmentSelectCityV2ListBinding
import unnamed.GradientSeparatorAdapter
import unnamed.LoadMoreAdapter
import unnamed.RefreshClickListener
import unnamed.SaveCityResultObserver
import unnamed.SelectCityItemListener
import unnamed.SeparatorSpacingProvider
import unnamed.SnippetClickListener3
import unnamed.SpacingItemDecoration2
import unnamed.UniversalItemData
import unnamed.WorkManagerSetup

class SelectCityV2ListFragment :
    Hilt_SelectCityV2ListFragment<FragmentSelectCityV2ListBinding>() {
    /**
     * Null until onViewCreated builds it. clearSelection uses a safe call on it, so before then
     * cards change but no row is redrawn.
     */
    var adapter: LoadMoreAdapter? = null

    var onboardingData: BaseOnboardingData? = null

    /** Resolved on first use, with the fragment as its store owner. */
    val viewModel: SelectCityViewModel by viewModels()

    var cities: ArrayList<UniversalItemData> = ArrayList()

    val callbackHandler = SnippetClickListener3(2, this)

    override val ncvTag: String
        get() = "select_city_v2_list"

    override fun onViewCreated(root: View) {
        super.onViewCreated(root)
        // Per-type adapters for LoadMoreAdapter: city cards, whose clicks go to
        // SelectCityItemListener, then gradient separators.
        val arrayList = ArrayList<Any>()
        arrayList.add(SnippetBodyCardType16Adapter(SelectCityItemListener(this)))
        arrayList.add(GradientSeparatorAdapter())
        adapter = LoadMoreAdapter(arrayList)
        val recyclerView = binding.rvCities
        recyclerView.setAdapter(adapter)
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), 1, false))
        recyclerView.addItemDecoration(SpacingItemDecoration2(SeparatorSpacingProvider()))
        // Tied to the view lifecycle, so these observers stop when the view is destroyed and a
        // recreated view registers fresh ones.
        viewModel.genericObLiveData.observe(viewLifecycleOwner, FunctionObserver(CitySelectionObserver(this)))
        viewModel.saveCityResultLiveData.observe(viewLifecycleOwner, FunctionObserver(SaveCityResultObserver(this)))
        viewModel.cityId.observe(viewLifecycleOwner, FunctionObserver(CityIdObserver(this)))
        noContentView.setOnRefreshListener(RefreshClickListener(3, this))
        // Initial load, using the same arguments that refresh() passes.
        viewModel.getPageData(sourceName, stepId, metaData, null, null)
    }

    // Hides the keyboard opened from the search bar
    override fun onStop() {
        super.onStop()
        // The !! requires the base binding to still be set when the fragment stops.
        val layoutBinding = baseBinding!!
        val searchBar = layoutBinding.searchBar
        val systemService = WorkManagerSetup.getAppContext().getSystemService("input_method")
        // Any other service type, or null, skips hiding the keyboard instead of failing the cast.
        val inputMethodManager = if (systemService is InputMethodManager) systemService else null
        inputMethodManager?.hideSoftInputFromWindow(searchBar.windowToken, 0)
    }

    override fun createBinding(root: ZDrawableConstraintLayout): FragmentSelectCityV2ListBinding {
        // Inflates the layout into root and attaches it, so the list is then looked up inside
        // root.
        layoutInflater.inflate(R.layout.fragment_select_city_v2_list, root)
        val id = R.id.rv_cities
        val rvCities = AndroidUtils.findChildViewById(root, id) as RecyclerView?
        if (rvCities == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
        return FragmentSelectCityV2ListBinding(root, rvCities)
    }

    /**
     * Lets a plain lambda act as a LiveData observer.
     */
    class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?> {
        fun getFunction(): (Any?) -> Any? {
            return function
        }

        /**
         * Passes each emitted value to the wrapped function and drops its result.
         */
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality and hashCode both follow the wrapped function, so two wrappers around equal
         * functions count as the same observer.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is FunctionObserver) {
                function == other.getFunction()
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /** Asks for the step's page again (the city list), as the no-content view's refresh does. */
    fun refresh() {
        viewModel.getPageData(sourceName, stepId, metaData, null, null)
    }

    // Resets every selected city card to the unselected look
    fun clearSelection(oldCities: List<UniversalItemData>?) {
        // A null list does nothing. Example: if cards at indexes 0 and 3 are selected, both become
        // unselected with a white gradient, a grey border and no right icon, and only rows 0 and 3
        // are redrawn. The index in this list is used as the adapter position.
        oldCities?.forEachIndexed { position, item ->
            if (item is SnippetBodyCardType16Data) {
                if (item.isSelected == true) {
                    val isSelected = item.isSelected
                    // Reached only when isSelected is true, so this sets it to false.
                    item.isSelected = isSelected?.not()
                    item.gradientBgColor = GradientColorData(listOf(ColorData("white", "500"), ColorData("white", "500")))
                    item.borderColor = ColorData("grey", "200")
                    item.rightIconData = null
                    if (position != -1) {
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
