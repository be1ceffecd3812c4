/*
 * Connects the tip options view's callbacks to the parent snippet's SnippetInteractionListener,
 * using the snippet and the data bound with it. Deselections and custom-view toggles are passed
 * straight through. A selection change first fills the tip's animation data with the root layout,
 * the tapped tip's image and its position, and then reports the tip with the snippet's id.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import android.graphics.Point
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData

class TipOptionClickForwarder(
    val parentSnippet: TipsSnippetViewHolder, val snippetData: TipsSnippetDataType1
) : TipOptionViewHolder.TipOptionListener {
    /**
     * Plain clicks, toggles and long clicks are ignored, so none of them reach the snippet
     * listener.
     */
    override fun onTipClicked(tipData: ZTipPillViewData?) {
    }

    override fun onTipToggled(data: ZTipPillViewData?, isChecked: Boolean) {
    }

    override fun onTipLongClicked(tipData: ZTipPillViewData?) {
    }

    /**
     * A deselection is reported as a plain pill tap, with no snippet id.
     */
    override fun onTipDeselected(tipData: ZTipPillViewData?) {
        parentSnippet.listener?.onTipPillTapped(tipData)
    }

    override fun onCustomViewToggled(view: View, isChecked: Boolean) {
        parentSnippet.listener?.onSaveTipCheckedChanged(isChecked)
    }

    override fun onTipSelectionChanged(
        tipData: ZTipPillViewData?,
        isSelected: Boolean
    ) {
        tipData?.let {
            // Records where the selected tip's image sits so the tip animation can start from there
            it.tipsAnimation?.let { tipTagsAnimationData ->
                val rootLayout = parentSnippet.itemView as? ConstraintLayout
                val tipsLayout = parentSnippet.tipOptionsView.getChildAt(0) as? LinearLayout
                val tipCardLayout =
                    if ((tipsLayout?.childCount ?: 0) > it.viewIndex) tipsLayout?.getChildAt(it.viewIndex) else null
                val tipCardImageView = tipCardLayout?.findViewById<ZRoundedImageView>(R.id.ztip_tag_view_image)

                // X adds each nested view's x within its parent, e.g. options 16 + row 0 + card
                // 120 + image 8 = 144; y uses only the options view.
                val locationX = parentSnippet.tipOptionsView.x + (tipsLayout?.x ?: 0f) +
                        (tipCardLayout?.x ?: 0f) + (tipCardImageView?.x ?: 0f)

                tipTagsAnimationData.parentView = rootLayout
                tipTagsAnimationData.imageView = tipCardImageView
                tipTagsAnimationData.imagePosition = Point(locationX.toInt(), parentSnippet.tipOptionsView.y.toInt())
            }
        }
        // This runs even when tipData or its animation data is null.
        parentSnippet.listener?.onTipPillSelectedWithId(tipData, snippetData.identificationData?.id)
    }
}
