package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.ZTipPillView
import kotlin.jvm.internal.Ref
import unnamed.TipOptionPositionAction
import unnamed.TipPillSelectionAction
import unnamed.runOnLayout

/**
 * The row of tip pills of RiderTipSnippetView. One pill at a time is selected (selectedPosition,
 * -1 for none); a pill with a text field opens it for a custom tip. The row scrolls to the tapped
 * pill.
 */
class CartRiderTipOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr), ZTipPillView.TipToggleClickListener {

    interface CartRiderTipOptionViewListener {
        fun onCustomTipClicked(view: View)

        fun onTipSelected(data: ZTipPillViewData?)

        fun onTipDeselected()
    }

    /** The pills, one child each, in the order of their data. */
    val tipContainer: LinearLayout = LinearLayout(context)
    var selectedPosition: Int = -1
    var selectedBgColor: ColorData = ColorData("theme", "050")
    var selectedBgBorderColour: ColorData = ColorData("theme", "400")
    var defaultBgColor: ColorData = ColorData("white", "500")
    var defaultBorderColor: ColorData = ColorData("grey", "200")
    val scrollHandler: Handler = Handler(Looper.getMainLooper())
    private var listener: CartRiderTipOptionViewListener? = null

    init {
        tipContainer.orientation = LinearLayout.HORIZONTAL
        addView(tipContainer)
        isHorizontalScrollBarEnabled = false
    }

    fun setCartRiderTipOptionViewListener(listener: CartRiderTipOptionViewListener?) {
        this.listener = listener
    }

    /** Marks the pill at index (-1: none) and an open text-field pill as chosen, and scrolls to it. */
    fun selectTip(index: Int, pills: ArrayList<ZTipPillViewData>) {
        TipPillSelectionAction(index, pills, this).invoke()
    }

    override fun onTipClicked(tipData: ZTipPillViewData?) = Unit

    override fun onTipToggled(tipData: ZTipPillViewData?, isSelected: Boolean) = Unit

    override fun onTipLongClicked(tipData: ZTipPillViewData?) = Unit

    /** The pill was tapped: a text-field pill opens its field, another is selected, or deselected when it already was. */
    override fun onTipDeselected(tipData: ZTipPillViewData?) {
        tipData ?: return
        val pill = tipContainer.getChildAt(tipData.viewIndex) as? ZTipPillView
        if (tipData.textfield != null) {
            pill?.setTextFieldVisible(true)
            pill?.setBgAndBorderColor(selectedBgColor, selectedBgBorderColour)
            pill?.getFocusOnTextField()
            pill?.let { listener?.onCustomTipClicked(it) }
        } else if (selectedPosition == tipData.viewIndex) {
            pill?.setBgAndBorderColor(defaultBgColor, defaultBorderColor)
            tipData.isSelected = false
            selectedPosition = -1
            listener?.onTipDeselected()
        } else {
            (tipContainer.getChildAt(selectedPosition) as? ZTipPillView)?.let {
                it.setBgAndBorderColor(defaultBgColor, defaultBorderColor)
                it.data?.isSelected = false
            }
            pill?.setBgAndBorderColor(selectedBgColor, selectedBgBorderColour)
            tipData.isSelected = true
            selectedPosition = tipData.viewIndex
            listener?.onTipSelected(tipData)
        }
        val target = Ref.ObjectRef<View?>()
        target.element = pill
        runOnLayout(TipOptionPositionAction(target, this))
    }

    /** The text field's dismiss button: the field closes; an unselected pill takes its plain colours again. */
    override fun onTipReset(tipData: ZTipPillViewData?) {
        tipData ?: return
        val pill = tipContainer.getChildAt(tipData.viewIndex) as? ZTipPillView ?: return
        pill.setTextFieldVisible(false)
        if (selectedPosition != tipData.viewIndex) {
            pill.setBgAndBorderColor(defaultBgColor, defaultBorderColor)
        }
    }

    override fun onDetachedFromWindow() {
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
