package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Binds what the image-text cards share from their ClickableSnippetData: the title and the right
 * toggle (bookmark) button, whose tap hands the data, the button's action and the secondary action
 * to [interaction]. The card binds its other views itself.
 */
class SnippetHelper(val view: View) {

    /** The shared views of the card; a view missing from its layout is null. */
    class Holder(view: View) {
        val title: ZTextView? = view.findViewById(R.id.title)
        val rightActionButton: ZButton? = view.findViewById(R.id.right_action_button)
    }

    val holder = Holder(view)

    var interaction: CarouselActionHandler? = null

    /**
     * [imageViewShowOuterBorderCircle] is the card's outer-border flag; the cards draw their images
     * themselves, so it changes nothing here. [buttonInteraction] goes with a button tap as the
     * secondary action.
     */
    fun bind(
        data: ClickableSnippetData?,
        imageViewShowOuterBorderCircle: Boolean = false,
        buttonInteraction: ActionItemData? = null
    ) {
        holder.title?.bindTextDataDefaults(ZTextData.create(24, data?.title))
        val button = holder.rightActionButton ?: return
        val toggleData = data?.getToggleButtonData()
        if (toggleData == null) {
            button.visibility = View.GONE
            button.setOnClickListener(null)
            return
        }
        button.visibility = View.VISIBLE
        ButtonBookmarkHelper.bindToggleButton(
            button = button,
            isSelected = toggleData.isSelected,
            type = toggleData.toggleType ?: ""
        )
        button.setOnClickListener {
            interaction?.handleAction(data, toggleData.clickAction, buttonInteraction)
        }
    }
}
