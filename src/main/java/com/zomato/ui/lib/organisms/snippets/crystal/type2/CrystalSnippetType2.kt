/*
 * A ConstraintLayout-based snippet view that inflates a fixed layout and looks up its child views
 * once. setData then turns each optional part of a CrystalSnippetDataType2 into visibility
 * changes, bound content and click listeners. Most parts are set to shown or hidden in both
 * branches, so a reused view follows the new data rather than the previous item. Buttons go into
 * one of two rows: a single-button row when there is no right button, otherwise a row of up to
 * three buttons with optional separators. Subtitle padding depends on the right image's measured
 * width, so it is applied in a posted call after layout.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setImageContainerBorder
import unnamed.CrystalSnippetType2Interaction
import unnamed.DataBindable
import unnamed.bindIconData
import unnamed.bindImage
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset

class CrystalSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), DataBindable<CrystalSnippetDataType2> {

    companion object {
        /**
         * Used as the zero left and top padding of the subtitle when there is no right image.
         */
        const val CONSTANT_ZERO = 0
    }

    protected val backgroundImage: ZRoundedImageView
    protected val buttonLayout1: LinearLayout
    protected val buttonLayout2: LinearLayout
    protected val image: ZRoundedImageView
    protected val imageContainer: FrameLayout
    protected val imageGradient: View
    protected val overlayIcon: ZIconFontTextView
    protected val rightImage: ZRoundedImageView
    protected val subtitle: ZTextView
    protected val textLayout: LinearLayout
    protected val title: ZTextView
    private val onlyButton: ZButton
    private val spaceView: Space
    private val firstButton: ZButton
    private val middleButton: ZButton
    private val secondButton: ZButton
    private val verticalSeparator: View
    private val verticalSeparator2: View

    val interaction: CrystalSnippetType2Interaction?
        get() = null

    init {
        inflate(context, R.layout.layout_crystal_snippet_type_2, this)
        context.resources.getDimensionPixelSize(R.dimen.size_32)
        backgroundImage = findViewById(R.id.bg_image)
        buttonLayout1 = findViewById(R.id.button_layout_1)
        buttonLayout2 = findViewById(R.id.button_layout_2)
        image = findViewById(R.id.image)
        imageContainer = findViewById(R.id.image_container)
        imageGradient = findViewById(R.id.image_gradient)
        overlayIcon = findViewById(R.id.overlay_icon)
        rightImage = findViewById(R.id.right_image)
        subtitle = findViewById(R.id.subtitle)
        textLayout = findViewById(R.id.text_layout)
        title = findViewById(R.id.title)
        // These lookups search only inside their own button row, so each button is found within
        // the row that setData later shows or hides.
        onlyButton = buttonLayout1.findViewById(R.id.only_button)
        spaceView = buttonLayout1.findViewById(R.id.space_view)
        firstButton = buttonLayout2.findViewById(R.id.first_button)
        middleButton = buttonLayout2.findViewById(R.id.middle_button)
        secondButton = buttonLayout2.findViewById(R.id.second_button)
        verticalSeparator = buttonLayout2.findViewById(R.id.vertical_separator)
        verticalSeparator2 = buttonLayout2.findViewById(R.id.vertical_separator_2)
    }

    /**
     * A null type leaves the button's current padding untouched. "text" removes all padding. Any
     * other string, including an empty one, gets macro spacing on top and bottom and base spacing
     * on left and right.
     */
    fun applyButtonPadding(type: String?, button: ZButton) {
        when (type) {
            null -> return
            "text" -> button.setPadding(0, 0, 0, 0)
            else -> {
                val vertical = context.getPixelOffset(R.dimen.sushi_spacing_macro)
                val horizontal = context.getPixelOffset(R.dimen.sushi_spacing_base)
                button.setPadding(horizontal, vertical, horizontal, vertical)
            }
        }
    }

    // Keeps the subtitle text clear of the right image once its width is known.
    private fun applyRightImagePadding() {
        // The right padding is the image's measured width plus base spacing, and the bottom
        // padding is base spacing. For example, a 48px image with 16px base spacing gives 64px on
        // the right. The width is 0 before layout.
        subtitle.setPadding(0, 0, rightImage.width + rightImage.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base), rightImage.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
    }

    override fun setData(data: CrystalSnippetDataType2?) {
        // Null data returns at once and leaves the previous binding on screen.
        data ?: return
        data.leftImage?.let { leftImage ->
            image.visibility = View.VISIBLE
            imageContainer.visibility = View.VISIBLE
            spaceView.visibility = View.VISIBLE
            // The radius is used only as the gradient overlay's corner radius. ROUNDED takes mini
            // spacing, CIRCLE takes extra spacing, and every other type gets a square corner of
            // dimen_0.
            val radius = when(leftImage.type) {
                ImageType.ROUNDED -> context.resources.getDimension(R.dimen.sushi_spacing_mini)
                ImageType.CIRCLE -> context.resources.getDimension(R.dimen.sushi_spacing_extra)
                else -> context.resources.getDimension(R.dimen.dimen_0)
            }
            image.setImageContainerBorder(imageContainer, leftImage, R.dimen.size_32)
            // The listener is cleared when there is no click action, so a reused view does not
            // keep a listener that captures the previous item's data.
            if (leftImage.clickAction != null) {
                image.setOnClickListener { interaction?.handleImageClick(leftImage, data) }
            } else {
                image.setOnClickListener(null)
            }

            if (leftImage.overlayIcon != null) {
                // The gradient runs from semi-opaque black at bottom-right to transparent at
                // top-left, and its corners follow the radius chosen above.
                val imageGradientDrawable = GradientDrawable(GradientDrawable.Orientation.BR_TL,
                    intArrayOf(resources.getColor(R.color.color_black_alpha_sixty), resources.getColor(R.color.color_transparent))).apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = radius
                }
                imageGradient.visibility = View.VISIBLE
                imageGradient.background = imageGradientDrawable
                overlayIcon.visibility = View.VISIBLE
                overlayIcon.bindIconData(leftImage.overlayIcon)
            } else {
                overlayIcon.visibility = View.GONE
                imageGradient.visibility = View.GONE
            }
        } ?: run {
            // With no left image, the image, its container, the spacer, the overlay icon and the
            // gradient are all hidden together.
            image.visibility = View.GONE
            imageContainer.visibility = View.GONE
            spaceView.visibility = View.GONE
            overlayIcon.visibility = View.GONE
            imageGradient.visibility = View.GONE
        }

        data.title?.let {
            title.bindMarkdownTextDefaults(ZTextData.Companion.create(24, it, defaultTextColorAttr = android.R.attr.textColorPrimary))
        } ?: run {
            title.visibility = View.GONE
        }

        data.subtitle?.let {
            subtitle.bindMarkdownTextDefaults(ZTextData.Companion.create(21, it, defaultTextColor = R.color.sushi_grey_700))
        } ?: run {
            subtitle.visibility = View.GONE
        }
        // The text block is hidden only when both title and subtitle are null; one of them is
        // enough to keep it visible.
        if (data.subtitle == null && data.title == null) {
            textLayout.visibility = View.GONE
        } else {
            textLayout.visibility = View.VISIBLE
        }

        // A right button selects the multi-button row and hides the single-button row. Left and
        // middle buttons are optional within that row, while the right button always binds to
        // secondButton.
        data.rightButton?.let {
            buttonLayout1.visibility = View.GONE
            buttonLayout2.visibility = View.VISIBLE
            data.leftButton?.let { leftButton ->
                firstButton.visibility = View.VISIBLE
                firstButton.setButtonData(leftButton)
                applyButtonPadding(leftButton.type, firstButton)
                firstButton.setOnClickListener { v ->
                    interaction?.onBottomLeftButtonClick(leftButton, data, v as? ZButton)
                }
            } ?: run {
                firstButton.visibility = View.GONE
                firstButton.setOnClickListener(null)
            }

            // The lambda parameter shadows the view field, so this.middleButton names the view
            // here. In the run branch below, middleButton again means the view.
            data.middleButton?.let { middleButton ->
                this.middleButton.visibility = View.VISIBLE
                this.middleButton.setButtonData(middleButton)
                applyButtonPadding(middleButton.type, this.middleButton)
                this.middleButton.setOnClickListener { v ->
                    interaction?.onBottomMiddleButtonClick(middleButton, data, v as? ZButton)
                }
            } ?: run {
                middleButton.visibility = View.GONE
                middleButton.setOnClickListener(null)
            }

            secondButton.visibility = View.VISIBLE
            secondButton.setButtonData(it)
            applyButtonPadding(it.type, secondButton)
            // Unlike the other buttons, this callback receives only the snippet data, not the
            // button model or the clicked view.
            secondButton.setOnClickListener {
                interaction?.handleSecondButtonClick(data)
            }

            // A null showButtonSeparator counts as false, so both separators are hidden.
            if(data.showButtonSeparator == true) {
                verticalSeparator.visibility = View.VISIBLE
                verticalSeparator2.visibility = View.VISIBLE
            } else {
                verticalSeparator.visibility = View.GONE
                verticalSeparator2.visibility = View.GONE

            }
        } ?: run {
            // With no right button, only the left button can appear, bound to onlyButton, and any
            // middle button is not shown.
            buttonLayout1.visibility = View.VISIBLE
            buttonLayout2.visibility = View.GONE
            data.leftButton?.let { leftButton ->
                onlyButton.visibility = View.VISIBLE
                onlyButton.setButtonData(leftButton)
                applyButtonPadding(leftButton.type, onlyButton)
                onlyButton.setOnClickListener {
                    interaction?.onOnlyButtonClick(leftButton, data)
                }
            } ?: run {
                onlyButton.visibility = View.GONE
                onlyButton.setOnClickListener(null)
            }
        }

        // The background image is shown only when bgImage is present, and is hidden otherwise.
        data.bgImage?.let {
            backgroundImage.visibility = View.VISIBLE
            backgroundImage.bindImage(it)
        } ?: run {
            backgroundImage.visibility = View.GONE
        }

        data.rightImage?.let {
            rightImage.visibility = View.VISIBLE
            rightImage.bindImage(it)
            // Posting defers the padding until after the next layout pass, when rightImage.width
            // has its measured value instead of 0.
            rightImage.post {
                applyRightImagePadding()
            }
        } ?: run {
            rightImage.visibility = View.GONE
            // Without a right image, the subtitle keeps base spacing on the right and bottom, the
            // same as the image case minus the image width.
            subtitle.setPadding(CONSTANT_ZERO, CONSTANT_ZERO, rightImage.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base), rightImage.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
        }

    }
}
