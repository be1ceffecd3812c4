/*
 * Shows a rider-tip card with a title, a subtitle, a left image, an optional bottom button and a
 * row of tip pills, all bound from one RiderTipSnippetData. The view inflates its layout once and
 * keeps the child views, and setData fills them again on every bind. The button's label is built
 * as a spanned icon-plus-text string for one size index and bound plainly otherwise. Tip pill
 * views are rebuilt from scratch on each bind. Both button clicks and pill selections go out
 * through the shared interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.molecules.ZTipPillView
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import unnamed.DataBindable
import unnamed.TipPillListener
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getButtonSizeIndex
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.runOnLayout
import unnamed.setImageSizeFromData
import unnamed.setMarginsDefaults
import unnamed.setMarginsOrKeep
import unnamed.SpannableTextUtils
import unnamed.resolveThemeColor

class RiderTipSnippetView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr), DataBindable<RiderTipSnippetData> {

    /**
     * Receives both the button's click action and pill selections; while it is null, those events
     * are dropped by the safe calls.
     */
    var interaction: TipPillListener? = null
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    /**
     * Public, unlike the other child views, and shadowed inside setData by the data's own
     * bottomButton property.
     */
    val bottomButton: ZButton
    private val tipOptionView: CartRiderTipOptionView
    private val leftImageView: ZRoundedImageView

    init {
        View.inflate(context, R.layout.layout_crystal_rider_tip_snippet, this)
        // The card spans the parent's width and wraps its height unless the parent replaces these
        // params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        titleView = findViewById(R.id.tip_title)
        subtitleView = findViewById(R.id.subtitle)
        bottomButton = findViewById(R.id.give_rider_tip_button)
        tipOptionView = findViewById(R.id.tip_layout)
        leftImageView = findViewById(R.id.left_image)
    }

    override fun setData(data: RiderTipSnippetData?) {
        // A null bind returns early and leaves whatever was bound before on screen.
        data ?: return
        with(data) {
            title?.let {
                titleView.visibility = View.VISIBLE
                titleView.bindTextDataDefaults(ZTextData.create(23, it, defaultTextColorAttr = android.R.attr.textColorPrimary))
            } ?: run {
                titleView.visibility = View.GONE
            }
            subtitle?.let {
                subtitleView.visibility = View.VISIBLE
                subtitleView.bindTextDataDefaults(ZTextData.create(12, it, colorId = R.color.sushi_grey_700))
            } ?: run {
                subtitleView.visibility = View.GONE
            }
            val leftImageData = imageData
            // The size_26 dimension is passed for both the width and height arguments.
            leftImageView.setImageSizeFromData(leftImageData, R.dimen.size_26, R.dimen.size_26)
            leftImageView.bindImageVisibility(imageData, null)

            // The snippet data has its own bottomButton property, so the view is referenced explicitly.
            val button = this@RiderTipSnippetView.bottomButton
            bottomButton?.let { bb ->
                if (getButtonSizeIndex(bb.type) == 1) {
                    button.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = getPixelOffset(
                            context, R.dimen.sushi_spacing_micro
                        )
                    }

                    // The prefix icon wins when both icons are set; with neither icon, iconCode is
                    // empty but a "$" is still appended.
                    val hasPrefix = bb.prefixIcon != null
                    val iconCode = if (bb.prefixIcon != null) {
                        bb.prefixIcon?.code ?: ""
                    } else {
                        bb.suffixIcon?.code ?: ""
                    }
                    val amount = bb.text
                        ?: ""
                    val textSize = getPixelOffset(
                        context,
                        R.dimen.sushi_textsize_300
                    ).toFloat()
                    // Falls back to the theme's themeColor400 whenever getColorFromData returns
                    // null for the button's bgColor.
                    val bgColor = getColorFromData(context, bb.bgColor) ?: context.resolveThemeColor(R.attr.themeColor400)

                    // "$" marks where the icon is placed, before or after the text.
                    val ssb = StringBuilder()

                    val iconsList = mutableListOf<String>()

                    // For example, text "Add tip" with a prefix icon builds "$ Add tip", and with
                    // only a suffix icon builds "Add tip $".
                    if (hasPrefix) {
                        ssb.append("$ $amount")
                    } else {
                        ssb.append("$amount $")
                    }
                    // The list always holds exactly one code, matching the single "$" in the built
                    // string.
                    iconsList.add(iconCode)

                    bb.modifiedCharsequence = SpannableTextUtils.applySpansDefault(
                        button.context,
                        ssb,
                        iconsList.toTypedArray(),
                        null,
                        null,
                        false,
                        textSize,
                        bgColor
                    )

                    button.bindButtonData(data.bottomButton)
                    // Assigned after bindButtonData, so the spanned label is the last text written
                    // to the button.
                    button.text = bb.modifiedCharsequence
                } else {
                    // Cleared so a spanned label built by an earlier bind of the same data object
                    // is not carried into the plain-button path.
                    bb.modifiedCharsequence = null
                    button.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = getPixelOffset(
                            context, R.dimen.sushi_spacing_micro
                        )
                    }
                    button.bindButtonData(data.bottomButton)
                    // Only the top margin is given here, so this branch uses size_6 as its top
                    // spacing rather than the sushi_spacing_micro set in the params.
                    button.setMarginsOrKeep(
                        0,
                        getPixelOffset(
                            context, R.dimen.size_6
                        ),
                        0,
                        0
                    )
                }
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    // The button sends its click action with null pill data, unlike pill
                    // selections, which send the pill itself.
                    interaction?.onTipAction(data.bottomButton?.clickAction, null)
                }
            } ?: run {
                button.visibility = View.GONE
            }
            val tipData = tipPills
            // A null or empty pill list hides the whole tip row, and the block below then skips
            // the rebuild.
            if ((tipData?.size ?: 0) > 0) {
                tipOptionView.visibility = View.VISIBLE
            } else {
                tipOptionView.visibility = View.GONE
            }

            if (tipPills.isNullOrEmpty().not()) {
                tipPills?.let { tipButtons ->
                    tipOptionView.selectedPosition = -1
                    val tipContainer = tipOptionView.tipContainer
                    // Removing the old pill views keeps repeated binds from stacking duplicate
                    // pills.
                    tipContainer.removeAllViews()

                    // The last pill carrying a bottom container holds the most tipped amount.
                    var mostTippedAmount: Double? = null
                    // Later matches overwrite earlier ones: with amounts 20, 30 and 50 and bottom
                    // containers on 20 and 30, the result is 30; with no container it stays null.
                    for (pill in tipButtons) {
                        if (pill.bottomContainer != null) {
                            mostTippedAmount = pill.amount
                        }
                    }

                    tipButtons.forEachIndexed { index, pill ->
                        pill.viewIndex = index
                        if (pill.textfield != null) {
                            // A dismiss text already present is kept; only a missing one gets the
                            // close string.
                            if (pill.textfield?.rightButton?.dismissText == null) {
                                pill.textfield?.rightButton?.dismissText =
                                    tipOptionView.resources.getString(R.string.ordersdk_close)
                            }
                        }
                        // Only the pills after the first get a start margin, so spacing appears
                        // between pills and not before the first.
                        val startMargin = if (index > 0) R.dimen.sushi_spacing_macro else null
                        val pillView = ZTipPillView(tipOptionView.context)
                        pillView.setData(pill)
                        // The tip option view handles the toggle clicks, which is what routes
                        // selections to the listener set below.
                        pillView.setTipToggleClickListener(tipOptionView)
                        pillView.setAsEnlarged(pill.isEnlarged ?: false)
                        pill.mostTippedAmount = mostTippedAmount
                        tipContainer.addView(pillView)
                        pillView.setMarginsDefaults(startMargin, end = null)
                    }
                    // Deferred through runOnLayout, so selectTip(-1, ...) runs against the newly
                    // added pill views rather than immediately.
                    tipOptionView.runOnLayout {
                        tipOptionView.selectTip(-1, tipButtons)
                    }

                    // Only a selection is forwarded, together with the pill's own click action;
                    // custom-tip clicks and deselection do nothing here.
                    tipOptionView.setCartRiderTipOptionViewListener(object : CartRiderTipOptionView.CartRiderTipOptionViewListener {
                        override fun onCustomTipClicked(view: View) {}
                        override fun onTipSelected(data: ZTipPillViewData?) {
                            interaction?.onTipAction(data?.clickAction, data)
                        }
                        override fun onTipDeselected() {}
                    })
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
