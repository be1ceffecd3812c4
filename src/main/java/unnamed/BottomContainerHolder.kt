/*
 * Binds a provider's list of bottom containers to a switcher layout and a separator view. The
 * actual display and auto-scrolling are left to a helper, which this class also delegates
 * AutoScrollBase to. The public constructor finds the two views by id, and the private one builds
 * the helper with a 3300 ms animation duration. bind filters the list, builds SelectionData, and
 * hands it first to the provider and then to the helper.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.AnimDuration
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

/**
 *
 * This serves as Holder for the Bottom Container items.
 * Uses [BottomContainersProvider] and [BottomContainerHelper] to render the actual UI.
 *
 */
class BottomContainerHolder private constructor(
    val circularViewsSwitcher: LinearLayout?,
    val separatorView: View?,
    private val helper: BottomContainerHelper,
) : AutoScrollBase<ResBottomContainer> by helper,
    CombinedCallback<ResBottomContainer, BottomContainersProvider> {

    /**
     * Builds the helper with the same two views, so the holder and the helper share those views.
     */
    private constructor(circularViewsSwitcher: LinearLayout?, separatorView: View?) :
            this(circularViewsSwitcher,
                separatorView,
                BottomContainerHelper(
                    circularViewsSwitcher,
                    separatorView,
                    AnimDuration(3300L),
                    null
                ))

    constructor(itemView: View):
            this(itemView.findViewById<LinearLayout>(R.id.circular_views_switcher),
                itemView.findViewById<View>(R.id.separator1))

    /**
     * Events come from the helper's data source, so the helper owns callback state.
     */
    override val eventSource: StatusCallback get() = helper.dataSource
    override fun bind(data: BottomContainersProvider?) {

        // With no data, the separator stays invisible but keeps its space, while the switcher is
        // removed from layout.
        if (data == null) {
            separatorView?.visibility = View.INVISIBLE
            circularViewsSwitcher?.visibility = View.GONE
        } else {
            // Drops entries with neither image nor title data; a null list stays null and becomes
            // an empty list below.
            val items = data.bottomContainers?.toMutableList()?.filterNot {
                it.imageData == null && it.titleData == null
            }?.toList()
            val containerDataProvider = data as? ContainerDataProvider
            val keys = containerDataProvider?.keysProvider?.keys
            // Scrolls only if the provider is an enabled BooleanProvider and more than one item
            // remains; for example, three items with one dropped leaves two, so it scrolls.
            // Without keys, a default action key set is used.
            val selectionData = SelectionData(
                items = items ?: emptyList(),
                actionKeys = keys ?: setOf("animation_pauser_completely_visible"),
                initialVisibleIndex = 0,
                shouldScroll = (data as? BooleanProvider)?.enabled ?: false && (items?.size ?: 0) > 1
            )
            // A ContainerDataProvider receives the selection before the helper is given it.
            containerDataProvider?.updateSelectionData(selectionData)
            helper.setData(selectionData)
        }

    }
}
