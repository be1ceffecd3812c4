/*
 * Binds one tip snippet's data into a RecyclerView row: texts, padding, a reset button, tip pills
 * with state colours and currency, an optional save-tip checkbox and a shimmer overlay. Each bind
 * replaces currentData and installs a new TipOptionClickForwarder, so reset taps and tip callbacks
 * use the most recently bound data. User actions reach listener through the reset button, the
 * checkbox and its title, and the forwarder. Shimmer display goes through updateShimmerState,
 * which also decides whether current tip selections are cleared.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder.Companion.bindTips
import com.zomato.ui.lib.utils.createShimmerOverlay

import unnamed.DataBindable
import unnamed.bindTextData
import unnamed.bindTextDataDefaults
import unnamed.runOnLayout
import unnamed.setPaddingFromLayoutConfigOrKeep

/**
 * Binds TipsSnippetDataType1 into the tip snippet and forwards user actions to listener. Nothing
 * is reported when listener is null.
 */
class TipsSnippetViewHolder(
    itemView: View,
    val listener: SnippetInteractionListener?
) : RecyclerView.ViewHolder(itemView), DataBindable<TipsSnippetDataType1> {

    interface SnippetInteractionListener {
        fun onResetClicked(resetInfo: ButtonData?)
        fun onTipPillSelectedWithId(tip: ZTipPillViewData?, id: String?)
        fun onSaveTipCheckedChanged(isChecked: Boolean)
        fun onTipPillTapped(tip: ZTipPillViewData?)
        fun onActionItemClicked(data: ActionItemData?, isChecked: Boolean)
    }

    val rootLayout: ConstraintLayout = itemView.findViewById(R.id.root)
    val titleView: ZTextView = itemView.findViewById(R.id.title)
    val subtitle1View: ZTextView = itemView.findViewById(R.id.subtitle1)
    val subtitle2View: ZTextView = itemView.findViewById(R.id.subtitle2)
    val totalView: ZTextView = itemView.findViewById(R.id.total)
    val tipOptionsView: TipOptionViewHolder = itemView.findViewById(R.id.cart_tip_options_view)
    val resetButton: ZButton = itemView.findViewById(R.id.reset_button)
    val resetButtonContainer: FrameLayout = itemView.findViewById(R.id.reset_button_container)
    val saveTipCheckBox: ZCheckBox = itemView.findViewById(R.id.checkbox)
    val shouldApplyAlwaysTitleView: ZTextView = itemView.findViewById(R.id.shouldApplyAlwaysTitle)
    val shimmerView: FrameLayout = itemView.findViewById(R.id.shimmerView)
    
    /**
     * This is read when the reset button is tapped, not when the click listener is set.
     */
    var currentData: TipsSnippetDataType1? = null
    /**
     * This starts true, so the first shimmer bind clears tip selections.
     */
    var isShimmerShown = true
    
    init {
        // The listener is set once at construction and reads currentData on each tap, so a rebind
        // changes what is reported without re-registering.
        resetButton.setOnClickListener { currentData?.resetButtonData?.let { listener?.onResetClicked(it) } }
    }

    override fun setData(data: TipsSnippetDataType1?) {
        // Null data returns early and leaves the previous binding and currentData in place.
        val tipsData = data ?: return
        currentData = tipsData
        
        rootLayout.setPaddingFromLayoutConfigOrKeep(tipsData.layoutConfigData ?: LayoutConfigData())
        
        titleView.bindTextDataDefaults(tipsData.title)
        subtitle1View.bindTextDataDefaults(tipsData.subtitle1)
        subtitle2View.bindTextDataDefaults(tipsData.subtitle2)
        totalView.bindTextData(tipsData.total)
        
        tipsData.resetButtonData?.let {
            resetButtonContainer.visibility = View.VISIBLE
            resetButton.setButtonData(it)
        } ?: run { resetButtonContainer.visibility = View.INVISIBLE }
        
        // A missing state colour keeps the view's current value, so a colour from an earlier bind
        // stays in place on a recycled row.
        tipOptionsView.defaultBgColor = tipsData.defaultState?.bgColor ?: tipOptionsView.defaultBgColor
        tipOptionsView.defaultBorderColor = tipsData.defaultState?.borderColor ?: tipOptionsView.defaultBorderColor
        tipOptionsView.selectedBgColor = tipsData.selectedState?.bgColor ?: tipOptionsView.selectedBgColor
        tipOptionsView.selectedBgBorderColour = tipsData.selectedState?.borderColor ?: tipOptionsView.selectedBgBorderColour
        
        tipsData.tips?.let { tipList ->
            tipList.forEach { it.currency = tipsData.currency }
            // A null tipsFlag counts as false.
            tipOptionsView.bindTips(tipList, tipsData.tipsFlag == true)
        }
        
        // The forwarder holds this bind's data, so tip selections report this snippet's id.
        tipOptionsView.listener = TipOptionClickForwarder(this, tipsData)
        
        tipsData.saveTipCheckBox?.let {
            shouldApplyAlwaysTitleView.visibility = View.VISIBLE
            saveTipCheckBox.visibility = View.VISIBLE
            shouldApplyAlwaysTitleView.bindTextDataDefaults(
                ZTextData.Companion.create(12, it.title, null, null, null, null, null, 0, R.color.sushi_grey_600)
            )
            // The listener is removed while the checked state is set, so restoring the saved state
            // is not reported as a user change.
            saveTipCheckBox.setOnCheckedChangeListener(null)
            // A null isChecked defaults to checked.
            saveTipCheckBox.isChecked = it.isChecked ?: true
            saveTipCheckBox.setOnCheckedChangeListener(checkedChangeListener)
            // Tapping the title toggles the checkbox through a real click, which also fires
            // checkedChangeListener.
            shouldApplyAlwaysTitleView.setOnClickListener { saveTipCheckBox.performClick() }
        } ?: run {
            shouldApplyAlwaysTitleView.visibility = View.GONE
            saveTipCheckBox.visibility = View.GONE
        }

        // Passing isShimmerShown back in as shouldApply means setData alone never changes the
        // flag; only another caller passing a different value does.
        updateShimmerState(tipsData.showShimmer == true, isShimmerShown)
    }

    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        listener?.onSaveTipCheckedChanged(isChecked)
    }

    fun updateShimmerState(shouldShowShimmer: Boolean, shouldApply: Boolean) {
        if (shouldShowShimmer) {
            shimmerView.visibility = View.VISIBLE
            // Both the shimmer start and the selection clearing wait for layout, so they act on
            // measured views.
            shimmerView.runOnLayout { createShimmerOverlay(shimmerView).startShimmer() }
            if (shouldApply) {
                tipOptionsView.runOnLayout{ tipOptionsView.clearTipSelections() }
            }
        } else {
            shimmerView.visibility = View.GONE
            // Hiding also clears the overlay, so a shimmer drawn on an earlier bind does not stay
            // on top.
            shimmerView.overlay.clear()
        }
        // This is stored even when the shimmer is hidden, so it controls whether the next shimmer
        // bind clears selections.
        isShimmerShown = shouldApply
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
