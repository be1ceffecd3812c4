/*
 * A list row that shows a title, a subtitle, a framed left image and an optional switch, all bound
 * from ActionSnippetType4Data. The init block inflates the layout and looks up the child views, so
 * setData works only after construction. setData binds the texts and the image. It picks corner
 * radii from the image type, draws the container's border, and tints the switch's thumb and track
 * by checked state. A switch click writes the switch's checked state back into currentData and
 * reports it to the interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZSwitch
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data

import unnamed.BindableSnippet
import unnamed.EventLoggerUtils
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.setImageCornerRadius
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class ZActionSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: ItemActionListener? = null
) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes
), BindableSnippet<ActionSnippetType4Data?> {
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val leftImage: ZRoundedImageView
    private val leftContainer: FrameLayout
    private val switchView: ZSwitch
    /**
     * Holds the last non-null data given to setData; the click handler changes its toggleData in
     * place.
     */
    var currentData: ActionSnippetType4Data? = null
    val imageSize: Int = context.resources.getDimensionPixelSize(R.dimen.size_50)

    /**
     * Called from the switch's click listener with this view and currentData.
     */
    interface ItemActionListener {
        fun onItemAction(
            view: ZActionSnippetType4,
            data: ActionSnippetType4Data?
        )
    }

    override fun setData(data: ActionSnippetType4Data?) {
        // Null input returns at once and leaves the earlier bindings and currentData as they were.
        val safeData = data ?: return
        this.currentData = safeData

        val border = safeData.leftImageData?.border

        titleView.bindMarkdownTextDefaults(
            ZTextData.Companion.create(33, safeData.titleData)
        )

        subtitleView.bindMarkdownTextDefaults(
            ZTextData.Companion.create(11, safeData.subtitleData)
        )

        leftImage.bindImageVisibility(safeData.leftImageData, null)
        // ROUNDED and RECTANGLE share the mini spacing; CIRCLE uses half of width after
        // toPixelsSystem, or size_25 if width is missing; a null or other type gets femto.
        val radius = when (safeData.leftImageData?.type) {
            ImageType.ROUNDED -> resources.getDimension(R.dimen.sushi_spacing_mini)
            ImageType.CIRCLE -> safeData.leftImageData?.width?.toPixelsSystem()
                ?.div(2.0f) ?: resources.getDimension(R.dimen.size_25)
            ImageType.RECTANGLE -> resources.getDimension(R.dimen.sushi_spacing_mini)
            else -> resources.getDimension(R.dimen.sushi_spacing_femto)
        }
        // The border width goes through dpToPxSystem; a missing border or width falls back to the
        // femto spacing offset.
        val borderStrokeWidth: Int = (border?.width?.dpToPxSystem() ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
        // The fill is always white; the stroke uses the first border color, or white when there
        // are no border colors or the first one doesn't resolve.
        setShapeBackgroundDefault(
            leftContainer,
            context.resources.getColor(R.color.sushi_white),
            radius,
            getColorFromData(context, border?.colors?.let { getItemOrNull(0, it) }) ?: context.resources.getColor(R.color.sushi_white),
            borderStrokeWidth
        )
        // Runs only when leftImageData is non-null; setImageCornerRadius gets four candidate radii
        // and chooses among them itself.
        safeData.leftImageData?.setImageCornerRadius(
            leftImage,
            resources.getDimension(R.dimen.sushi_spacing_femto),
            resources.getDimension(R.dimen.sushi_spacing_mini),
            safeData.leftImageData?.width?.toPixelsSystem()?.div(2.0f) ?: resources.getDimension(R.dimen.size_25),
            resources.getDimension(R.dimen.sushi_spacing_mini)
        )

        // Without toggleData the switch is hidden and unchecked.
        switchView.visibility = safeData.toggleData?.let { View.VISIBLE } ?: View.GONE
        switchView.isChecked = safeData.toggleData?.isSelected == true
        val toggleData = safeData.toggleData

        // States: unchecked and checked
        val states = arrayOf(
            /* Unchecked */ intArrayOf(-android.R.attr.state_checked),
            /* Checked */ intArrayOf(android.R.attr.state_checked)
        )

        // Fetch color values from toggleData or fall back to resource colors
        val unselectedThumbColor = getColorFromData(switchView.context, toggleData?.unselectedThumbColor)
            ?: ContextCompat.getColor(switchView.context, R.color.sushi_grey_500)
        // Each of the four colors falls back to its own resource on its own, so one custom color
        // can sit next to three defaults.
        val selectedThumbColor = getColorFromData(switchView.context, toggleData?.selectedThumbColor)
            ?: ContextCompat.getColor(switchView.context, R.color.sushi_green_500)
        val unselectedTrackColor = getColorFromData(switchView.context, toggleData?.unselectedBgColor)
            ?: ContextCompat.getColor(switchView.context, R.color.sushi_grey_200)
        val selectedTrackColor = getColorFromData(switchView.context, toggleData?.selectedBgColor)
            ?: ContextCompat.getColor(switchView.context, R.color.sushi_green_200)

        // Color lists: unchecked, checked
        val thumbColors = intArrayOf(unselectedThumbColor, selectedThumbColor)
        // Index 0 goes with the unchecked state and index 1 with the checked state, matching the
        // order of the states array.
        val trackColors = intArrayOf(unselectedTrackColor, selectedTrackColor)

        // A failure while tinting is logged and not thrown, so the text, image and switch state
        // bound above stay in place.
        try {
            val thumbDrawable = DrawableCompat.wrap(switchView.thumbDrawable)
            DrawableCompat.setTintList(thumbDrawable, ColorStateList(states, thumbColors))
            val trackDrawable = DrawableCompat.wrap(switchView.trackDrawable)
            DrawableCompat.setTintList(trackDrawable, ColorStateList(states, trackColors))
        } catch (e: Exception) {
            EventLoggerUtils.logger?.onError(e)
        }
    }
    
    init {
        // Attaches the layout to this view; the findViewById calls below need it to come first.
        inflate(context, R.layout.layout_action_snippet_type_4, this)
        // Full width and content height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        leftImage = findViewById(R.id.left_image)
        leftContainer = findViewById(R.id.left_container)
        switchView = findViewById(R.id.switchView)

        // Reads isChecked when the click fires and copies it into currentData's
        // toggleData.isSelected before reporting; data is null if no non-null data was ever bound.
        switchView.setOnClickListener {
            interaction?.onItemAction(
                view = this,
                data = currentData?.apply { toggleData?.isSelected = switchView.isChecked }
            )
        }
    }
}
