/*
 * Renders ImageTitleSelectableSnippetType33Data as a card. Construction inflates the layout into
 * this view and collects its children into a binding, and setData then fills each child from the
 * data. When the data leaves a styling value null, the card uses defaults read once per view from
 * resources: a white gradient, 16dp corners and a 1dp grey stroke. Clicks on the card, the right
 * icon and each button go to listener objects built from this view, the data and index 0. Because
 * the subtitle, buttons, dividers, button row and separator are shown or hidden on every call, a
 * reused view never keeps parts from an earlier bind.
 */
package com.library.zomato.uikit.snippets.type33

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.setLeftRightGradientWithStroke
import com.zomato.ui.lib.utils.setTextViewData
import com.zomato.ui.lib.utils.setTextViewDataWithColor
import unnamed.ClickHandler6
import unnamed.DataBindable
import unnamed.ImageTitleSelectableSnippetType33Binding
import unnamed.ResourceUtils
import unnamed.SnippetActionClickListener2
import unnamed.SnippetClickHandler2
import unnamed.SnippetClickListener26
import unnamed.SnippetInteraction
import unnamed.TrackingClickListener
import unnamed.applyImageSize
import unnamed.bindIconFontData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.buildCornerRadii
import unnamed.dpToPxSystemFloat
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.showView
import unnamed.toPixelsSystem

class ImageTitleSelectableSnippetType33View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTitleSelectableSnippetType33Data> {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Background used when the data has no gradient: a single white colour entry.
     */
    private val defaultGradient = GradientColorData(listOf(ColorData("white", "500")))
    /**
     * Eight equal entries, following the Android corner-radii layout of an x and a y radius for
     * each of the four corners, all set to 16dp in pixels.
     */
    private val defaultCornerRadii = ResourceUtils.getDimension(R.dimen.dimen_16dp).let {
        floatArrayOf(
            it, it, it, it, it, it, it, it
        )
    }
    /**
     * Already in pixels; used only when the data's imageCornerRadius is null.
     */
    private val defaultImageCornerRadius = ResourceUtils.getDimension(R.dimen.dimen_12dp)
    /**
     * Pixel size of 1dp, used for the image stroke and padding and for the card border when a
     * border is shown.
     */
    private val defaultStrokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
    /**
     * A transparent colour used as the image background and as the card's stroke colour when no
     * border is wanted.
     */
    private val defaultStrokeColor = ResourceUtils.getColor(R.color.transparent)
    val sushiWhite = ResourceUtils.getColor(R.color.sushi_white)
    /**
     * Grey used for both the image stroke and the card border.
     */
    private val defaultBorderColor = ResourceUtils.getColor(R.color.sushi_grey_300)
    val interaction: SnippetInteraction? = null

    /**
     * Assigned once in init, after inflation, and read by setData for every child.
     */
    private val binding: ImageTitleSelectableSnippetType33Binding

