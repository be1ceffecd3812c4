/*
 * A horizontally scrolling row of tip pills. bindTips rebuilds one ZTipPillView per data item
 * inside a horizontal LinearLayout, colours the selected pills and records the selected index.
 * Pill callbacks arrive through the TipToggleClickListener overrides: click, toggle and long-click
 * go straight to the external listener, while deselect and reset move the selected colours between
 * pills, open or close pill text fields and schedule a scroll. lastSelectedChildIndex and
 * previouslySelectedStateIndex are -1 when nothing is selected, and deselectCurrentTip and
 * selectTip also update the isSelected flag of the affected item. Delayed scrolls go through one
 * Handler, which is cleared before each new scroll and on detach.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.ZTipPillView
import unnamed.TipOptionScrollRunnable
import unnamed.TipSelectionUpdater
import unnamed.getItemOrNull
import unnamed.isNonZero
import unnamed.runOnLayout
import unnamed.setMarginsDefaults

class TipOptionViewHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : HorizontalScrollView(context, attrs, defStyle), ZTipPillView.TipToggleClickListener {

    companion object {

        const val DEFAULT_INDEX: Int = 0

        @JvmStatic
        fun TipOptionViewHolder.bindTips(
            tipButtons: List<ZTipPillViewData>,
            preserveSelection: Boolean,
        ) {

            this.preserveSelection = preserveSelection
            this.currentData = tipButtons
            // The index is reset and the views are removed before rebuilding, so no index from the
            // previous data survives and each child position matches the new list.
            this.lastSelectedChildIndex = -1
            this.pillContainer.removeAllViews()

            if (tipButtons.isNotEmpty()) {
                // The viewIndex set here equals the pill's child position in pillContainer, and
                // every later getChildAt(tipData.viewIndex) depends on that.
                tipButtons.forEachIndexed { index, item ->
                    item.viewIndex = index
                    val marginStart = when {
                        index == DEFAULT_INDEX -> R.dimen.sushi_spacing_page_side
                        index > DEFAULT_INDEX -> R.dimen.sushi_spacing_macro
                        else -> null
                    }
                    // With a single pill, index 0 is both first and last, so it gets the page-side
                    // margin on both sides.
                    val marginEnd = when (index) {
                        tipButtons.lastIndex -> R.dimen.sushi_spacing_page_side
                        else -> null
                    }

                    val view = ZTipPillView(context).apply {
                        setData(item)
                        setTipToggleClickListener(this@bindTips)
                        setAsEnlarged(item.isEnlarged ?: false)
                    }
                    this.pillContainer.addView(view)
                    // If several items arrive selected, each one gets the selected colours, but
                    // the last of them becomes lastSelectedChildIndex.
                    if (item.isSelected == true) {
                        this.lastSelectedChildIndex = item.viewIndex
                        view.setBgAndBorderColor(this.selectedBgColor, this.selectedBgBorderColour)
                    } else {
                        // Any index recorded so far belongs to an earlier pill and can never equal
                        // this viewIndex, so this keeps the recorded value.
                        this.lastSelectedChildIndex = this.lastSelectedChildIndex.takeIf { it != item.viewIndex } ?: -1
                        view.setBgAndBorderColor(this.defaultBgColor, this.defaultBorderColor)
                    }
                    view.setMarginsDefaults(start = marginStart, end = marginEnd)
                }
            }

            this.runOnLayout(TipSelectionUpdater(-1, tipButtons, this))
        }
    }

    var currentData: List<ZTipPillViewData>? = null
    val pillContainer: LinearLayout
    var listener: TipOptionListener? = null
    /**
     * When true, a repeat tap on the already selected pill is ignored by selectTip instead of
     * clearing the selection.
     */
    private var preserveSelection: Boolean = false
    private val handler: Handler = Handler()
    var selectedBgColor: ColorData = ColorData("theme", "050")
    var selectedBgBorderColour: ColorData = ColorData("theme", "400")
    var defaultBgColor: ColorData = ColorData("white", "500")
    var defaultBorderColor: ColorData = ColorData("grey", "200")
    /**
     * Index of the pill shown in the selected colours, or -1. previouslySelectedStateIndex holds
     * the value this had before the most recent selection change.
     */
    var lastSelectedChildIndex = -1
    var previouslySelectedStateIndex = -1

    interface TipOptionListener {
        fun onTipClicked(tipData: ZTipPillViewData?)

        fun onTipToggled(tipData: ZTipPillViewData?, isSelected: Boolean)

        fun onTipLongClicked(tipData: ZTipPillViewData?)

        fun onTipDeselected(tipData: ZTipPillViewData?)

        fun onCustomViewToggled(view: View, isOpened: Boolean)

        fun onTipSelectionChanged(tipData: ZTipPillViewData?, isDismissed: Boolean)
    }

    init {
        // pillContainer is the scroll view's only direct child, and every pill lives inside it.
        pillContainer = run {
            val pillContainer = LinearLayout(context)
            pillContainer.orientation = LinearLayout.HORIZONTAL
            pillContainer
        }
        addView(pillContainer)
        isHorizontalScrollBarEnabled = false
    }

    override fun onTipClicked(tipData: ZTipPillViewData?) {
        listener?.onTipClicked(tipData)
    }

    override fun onTipToggled(tipData: ZTipPillViewData?, isSelected: Boolean) {
        listener?.onTipToggled(tipData, isSelected)
    }

    override fun onTipLongClicked(tipData: ZTipPillViewData?) {
        listener?.onTipLongClicked(tipData)
    }

    override fun onTipDeselected(tipData: ZTipPillViewData?) {
        tipData ?: return
        val currView = pillContainer.getChildAt(tipData.viewIndex) as? ZTipPillView

        when {
            // Pills with a text field follow their own path. A plain pill toggles its field. A
            // custom-tip-card pill opens its card and takes over the selection.
            tipData.textfield != null -> run textFieldBranch@{
                var newState = true
                if (tipData.customTipCard != true) {
                    // Toggles the text field of the pill
                    val isCurrentlyVisible = currView?.textFieldContainer?.visibility == View.VISIBLE
                    // When the pill view is missing, newState becomes false, so the colour step
                    // below takes its default branch.
                    newState = currView != null && !isCurrentlyVisible
                    currView?.setTextFieldVisible(newState)
                } else {
                    val isCardVisible = currView?.customTipCardContainer?.visibility == View.VISIBLE
                    if (isCardVisible) {
                        // This leaves only the run block, so scrollAndCenterTip below still runs.
                        return@textFieldBranch
                    }
                    deselectCurrentTip()
                    listener?.onTipSelectionChanged(tipData, isDismissed = true)
                    currView?.customView?.let { listener?.onCustomViewToggled(it, true) }
                    currView?.setCustomTipText(tipData.customTipAmount.orEmpty())
                    currView?.setTextFieldVisible(true)
                    // The selection is moved by hand here rather than through selectTip, so the
                    // preserveSelection check and the same-item toggle do not apply, and the
                    // item's isSelected is not set.
                    previouslySelectedStateIndex = lastSelectedChildIndex
                    lastSelectedChildIndex = tipData.viewIndex
                    listener?.onTipClicked(tipData)
                }
                when (newState) {
                    true -> {
                        currView?.setBgAndBorderColor(selectedBgColor, selectedBgBorderColour)
                    }
                    false -> {
                        // Closing the field keeps the selected colours when the pill carries a
                        // non-zero amount.
                        if (!tipData.amount.isNonZero() && currView != null) {
                            currView.setBgAndBorderColor(defaultBgColor, defaultBorderColor)
                        }
                    }
                }

                currView?.run { getFocusOnTextField() }
                currView?.run { listener?.onCustomViewToggled(this, newState) }
            }
            else -> {
                currView?.customView?.let { listener?.onCustomViewToggled(it, false) }
                clearTipSelections()
                // isDismissed is true when the tapped pill is already the selected one. The
                // listener hears this before selectTip changes any state.
                val isDeselected = if (lastSelectedChildIndex == tipData.viewIndex &&
                    tipData.viewIndex != -1
                ) true else false
                listener?.onTipSelectionChanged(tipData, isDismissed = isDeselected)
                selectTip(tipData)
            }
        }
        scrollAndCenterTip(currView)
    }

    private fun scrollAndCenterTip(currView: ZTipPillView?) {
        this.runOnLayout {
            // x is measured within pillContainer, so it is the pill's offset inside the scrolled
            // content.
            val realStart = (currView?.x?.toInt() ?: 0)
            val childWidth = currView?.measuredWidth ?: 0
            with(handler) {
                // Clearing pending posts means rapid taps scroll only to the last pill, 100 ms
                // after the layout pass.
                removeCallbacksAndMessages(null)
                postDelayed(TipOptionScrollRunnable(this@TipOptionViewHolder, realStart, childWidth), 100)
            }
        }
    }

    override fun onTipReset(tipData: ZTipPillViewData?) {
        // Null data falls back to the first pill.
        val index = tipData?.viewIndex ?: DEFAULT_INDEX
        val currView = (pillContainer.getChildAt(index) as? ZTipPillView)
        // This is true only when the pill's text field has a right button marked as dismiss.
        val isTextFieldOptionSelected = (tipData?.textfield)?.run { rightButton?.dismiss == true }

        if (isTextFieldOptionSelected == true && currView != null) {
            with(currView) {
                setTextFieldVisible(false)
                if (tipData?.isSelected == false) {
                    setBgAndBorderColor(defaultBgColor, defaultBorderColor)
                }
                listener?.onCustomViewToggled(this, false)
            }
        } else {
            // Otherwise the pill goes through selectTip, which can toggle it off. Then every text
            // field closes, and the listener is told with the whole holder as the view, not a
            // single pill.
            selectTip(tipData)
            clearTipSelections()
            listener?.onTipDeselected(tipData)
            listener?.onCustomViewToggled(this, false)
        }
    }

    /**
     * Only text fields are hidden. Colours and selection indexes are left as they are.
     */
    fun clearTipSelections() {
        pillContainer.children.forEach { view -> (view as? ZTipPillView)?.setTextFieldVisible(false) }
    }

    fun deselectCurrentTip() {
        // With nothing selected this does nothing. Otherwise it restores the default colours and
        // clears the item's flag.
        if (lastSelectedChildIndex != -1) {
            (pillContainer.getChildAt(lastSelectedChildIndex) as? ZTipPillView)
                ?.setBgAndBorderColor(defaultBgColor, defaultBorderColor)
            getItemOrNull(lastSelectedChildIndex, currentData)?.isSelected = false
        }
    }

    fun updatePill(data: ZTipPillViewData?) {
        // A null argument throws here.
        val currView = pillContainer.getChildAt(data!!.viewIndex) as? ZTipPillView
        currView?.run {
            val styleData = ZTipPillView.getTitleText(data)
            setTitleWithSuffix(data.suffixIconData, styleData)
            setEditMode(false)
            setCustomTipText(data.customTipAmount.orEmpty())
        }
        // A pill without a non-zero amount is shown in the default colours after editing ends.
        if (data.amount.isNonZero().not() && currView != null) {
            currView.setBgAndBorderColor(defaultBgColor, defaultBorderColor)
        }
        currView?.run { listener?.onCustomViewToggled(this, false) }
    }

    fun selectTip(data: ZTipPillViewData?) {
        // With preserveSelection set, a repeat tap on the selected pill returns before anything
        // changes.
        if (preserveSelection && lastSelectedChildIndex != -1 && lastSelectedChildIndex == data?.viewIndex) {
            return
        }

        deselectCurrentTip()

        previouslySelectedStateIndex = lastSelectedChildIndex

        var selectedSameItem = false
        var isUnselectable = false
        if (data != null) {
            // This is a toggle. For example, if pill 2 is selected and pill 2 is tapped,
            // deselectCurrentTip clears it, previouslySelectedStateIndex becomes 2, and
            // lastSelectedChildIndex ends at -1, so no pill is left selected.
            if (previouslySelectedStateIndex == data.viewIndex) {
                selectedSameItem = true
            }
        }

        if (data != null && data.viewIndex == -1) {
            isUnselectable = true
        }

        // Data with viewIndex -1 is never highlighted. Null data highlights pill 0 and records
        // index 0, but no item flag is set.
        if (selectedSameItem || isUnselectable) {
            lastSelectedChildIndex = -1
        } else {
            (pillContainer.getChildAt(data?.viewIndex ?: DEFAULT_INDEX) as? ZTipPillView)
                ?.setBgAndBorderColor(selectedBgColor, selectedBgBorderColour)
            data?.isSelected = true
            lastSelectedChildIndex = data?.viewIndex ?: DEFAULT_INDEX
        }
    }

    /**
     * Pending scroll runnables are dropped so none runs after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        with(handler) {
            removeCallbacksAndMessages(null)
        }
        super.onDetachedFromWindow()
    }
}
