/*
 * Routes a click to one of several snippet or screen objects: actionId picks both the type that
 * target is cast to and the action run on it. The pairing is fixed at construction, so a target of
 * the wrong type fails with a ClassCastException on the first click rather than when the listener
 * is built. Several branches forward the click to a listener or interaction callback held by the
 * target. Action 2 builds and shows a radio dropdown popup, and the others call a method on the
 * target, set expansion state, schedule a peeking check or report to the tracker.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStrip
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup
import com.zomato.ui.lib.data.connectingLink.ZConnectingLinkSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ZImageTextSnippetType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.ZV3ImageTextSnippetType30
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

/**
 * target is held strongly for as long as this listener is referenced, which keeps that view or
 * fragment reachable while the listener stays attached.
 */
class ActionClickListener6(
    private val actionId: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {

            0 -> {
                val b = target as EditTextSnippetType35View
                b.listener?.onActionClicked()
            }

            1 -> {
                val b = target as ZStoryFragmentType5
                b.handleBottomButtonClick()
            }

            2 -> {
                val b = target as ZConnectingLinkSnippetType1
                // A null or empty items list is mapped to null, so the whole chain falls through
                // to the elvis branch. That branch reports a plain button click with the button
                // data instead of opening an empty popup.
                b.connectingLinkData?.radioDropdown
                    ?.let {
                        if (!it.items.isNullOrEmpty()) {
                            it
                        } else {
                            null
                        }
                    }
                    ?.let { dropdownObject ->
                        val dropdownContainer = LinearLayout(b.context)

                        dropdownContainer.orientation = LinearLayout.VERTICAL
                        dropdownContainer.setShapeBackgroundDefault(
                            b.context.resources.getColor(R.color.sushi_white),
                            b.context.resources.getDimension(R.dimen.dimen_12),
                            b.context.resources.getColor(R.color.sushi_grey_100),
                            b.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                        )
                        val paddingHorizontal = b.context.getPixelOffset(R.dimen.sushi_spacing_femto)

                        dropdownContainer.setPadding(paddingHorizontal, b.defaultSpacing, paddingHorizontal, b.defaultSpacing)

                        val radioGroup = SushiCheckableStripRadioGroup(context = b.context)
                        // Each item becomes one strip whose id is its list index, so a checked id
                        // maps back to an item position. A null item still gets a strip, and that
                        // strip is unselected.
                        dropdownObject.items?.forEachIndexed { index, it ->
                            val sushiCheckableStrip = SushiCheckableStrip(context = b.context)
                            sushiCheckableStrip.setMarginsIfChanged(sushiCheckableStrip.left, sushiCheckableStrip.top, sushiCheckableStrip.right, sushiCheckableStrip.bottom)
                            sushiCheckableStrip.setViewWidth(sushiCheckableStrip.context.resources.getDimension(R.dimen.size_110))
                            sushiCheckableStrip.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                            sushiCheckableStrip.setDefaultColor(sushiCheckableStrip.context.getColorFromData(it?.titleData?.color) ?: sushiCheckableStrip.context.resources.getColor(R.color.sushi_black))
                            sushiCheckableStrip.setPadding(b.smallSpacing, b.smallSpacing, b.smallSpacing, b.smallSpacing)
                            sushiCheckableStrip.setPrimaryText(it?.titleData?.text)
                            // Selected and checked both follow isSelected, so a preselected item
                            // appears checked when the popup opens.
                            sushiCheckableStrip.setSelected(it?.isSelected ?: false)
                            sushiCheckableStrip.setChecked(it?.isSelected ?: false)
                            sushiCheckableStrip.id = index
                            radioGroup.addView(sushiCheckableStrip)
                        }

                        dropdownContainer.addView(radioGroup)

                        val popupWindow = PopupWindow(dropdownContainer, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
                        radioGroup.setOnCheckedChangeListener(DropdownItemSelectionListener(dropdownObject, popupWindow, b))
                        popupWindow.elevation = b.resources.getDimensionPixelOffset(R.dimen.dimen_10).toFloat()
                        // The popup is anchored below the snippet's right button.
                        popupWindow.showAsDropDown(b.rightButton)
                    } ?: b.listener?.onButtonClicked(b.connectingLinkData?.buttonData)
            }

            3 -> {
                val b = target as CrystalSnippetType5
                // The flag is set before the refresh so that updateVerticalSubtitles sees the
                // expanded state; with no current data only the refresh runs.
                b.currentData?.isExpanded = true
                b.updateVerticalSubtitles()
            }

            4 -> {
                val b = target as ZImageTextSnippetType24.ViewHolder
                // The peeking check runs 200 ms later on the container's handler, with
                // isFromMeasure = true, rather than during this click.
                b.container.postDelayed(Runnable { b.checkAndInitializePeeking(isFromMeasure = true) }, 200)
            }

            5 -> {
                val b = target as ZV2ImageTextSnippetType16
                b.interaction?.onSnippetClicked(b.snippetData)
            }

            6 -> {
                val b = target as ZV2ImageTextSnippetType65
                // The end button's click action is used when present, otherwise the snippet's own
                // click action; the full current data is passed either way.
                b.interaction?.onTagClick(b.currentData?.bottomContainer?.endButtonData?.clickAction ?: b.currentData?.clickAction, b.currentData)
                // Tracking uses the end button only when it has a tracking list, otherwise the
                // snippet data; a value that is not a TrackableItem is passed as null.
                val data = if (b.currentData?.bottomContainer?.endButtonData?.trackingDataList != null) {
                    b.currentData?.bottomContainer?.endButtonData } else { b.currentData }
                TrackingRegistry.getTracker()?.reportFailure(data as? TrackableItem)
            }

            7 -> {
                val b = target as ZV3ImageTextSnippetType30
                // The image click is forwarded only once data has been bound.
                b.currentData?.let {
                    b.interaction?.onImageClicked(it)
                }
            }

            8 -> {
                val b = target as ZRadioSnippetType9
                TrackingRegistry.getTracker()?.reportFailure(b.currentData)
            }

            else -> {
                val b = target as SnackbarSnippetType3
            }
        }
    }
}