    init {
        // Inflating with this view as the root makes the layout's children part of this view's
        // subtree, so the lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.image_title_selectable_snippet_type_33, this)
        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> requireViewById(@IdRes id: Int): T {
            val view: View = ViewBindings.findChildViewById(this, id)
                ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
            @Suppress("UNCHECKED_CAST")
            return view as T
        }
        // The barriers are not kept in the binding, but they are still required, so a layout
        // missing either one fails here during construction.
        requireViewById<Barrier>(R.id.barrier1)
        requireViewById<Barrier>(R.id.barrier2)
        // The arguments are positional and must follow the binding's parameter order; a swap
        // between two views of the same type would still compile.
        binding = ImageTitleSelectableSnippetType33Binding(
            this,
            requireViewById<LinearLayout>(R.id.button_layout),
            requireViewById<ZTextView>(R.id.center_button),
            requireViewById<View>(R.id.divider1),
            requireViewById<View>(R.id.divider2),
            requireViewById<ZRoundedImageView>(com.razorpay.R.id.image),
            requireViewById<ZTextView>(R.id.left_button),
            requireViewById<ZTextView>(R.id.left_title),
            requireViewById<ZTextView>(R.id.right_button),
            requireViewById<ZIconFontTextView>(com.razorpay.R.id.right_icon),
            requireViewById<ZTextView>(R.id.right_title),
            requireViewById<ZSeparator>(R.id.separator),
            requireViewById<ZTextView>(R.id.subtitle),
            requireViewById<ZTextView>(com.razorpay.R.id.title),
            requireViewById<ZTag>(R.id.top_tag)
        )
        // Full parent width with content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null argument leaves every child exactly as the last bind left it.
     */
    override fun setData(data: ImageTitleSelectableSnippetType33Data?) {
        data?.let { itData ->
            binding.image.apply {
                bindImageVisibility(itData.image, null)
                // 64dp converted to pixels is passed as both the width and the height to
                // applyImageSize.
                applyImageSize(itData.image, 64.toPixelsSystem(), 64.toPixelsSystem())
                // The data value is in dp and is converted here, for example 8 becomes 8dp in
                // pixels, while a null value falls back to the 12dp default.
                val imageCornerRadius = itData.imageCornerRadius?.dpToPxSystemFloat() ?: defaultImageCornerRadius
                setBottomRoundedOutline(imageCornerRadius, 0, this)
                // The stroke uses the same radius as the outline so that both curves line up.
                setBackgroundWithStroke(
                    bgColor = defaultStrokeColor,
                    cornerRadii = CornerRadiusData(null, null, null, null, true).buildCornerRadii(imageCornerRadius),
                    strokeWidth = itData.strokeWidth ?: defaultStrokeWidth,
                    strokeColor = defaultBorderColor,
                )
                // Padding equal to the stroke width keeps the image inside its stroke; for
                // example, strokeWidth 3 gives 3px padding on every side.
                val padding = itData.strokeWidth ?: defaultStrokeWidth
                setPadding(padding, padding, padding, padding)
            }

            binding.rightIcon.apply {
                bindIconFontData(ZIconData.create(itData.rightIcon))
                // The listener is rebuilt on each bind, so it always holds the current data.
                setOnClickListener(SnippetClickListener26(0, this@ImageTitleSelectableSnippetType33View, itData))
            }

            // Unlike the subtitle, the three titles get no explicit show or hide here; their
            // visibility is left to bindMarkdownTextDefaults.
            binding.title.bindMarkdownTextDefaults(ZTextData.create(35, itData.titleData))
            // The let block returns the non-null view from apply, so the elvis branch runs only
            // when subtitle is null.
            itData.subtitle?.let {
                binding.subtitle.apply {
                    showView()
                    setTextViewDataWithColor(
                        data = it,
                        defaultTextSize = 23,
                        defaultColorResId = R.color.sushi_grey_800
                    )
                }
            } ?: binding.subtitle.hideView()

            binding.leftTitle.bindMarkdownTextDefaults(ZTextData.create(23, itData.leftTitle))
            binding.rightTitle.bindMarkdownTextDefaults(ZTextData.create(23, itData.rightTitle))

            // Each of the three buttons follows the same pattern: when its data exists it is shown
            // with its own listener and a green default text colour, and otherwise it is hidden.
            itData.leftButton?.let {
                binding.leftButton.apply {
                    showView()
                    setOnClickListener(ClickHandler6(0, this@ImageTitleSelectableSnippetType33View, itData))
                    setTextViewData(
                        it,
                        24,
                        R.color.sushi_green_500,
                        Int.MIN_VALUE
                    )
                }
            } ?: binding.leftButton.hideView()
            itData.rightButton?.let {
                binding.rightButton.apply {
                    showView()
                    setOnClickListener(SnippetClickHandler2(0, this@ImageTitleSelectableSnippetType33View, itData))
                    setTextViewData(
                        it,
                        24,
                        R.color.sushi_green_500,
                        Int.MIN_VALUE
                    )
                }
            } ?: binding.rightButton.hideView()
            itData.centerButton?.let {
                binding.centerButton.apply {
                    showView()
                    setOnClickListener(SnippetActionClickListener2(this@ImageTitleSelectableSnippetType33View, itData, 0))
                    setTextViewData(
                        it,
                        24,
                        R.color.sushi_green_500,
                        Int.MIN_VALUE
                    )
                }
            } ?: binding.centerButton.hideView()

            // These lines copy visibility that was just set, so they must run after the buttons
            // are bound; with only the left and right buttons, divider1 is hidden and divider2 is
            // shown.
            binding.divider1.visibility = binding.centerButton.visibility
            binding.divider2.visibility = binding.rightButton.visibility

            binding.topTag.setZTagDataWithVisibility(ZTagData.create(itData.topTagData))

            // The row is hidden only when all three buttons are null.
            if (itData.leftButton == null && itData.centerButton == null && itData.rightButton == null) {
                binding.buttonLayout.hideView()
            } else {
                binding.buttonLayout.showView()
            }
            (binding.topTag.layoutParams as? LayoutParams)?.apply {
                // A bias of 0.5 centres the tag between its constraints and 0 moves it to the
                // start; if the layout params are not ConstraintLayout params, this step is
                // skipped.
                horizontalBias = itData.bias!!
            }

            // A card-wide click; children that have their own listeners receive their own taps.
            setOnClickListener(TrackingClickListener(this, itData, 0))

            // Only an explicit true shows the separator; both null and false hide it.
            if (itData.shouldShowSeparator == true) {
                binding.separator.showView()
            } else {
                binding.separator.hideView()
            }

            // With shouldShowBorder true the border is grey at 1dp. With false or null it is
            // transparent with zero width, so a null flag also removes the border.
            setLeftRightGradientWithStroke(
                view = this,
                gradientColorData = itData.gradientColorData ?: defaultGradient,
                strokeColor = if (itData.shouldShowBorder == true) {
                    defaultBorderColor
                } else {
                    defaultStrokeColor
                },
                strokeWidth = if (itData.shouldShowBorder == true) {
                    defaultStrokeWidth
                } else {
                    0
                },
                cornerRadii = defaultCornerRadii
            )
        }
    }
}
