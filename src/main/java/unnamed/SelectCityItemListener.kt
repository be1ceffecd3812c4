/*
 * Handles taps on city cards in a list, making the tapped card the single selected city. It clears
 * the existing selection, restyles the matching adapter item, publishes its id to the fragment's
 * view model and redraws that row. The switch, tag and body callbacks do nothing.
 */
package unnamed

import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData

class SelectCityItemListener(@JvmField val fragment: SelectCityV2ListFragment): SnippetBodyCardType16View.InteractionListener {
    override fun onSwitchToggled(item: SnippetBodyCardType16Data?) {
    }

    override fun onBookedClick(item: SnippetBodyCardType16Data?) {
        if (item?.isEnabled == true) {
            val DEFAULT_VALUE = SelectCityV2ListFragment.DEFAULT_VALUE
            val fragmentView = fragment
            // Only enabled cards that are not already selected and that have an id go on; a false
            // or null flag counts as not selected. Tapping the selected card does nothing.
            if (item.isSelected != true && item != null) {
                val id = item.id
                if (id != null) {
                    fragmentView.clearSelection(fragmentView.adapter?.items)
                    fragmentView.clearSelection(fragmentView.cities)
                    val info =
                            fragmentView.adapter?.items?.filterIsInstance<SnippetBodyCardType16Data>()?.firstOrNull { it.id == item.id }
                    val position = fragmentView.adapter?.items?.indexOfFirst { it is SnippetBodyCardType16Data && it.id == info?.id }
                    if (position != null && position != -1) {
                        info?.let {
                            // Flips a non-null flag, so false becomes true; a null flag stays
                            // null.
                            it.isSelected = it.isSelected?.let { selected -> !selected }
                        }
                        info?.gradientBgColor = GradientColorData(listOf(ColorData("white", "500"), ColorData("green", "100")))
                        info?.borderColor = ColorData("green", "500")
                        info?.rightIconData = IconData("e92a", null, null, ColorData("green"))
                        fragmentView.viewModel.mutableCityId.value = item.id?.toInt()
                        // Only this one position is reported to the adapter.
                        fragmentView.adapter?.notifyItemChanged(position)

                    }
                }
            }
        }
    }

    override fun onTagClick() {
    }

    override fun onBodyClick() {
    }

}
