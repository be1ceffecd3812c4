package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.library.zomato.uikit.views.ZDrawableConstraintLayout

/**
 * Views of layout fragment_select_city_v2_list, bound by SelectCityV2ListFragment into the step's
 * root layout.
 */
class FragmentSelectCityV2ListBinding(
    private val rootView: ZDrawableConstraintLayout,
    val rvCities: RecyclerView
) : ViewBinding {
    override fun getRoot(): ZDrawableConstraintLayout = rootView
}
