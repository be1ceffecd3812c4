/*
 * Shows a card-style radio option and binds a ZRadioButton6Data into its tag, title, subtitle,
 * images, separator and radio button. setData stores the item in currentData, and every helper
 * reads from that field. Tapping the card calls setupClickAction, and checking the radio button
 * fires radioButtonListener. Both act only when the item is not already selected: they mark it
 * selected, check the button, notify Interaction and redraw the background. Nothing in this view
 * turns the selection off again.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type6

import unnamed.TrackingEventSender
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.getColorFromData
import unnamed.setShapeBackgroundDefault
import unnamed.setMarginsDefaults
import unnamed.setImageAspectHeight
import unnamed.bindImageVisibility
import unnamed.setSeparatorConfig
import unnamed.setOutlineShadowColors
import unnamed.setZTextData

class ZRadioButtonSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<ZRadioButton6Data> {

    /**
     * The callback has an empty default body, so an implementer does not have to override it.
     */
    interface Interaction {
        fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {}
    }

    /**
     * Selection changes write isSelected back into this same object, so the bound model follows
     * what is shown on screen.
     */
    var currentData: ZRadioButton6Data? = null

    private val tag: ZTag
    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val radioButton: ZRadioButton
    private val separator: ZSeparator
    private val leftImage: ZRoundedImageView
    private val topLeftImage: ZRoundedImageView
    private val textContainer: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_radio_button_type_6, this, true)
        tag = findViewById(R.id.tag)
        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle)
        radioButton = findViewById(R.id.radioButton)
        separator = findViewById(R.id.bottom_separator)
        leftImage = findViewById(R.id.left_image)
        topLeftImage = findViewById(R.id.top_left_image)
        textContainer = findViewById(R.id.left_container)
        this.setOutlineShadowColors(
            ColorResolver.getColor(context, R.color.color_transparent),
            ColorResolver.getColor(context, R.color.sushi_grey_600)
        )
        setOnClickListener {
            setupClickAction()
        }
        // A click on the radio button only sends tracking; the selection change itself arrives
        // through radioButtonListener.
        radioButton.setOnClickListener {
            TrackingEventSender.trackClick(currentData)
        }
        subtitle.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    }

    /**
     * The new checked value is ignored. An item that is already selected does nothing here, which
     * matches setupClickAction.
     */
    private var radioButtonListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            if (currentData?.isSelected != true) {
                radioButton.isChecked = true
                currentData?.isSelected = true
                interaction?.onRadioButtonSnippet6SelectedChanged(currentData)
                setupBackground()
            }
        }

    // Bordered card when a border color resolves, elevated card otherwise.
    private fun setupBackground() {
        // If the item is selected and selectedBorderColor resolves, that color is used. If the
        // item is selected but that color is null or does not resolve, borderColor is used
        // instead. An unselected item uses borderColor directly.
        val borderColor = (if (currentData?.isSelected == true) currentData?.selectedBorderColor else null)
            ?.let { getColorFromData(context, it) }
            ?: getColorFromData(context, currentData?.borderColor)

        if (borderColor != null) {
            val bgColor = getColorFromData(context, currentData?.bgColor) ?: resources.getColor(R.color.sushi_white)
            val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
            // A selected card gets the wider nano border and an unselected card gets the pico
            // border.
            val borderWidth = resources.getDimensionPixelOffset(if (currentData?.isSelected == true) R.dimen.sushi_spacing_nano else R.dimen.sushi_spacing_pico)

            setShapeBackgroundDefault(bgColor, cornerRadius, borderColor, borderWidth, null)
            // The second margin uses macro spacing when the top-left image is visible and dimen_16
            // when it is not.
            textContainer.setMarginsDefaults(
                R.dimen.sushi_spacing_base,
                if (topLeftImage.visibility == VISIBLE) R.dimen.sushi_spacing_macro else R.dimen.dimen_16
            )
            // The border and fill stand in for a shadow, so elevation is cleared. The other branch
            // drops the background and uses elevation instead.
            this.elevation = 0f
        } else {
            textContainer.setMarginsDefaults(
                if (leftImage.visibility == VISIBLE) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
            background = null
            this.elevation = resources.getDimension(R.dimen.sushi_spacing_micro)
        }
    }

    private fun setupClickAction() {
        if(currentData?.isSelected != true){
            currentData?.isSelected = true
            radioButton.isChecked = true
            interaction?.onRadioButtonSnippet6SelectedChanged(currentData)
            setupBackground()
        }
    }

    private fun setupRightIcon() {
        // The listener is detached before isChecked is set, so rebinding does not fire
        // radioButtonListener and report a false selection to Interaction.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isSelected = currentData?.isSelected == true
        radioButton.isChecked = currentData?.isSelected == true
        radioButton.setOnCheckedChangeListener(radioButtonListener)
    }

    private fun setupTag() {
        tag.bindTagData(currentData?.tagData, R.color.sushi_orange_200)
    }

    private fun setupTitleAndSubtitles() {
        title.setZTextData(currentData?.titleData)
        subtitle.setZTextData(currentData?.subtitleData)
    }

    override fun setData(data: ZRadioButton6Data?) {
        currentData = data
        // Null data is still stored in currentData, but the views keep whatever content they had
        // before.
        if (data == null) return
        topLeftImage.setImageAspectHeight(data.topLeftImage, R.dimen.size_20)
        topLeftImage.bindImageVisibility(currentData?.topLeftImage, null)
        leftImage.bindImageVisibility(currentData?.leftImage, null)
        setupTitleAndSubtitles()
        setupTag()
        setupRightIcon()
        separator.setSeparatorConfig(data.bottomSeparator)
        // This must run after the image visibility is bound, because setupBackground reads the
        // visibility of leftImage and topLeftImage to choose margins.
        setupBackground()
    }
}
