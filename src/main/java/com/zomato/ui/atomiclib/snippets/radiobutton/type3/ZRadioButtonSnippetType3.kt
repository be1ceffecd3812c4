/*
 * Renders one selectable card row: a radio button beside a title, tag, subtitle, image, two
 * right-side texts and an optional action button, all driven by a ZRadioButton3Data. The
 * constructor inflates the layout once and caches the child views, and setData rebinds every view
 * from whatever data it gets, so one card can be reused for different items. Selection lives in
 * the data object: the checked-change listener writes isSelected back into it and reports checks
 * to Interaction, while setData reads it to restore the radio button and pick the selected border.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import unnamed.dpToPxSystemFloat
import unnamed.ClickHandler2
import unnamed.ClickRouter2
import unnamed.DataBindable
import unnamed.ActionItemClickListener2
import unnamed.ResourceUtils2
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setMarginsIfChanged
import unnamed.toPixelsSystem

class ZRadioButtonSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val interaction: Interaction? = null
) : MaterialCardView(context, attrs), DataBindable<ZRadioButton3Data> {

    /**
     * Renaming the accessors keeps the generated property setter from clashing on the JVM with the
     * overriding setData(ZRadioButton3Data?) below.
     */
    @get:JvmName("data") @set:JvmName("data") var data: ZRadioButton3Data? = null

    private val button: ZButton
    private val titleText: ZTextView
    private val titleTag: ZTag
    private val subtitle: ZTextView
    private val image: ZRoundedImageView
    private val rightText: ZTextView
    private val bottomRightText: ZTextView
    val radioButton: ZRadioButton
    private val innerContainer: ConstraintLayout

    // Default image size, used when the data gives none
    private val imageSize: Int

    /**
     * The bound data follows the button on every change, and a check also reports the
     * selection. setData detaches it while restoring the bound state.
     */
    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        val current = data ?: return@OnCheckedChangeListener
        // This mutates the bound object itself, so any holder of the same instance sees the user's
        // choice without a rebind.
        current.isSelected = isChecked
        if (isChecked) interaction?.onItemSelected(current)
    }

    init {
        View.inflate(context, R.layout.layout_radio_button_type_3, this)

        button = findViewById(R.id.button)
        titleText = findViewById(R.id.title_text)
        titleTag = findViewById(R.id.title_tag)
        subtitle = findViewById(R.id.subtitle)
        image = findViewById(com.razorpay.R.id.image)
        rightText = findViewById(R.id.right_text)
        bottomRightText = findViewById(R.id.bottom_right_text)
        radioButton = findViewById(R.id.radioButton)
        innerContainer = findViewById(R.id.inner_container)

        // Attached before any data is bound, so toggles before the first setData hit the null
        // check in the listener and change nothing.
        radioButton.setOnCheckedChangeListener(checkedChangeListener)

        setOnClickListener(ClickHandler2(1, this))
        radioButton.setOnClickListener(ClickRouter2(this, 0))
        
        // Resolved once here; setData uses it for whichever image side the data leaves unset.
        imageSize = resources.getDimensionPixelSize(R.dimen.size14)

        radius = context.resources.getDimension(R.dimen.sushi_spacing_extra)
        // Pressing the card shows no visible ripple because of the transparent ripple color.
        rippleColor = ColorStateList.valueOf(ResourceUtils2.getColor(R.color.color_transparent))
    }

    override fun setData(data: ZRadioButton3Data?) {
        this.data = data
        // With null data the views keep whatever they last showed; only the stored reference is
        // cleared.
        if (data == null) return

        // Clearing the animator stops the card's elevation from changing on press, so it stays at
        // the cardElevation set below.
        stateListAnimator = null

        // Size the image from the data, falling back to the default size
        (image.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.height = data.imageData?.height?.toPixelsSystem() ?: imageSize
            // Each side falls back on its own, so data with only a height still gets the default
            // width.
            params.width = data.imageData?.width?.toPixelsSystem() ?: imageSize
        }
        image.bindZImageVisibility(data.imageData, null)

        titleText.bindMarkdownTextDefaults(data.titleData)
        titleTag.setTagData(this.data?.tagData)
        subtitle.bindMarkdownTextDefaults(data.subtitleData)

        // One empty state set matches every state, so the radio uses this color whether checked or
        // not; if no color resolves, the previous tint stays.
        context.getColorFromData(data.iconColorData)?.let { tintColor ->
            radioButton.buttonTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(tintColor))
        }

        // Update the checked state without notifying the listener
        radioButton.isSelected = data.isSelected == true
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isChecked = data.isSelected == true
        // Reattaching is required, or later user toggles would stop updating the data.
        radioButton.setOnCheckedChangeListener(checkedChangeListener)

        rightText.bindMarkdownTextDefaults(data.rightTitleData)
        bottomRightText.bindMarkdownTextDefaults(data.bottomRightTitleData)

        ZButton.setButtonData(button, data.button)
        if (data.button?.clickAction != null) {
            // The button's action goes to the interaction when it handles action items.
            button.setOnClickListener {
                (interaction as? ActionItemClickListener2)?.onActionItemClick(data.button?.clickAction)
            }
        } else {
            // Clearing the listener keeps a reused card from firing the previous item's action.
            button.setOnClickListener(null)
        }
        
        // With no elevation the card is flat; comparing first skips redundant setter calls.
        val cardElevation = data.elevation?.dpToPxSystemFloat() ?: 0f
        if (this.cardElevation != cardElevation) {
            this.cardElevation = cardElevation
        }

        val margin = if (data.elevation != null) context.getPixelOffset(R.dimen.sushi_spacing_base) else 0
        // This reads the visibility that the bottom-right binding above has just set, so it must
        // stay after that binding.
        val endMargin = if (bottomRightText.visibility == VISIBLE) {
            context.getPixelOffset(R.dimen.sushi_spacing_mini)
        } else {
            0
        }
        innerContainer.setMarginsIfChanged(0, margin, endMargin, margin)

        // The stroke appears only when the item is selected and a selected border color is given;
        // an unresolvable color falls back to red, and otherwise the width drops to 0 while the
        // old color is left as is.
        val strokeWidth = if (this.data?.isSelected == true && this@ZRadioButtonSnippetType3.data?.selectedBorderColor != null) {
            strokeColor = context.getColorFromData(this@ZRadioButtonSnippetType3.data?.selectedBorderColor) ?: ResourceUtils2.getColor(R.color.sushi_red_500)
            ResourceUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        } else {
            0
        }

        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth
        }

    }

    /**
     * The host implements this; the checked-change listener calls onItemSelected with the bound
     * data on each check.
     */
    interface Interaction {
        fun onItemClicked(data: ZRadioButton3Data?)
        fun onItemSelected(data: ZRadioButton3Data?)
        fun onCheckedChanged(isChecked: Boolean): Boolean
    }
}
