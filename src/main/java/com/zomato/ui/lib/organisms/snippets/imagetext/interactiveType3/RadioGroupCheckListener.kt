/*
 * Handles a pick in the popup built by InteractiveSnippetType3.showDropdown by giving haptic
 * feedback and writing the option's title into the snippet's titleView. It then forwards the
 * option's clickAction to the snippet's interaction, moves the isSelected flag to that option,
 * logs the pick and schedules the popup's dismissal.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3

import android.view.HapticFeedbackConstants
import android.widget.PopupWindow

import com.zomato.sushilib.molecules.inputfields.SushiCheckableStripRadioGroup
import com.zomato.ui.lib.organisms.snippets.inforail.type16.RadioDropdownObject

import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender
import com.zomato.ui.lib.utils.getActivityFromContext
import unnamed.getItemOrNull

class RadioGroupCheckListener(
    val group: SushiCheckableStripRadioGroup,
    val type: InteractiveSnippetType3,
    val dropdownObject: RadioDropdownObject,
    val window: PopupWindow
) : SushiCheckableStripRadioGroup.OnCheckedChangeListener {

    /**
     * index is the checked strip's id, which showDropdown set to its position in options; uncheck
     * events are ignored.
     */
    override fun onCheckedChanged(group: SushiCheckableStripRadioGroup, index: Int, isChecked: Boolean) {

        if (isChecked) {
            this.group.getChildAt(index)?.apply {
                performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
            type.titleView?.setText(getItemOrNull(index, dropdownObject.options)?.title?.text)
            type.interaction?.onItemClicked(getItemOrNull(index, dropdownObject.options)?.clickAction)
            // All flags are cleared and only the picked one is set, so the next showDropdown opens
            // with just this option checked.
            dropdownObject.options?.forEach {
                it.isSelected = false
            }
            EventLoggerUtils.logger?.let {
                it.onLoading()
                TrackingEventSender.instance.reportFailure(getItemOrNull(index, dropdownObject.options))
            }
            getItemOrNull(index, dropdownObject.options)?.apply {
                isSelected = true
            }
            // No dismissal is scheduled when the activity is missing, finishing or destroyed;
            // otherwise the popup closes 200 ms later.
            getActivityFromContext(type.context)?.takeIf {
                !it.isFinishing and !it.isDestroyed
            } ?: return
            val task = DismissPopupTask(window)
            type.postDelayed(task, 200)
        }
    }
}
