/*
 * Reacts to a choice in a radio dropdown shown in a popup for a ZInfoRailType16 rail. It forwards
 * the chosen option's click action and sends click tracking. It marks only that option as
 * selected. It then selects the filter named by side and writes the option title into that
 * filter's stored text and title view. Finally it dismisses the popup after 200 ms.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import android.widget.PopupWindow
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup
import unnamed.EventLoggerUtils
import unnamed.StringUtils
import unnamed.TrackingEventSender
import unnamed.getItemOrNull

class RadioSelectionListener(
    val railType: ZInfoRailType16,
    val dropdown: RadioDropdownObject,
    val side: String?,
    val popupWindow: PopupWindow,
) : SushiCheckableStripRadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: SushiCheckableStripRadioGroup,
        checkedId: Int,
        triggeredByUser: Boolean,
    ) {
        railType.interaction?.onActionClicked(
            getItemOrNull(checkedId, dropdown.options)?.clickAction,
            railType.data?.allAdditionalSnippets
        )

        // Every option is cleared before the checked one is set, which leaves at most one
        // selected. If getItemOrNull gives null for checkedId, none stays selected.
        dropdown.options?.forEach { option ->
            option.isSelected = false
        }
        TrackingEventSender.trackClick(getItemOrNull(checkedId, dropdown.options))
        getItemOrNull(checkedId, dropdown.options)?.isSelected = true
        val title = getItemOrNull(checkedId, dropdown.options)?.title
        // Any side other than "left", including null, is handled as the right filter.
        if (side == "left") {
            railType.selectLeftFilter()
            railType.leftFilter?.isSelected = true
            railType.rightFilter?.isSelected = false
            railType.data?.leftFilterObjectText =
                StringUtils.join(
                    railType.leftFilter?.title?.text,
                    " | ",
                    title?.text
                )
            // The label joins the filter title and option title with " | ", so "Sort" and "Price"
            // give "Sort | Price". The other filter's view is reset to its plain title.
            railType.leftFilterTitle.text =
                railType.leftFilter?.title?.text + " | " + title?.text
            railType.rightFilterTitle.text =
                railType.rightFilter?.title?.text
        } else {
            railType.selectRightFilter()
            railType.rightFilter?.isSelected = true
            railType.leftFilter?.isSelected = false
            railType.data?.rightFilterObjectText =
                StringUtils.join(
                    railType.rightFilter?.title?.text,
                    " | ",
                    title?.text
                )
            railType.rightFilterTitle.text =
                railType.rightFilter?.title?.text + " | " + title?.text
            railType.leftFilterTitle.text =
                railType.leftFilter?.title?.text
        }
        railType.postDelayed({ popupWindow.dismiss() }, 200)
    }
}
