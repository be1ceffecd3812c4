/*
 * Adapter delegate for InfoRailType4Data rows. It builds each row as an InfoRailType4View inside a
 * DataViewHolder. On rebinds with payloads, it scans the payloads for toggle-button providers and
 * re-applies the button state and title.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data

class InfoRailType4Delegate @JvmOverloads constructor(
    interaction: SnippetInteraction3,
    spanCount: Int = 1
) : BaseSnippetAdapter<InfoRailType4Data>(
    InfoRailType4Data::class.java,
    spanCount
) {
    /**
     * The constructor receives a SnippetInteraction3 and stores it as
     * InfoRailType4View.Interaction, so this assignment compiles only if the first type is a
     * subtype of the second.
     */
    val interaction: InfoRailType4View.Interaction = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = InfoRailType4View(
            parent.context,
            interaction
        )
        // The view wraps its content in both directions, so the row takes the size of its content.
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        v: InfoRailType4Data,
        b: RecyclerView.ViewHolder?,
        list: List<Any>
    ) {
        val item = v
        val holder = b as DataViewHolder<*>?
        super.rebindView(item, holder, list)
        // Each payload of type ToggleButtonProvider with a non-null button re-applies that
        // button's selected state and toggle type, and a null toggle type is passed as an empty
        // string. Payloads of other types are skipped, and nothing is updated when the holder is
        // null or its view is not an InfoRailType4View.
        for (listItem in list)
            if (listItem is ToggleButtonProvider) {
                val toggleButton = listItem.getToggleButton()
                toggleButton?.let { data ->
                    val itemView = holder?.itemView
                    if (itemView is InfoRailType4View) {
                        val buttonView = itemView.button
                        val isSelected = data.isSelected
                        val toggleType = data.toggleType
                        ButtonBookmarkHelper.bindToggleButton(
                            buttonView,
                            isSelected,
                            toggleType ?: ""
                        )
                        itemView.updateTitle()
                    }
                }
            }
    }
}
