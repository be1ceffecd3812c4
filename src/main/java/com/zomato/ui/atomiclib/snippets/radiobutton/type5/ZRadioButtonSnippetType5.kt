/*
 * Renders a selectable card row like the type 3 snippet, adding a stepper, a second subtitle and a
 * row of top tags, all bound from a ZRadioButton5Data. The constructor inflates the layout and
 * caches the views; setData rebinds everything, reusing tag views already in the row. Selection
 * state is kept in the data object. The checked-change listener writes isSelected and calls
 * updateStroke, and setData calls updateStroke at the end. A border is always drawn, in the
 * selected color when the item is selected and a border color is given, and in grey otherwise.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type5

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper
import unnamed.dpToPxSystemFloat
import unnamed.DataBindable
import unnamed.ResourceUtils2
import unnamed.SnippetClickListener32
import unnamed.ViewClickListener
import unnamed.bindMarkdownTextDefaults
import unnamed.bindStepper
import unnamed.bindZImageVisibility
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setMarginsFromResources
import unnamed.setMarginsIfChanged
import unnamed.setTrackedClickListener
import unnamed.toPixelsSystem

class ZRadioButtonSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val interaction: Interaction? = null
) : MaterialCardView(context, attrs), DataBindable<ZRadioButton5Data> {

    /**
     * Being private, this field generates no public setter, so unlike type 3 it needs no accessor
     * renaming to avoid a clash with setData.
     */
    private var data: ZRadioButton5Data? = null

    private val button: ZButton
    private val titleText: ZTextView
    private val titleTag: ZTag
    private val stepper: ZStepper
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val image: ZRoundedImageView
    private val rightText: ZTextView
    private val bottomRightText: ZTextView
    val radioButton: ZRadioButton
    private val innerContainer: ConstraintLayout
    private val tagsLayout: LinearLayout

    // Default image size, used when the data gives none
    private val imageSize: Int

    /**
     * A check by the user marks the bound data selected, redraws the stroke and reports the
     * selection; an uncheck only redraws. setData detaches it while restoring the bound state.
     */
    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        val current = data ?: return@OnCheckedChangeListener
        current.isSelected = isChecked
        // The border depends on isSelected, so it is redrawn right away rather than waiting for
        // the next setData.
        updateStroke()
        if (isChecked) interaction?.onItemSelected(current)
    }

    init {
        View.inflate(context, R.layout.layout_radio_button_type_5, this)

        button = findViewById(R.id.button)
        titleText = findViewById(R.id.title_text)
        titleTag = findViewById(R.id.title_tag)
        stepper = findViewById(R.id.stepper)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle_2)
        image = findViewById(com.razorpay.R.id.image)
        rightText = findViewById(R.id.right_text)
        bottomRightText = findViewById(R.id.bottom_right_text)
        radioButton = findViewById(R.id.radioButton)
        innerContainer = findViewById(R.id.inner_container)
        tagsLayout = findViewById(R.id.tags_layout)

        radioButton.setOnCheckedChangeListener(checkedChangeListener)

        setTrackedClickListener(ViewClickListener(this, 3), this, data)

        // The lambda reads data when the click happens, so it reports whatever item is bound at
        // that moment.
        setTrackedClickListener(View.OnClickListener { interaction?.onItemClicked(data) }, radioButton, data)
        
        imageSize = resources.getDimensionPixelSize(R.dimen.size_48)

        radius = context.resources.getDimension(R.dimen.sushi_spacing_extra)
        rippleColor = ColorStateList.valueOf(ResourceUtils2.getColor(R.color.color_transparent))
    }
    
    /**
     * Picks the border from the current data: the selected color (red if it cannot be resolved)
     * when selected with a border color, grey in every other case, including null data; the width
     * is always the same, so a border always shows.
     */
    fun updateStroke() {
        val color = if (data?.isSelected == true && data?.selectedBorderColor != null) {
            context.getColorFromData(data?.selectedBorderColor) ?: ResourceUtils2.getColor(R.color.sushi_red_500)
        } else {
            ResourceUtils2.getColor(R.color.sushi_grey_300)
        }
        strokeColor = color
        val width = ResourceUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        if (strokeWidth != width) {
            strokeWidth = width
        }
    }

    override fun setData(data: ZRadioButton5Data?) {
        this.data = data
        // From here on the non-null local is used, and a null argument leaves the views unchanged.
        val safeData = data ?: return

        stateListAnimator = null
        
        // Size the image from the data, falling back to the default size
        (image.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            params.height = safeData.imageData?.height?.toPixelsSystem() ?: imageSize
            params.width = safeData.imageData?.width?.toPixelsSystem() ?: imageSize
        }

        // Reuse existing tag views, add missing ones and drop the surplus
        val tags = safeData.topTagsData
        
        // A null list hides the row but keeps its child views for later reuse; an empty list keeps
        // the row visible and removes every child through the trimming step below.
        if (tags != null) {
            tagsLayout.visibility = VISIBLE
            
            tags.forEachIndexed { index, tagData ->
                val existingTag = tagsLayout.getChildAt(index) as? ZTag
                // The child at the same index is reused, so its margin, set when it was created
                // for that position, still fits.
                if (existingTag != null) {
                    existingTag.setTagData(tagData)
                } else {
                    val newTag = ZTag(context)
                    newTag.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Only the first tag has no start gap; every later tag gets a size_6 gap
                    // before it.
                    newTag.setMarginsFromResources(
                        if (index == 0) R.dimen.dimen_0 else R.dimen.size_6,
                        R.dimen.dimen_0,
                        R.dimen.dimen_0,
                        R.dimen.dimen_0
                    )
                    newTag.setTagData(tagData)
                    tagsLayout.addView(newTag)
                }
            }
            
            // Surplus views are dropped from the end; for example, with 3 children and 1 tag,
            // index 0 is reused and 2 views are removed, while with 1 child and 3 tags, index 0 is
            // reused and 2 are added.
            if (tagsLayout.childCount > tags.size) {
                val countToRemove = tagsLayout.childCount - tags.size
                repeat(countToRemove) {
                    if (tagsLayout.childCount > 0) {
                        tagsLayout.removeViewAt(tagsLayout.childCount - 1)
                    }
                }
            }
        } else {
            tagsLayout.visibility = GONE
        }

        image.bindZImageVisibility(safeData.imageData, null)

        titleText.bindMarkdownTextDefaults(safeData.titleData)
        titleTag.setTagData(this.data?.tagData)
        subtitle.bindMarkdownTextDefaults(safeData.subtitleData)
        subtitle2.bindMarkdownTextDefaults(safeData.subtitle2Data)
        // The stepper is bound from ZStepperData built from the item's stepper field.
        stepper.bindStepper(ZStepperData.getFromNetworkData(safeData.stepper))

        // As in type 3, one empty state set tints every state, and a missing color leaves the
        // earlier tint in place.
        context.getColorFromData(safeData.iconColorData)?.let { tintColor ->
            radioButton.buttonTintList = ColorStateList(arrayOf(intArrayOf()), intArrayOf(tintColor))
        }

        // Update the checked state without notifying the listener
        radioButton.isSelected = safeData.isSelected == true
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isChecked = safeData.isSelected == true
        // Reattaching keeps user toggles updating the data and the stroke.
        radioButton.setOnCheckedChangeListener(checkedChangeListener)

        rightText.bindMarkdownTextDefaults(safeData.rightTitleData)
        bottomRightText.bindMarkdownTextDefaults(safeData.bottomRightTitleData)

        ZButton.setButtonData(button, safeData.button)
        if (safeData.button?.clickAction != null) {
            button.setOnClickListener(SnippetClickListener32(1, this, safeData))
        } else {
            // Clearing the listener keeps a reused card from firing an earlier item's action.
            button.setOnClickListener(null)
        }
        
        val cardElevation = safeData.elevation?.dpToPxSystemFloat() ?: 0f
        if (this.cardElevation != cardElevation) {
            this.cardElevation = cardElevation
        }

        val margin = if (safeData.elevation != null) context.getPixelOffset(R.dimen.sushi_spacing_base) else 0
        // This depends on the visibility just set by the bottom-right text binding, so it must
        // come after that binding.
        val endMargin = if (bottomRightText.visibility == VISIBLE) {
            context.getPixelOffset(R.dimen.sushi_spacing_mini)
        } else {
            0
        }
        innerContainer.setMarginsIfChanged(0, margin, endMargin, margin)

        // This runs last so the border matches the isSelected value just bound.
        updateStroke()


    }

    /**
     * Implemented by the host; onItemClicked receives the bound data on radio-button clicks and
     * onItemSelected on each check.
     */
    interface Interaction {
        fun onItemClicked(data: ZRadioButton5Data?)
        fun onItemSelected(data: ZRadioButton5Data?)
    }
}
