/*
 * A card-style ConstraintLayout inflates a layout holding a title, two subtitles, a right button,
 * a top-right button and a shimmer container, and fills them from TextSnippetType4Data. setData
 * stores the data in snippetData and reads it back for each step: it binds the texts, sizes the
 * shimmer container to the subtitle, draws the background shape, applies padding and title width,
 * binds the buttons and rewires the title's bottom constraint. It ends with updateShimmer.
 * onAttachedToWindow calls updateShimmer again, so the shimmer state follows whatever snippetData
 * holds when the view returns to a window.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.createShimmerOverlay
import com.zomato.ui.lib.utils.measureTextBounds
import unnamed.ClickHandler7
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.FontLoader
import unnamed.IconHandler
import unnamed.SnippetActionClickListener
import unnamed.SnippetInteraction
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.runOnLayout
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault
import unnamed.toPixelsSystem

class TextSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType4Data> {

    private val resources = context.resources

    val titleView: ZTextView
    val subtitleView: ZTextView
    val subtitle2View: ZTextView
    val rightShimmerContainer: FrameLayout
    val topRightButton: ZButton
    val rightButton: ZButton

    val paddingHorizontal: Int
    val paddingVertical: Int

    var snippetData: TextSnippetType4Data? = null

    fun getInteraction(): SnippetInteraction? = null
    fun setInteraction(interaction: SnippetInteraction?) {}

    init {
        inflate(context, R.layout.layout_text_snippet_type_4, this)
        rightButton = findViewById(R.id.btnRight)
        topRightButton = findViewById(R.id.btnTopRight)
        rightShimmerContainer = findViewById(R.id.rightShimmerContainer)
        subtitle2View = findViewById(R.id.subTitle2View)
        subtitleView = findViewById(R.id.subTitleView)
        titleView = findViewById(R.id.titleView)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The whole snippet, the right button and the top-right button each get their own listener
        // object, and every one of them is handed this view.
        setOnClickListener(SnippetActionClickListener(6, this))
        rightButton.setOnClickListener(ClickHandler7(5, this))
        topRightButton.setOnClickListener(IconHandler(2, this))
        // These defaults are used only when the bound data has no layoutConfigData.
        paddingHorizontal = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        paddingVertical = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
    }

    /**
     * Null data is ignored entirely, so the previous bind stays on screen. Every later step reads
     * snippetData, which is why it is assigned first.
     */
    override fun setData(data: TextSnippetType4Data?) {
        data?.let {
            this.snippetData = data
            titleView.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    14,
                    data.titleData,
                    defaultTextColor = R.color.sushi_black
                )
            )
            titleView.compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)
            // The subtitle data is kept in a variable because it is used twice: once to bind the
            // text and again to measure it for the shimmer width.
            val subtitleTextData = ZTextData.Companion.create(
                14,
                this@TextSnippetType4.snippetData?.subtitleData,
                defaultTextColor = R.color.sushi_black
            )
            subtitleView.bindMarkdownTextDefaults(subtitleTextData)
            subtitle2View.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    23,
                    this@TextSnippetType4.snippetData?.subtitle2Data,
                    defaultTextColor = R.color.sushi_grey_700
                )
            )
            // A null, empty or whitespace-only subtitle skips resizing, so the shimmer container
            // keeps whatever width it had before.
            val subtitleText = subtitleTextData.text.takeIf { !it.isNullOrBlank() }
            if (subtitleText != null) {
                // The text size falls back to type 14 when the data has no type. That matches the
                // type passed to create above.
                val size = resources.getDimensionPixelOffset(ZTextView.sizeMapping(subtitleTextData.type ?: 14))
                // The width is the pixel width of the subtitle string drawn at that size in
                // okra_medium. A longer subtitle therefore gives a wider shimmer container.
                rightShimmerContainer.layoutParams.width =
                    measureTextBounds(
                        subtitleText.toString(),
                        size.toFloat(),
                        FontLoader.getAppropriateTypeface(
                            context,
                            R.font.okra_medium
                        )
                    ).width()
            }
            // When bgColor is absent or cannot be resolved, the background falls back to
            // sushi_white.
            val backgroundColor = context?.resolveColorData(snippetData?.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white)
            // A corner radius supplied in the data is converted with toPixelsSystem; otherwise the
            // sushi_spacing_femto dimension is used.
            val cornerRadius = snippetData?.cornerRadius?.toPixelsSystem() ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            // With no border colour given, the border takes the background colour and so blends
            // into the fill.
            val borderColor = context?.resolveColorData(snippetData?.getBorderColor()) ?: backgroundColor
            val borderWidth = snippetData?.getBorderWidth()?.toPixelsSystem() ?: resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            setShapeBackgroundDefault(
                backgroundColor,
                cornerRadius.toFloat(),
                borderColor,
                borderWidth,
                null
            )
            // Without layoutConfigData, the fixed paddings from init apply and the title width is
            // left untouched.
            if (snippetData?.layoutConfigData == null) {
                setPadding(
                    paddingHorizontal,
                    paddingVertical,
                    paddingHorizontal,
                    paddingVertical
                )
            } else {
                setPaddingFromLayoutConfigOrKeep(snippetData?.layoutConfigData)
                // Centered layouts let the title wrap its content; otherwise it fills the constraints
                snippetData?.let {
                    val layoutConfig = it.layoutConfigData
                    layoutConfig?.let {
                        it.gravity.takeIf { it == Gravity.CENTER }?.let { gravity ->
                            titleView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                } ?: run {
                    titleView.layoutParams.width = 0
                }
            }
            // The right button is bound on every call, even when its data is null.
            rightButton.setButtonData(snippetData?.getRightButtonData())
            snippetData?.getTopRightButtonData()?.let { buttonData ->
                ConstraintSet().apply {
                    clone(this@TextSnippetType4)
                    clear(R.id.titleView, ConstraintSet.BOTTOM)
                    applyTo(this@TextSnippetType4)
                }
                // The size is saved before conversion and restored after the bind. This way, a
                // later setData with the same data object starts again from the unconverted value.
                val originalIconSize = buttonData.prefixIcon?.size
                if (buttonData.prefixIcon != null) {
                    // This sets a pixel size on buttonData for the button bind, using
                    // sushi_textsize_500 when the icon has no size; the original size is put back after.
                    buttonData.prefixIcon?.size = buttonData.prefixIcon?.size?.toPixelsSystem() ?: resources.getDimensionPixelSize((R.dimen.sushi_textsize_500))
                }
                topRightButton.setButtonData(buttonData)
                buttonData.prefixIcon?.size = originalIconSize
                // The "underlined" type keeps font padding and uses sushi_spacing_micro as its
                // bottom padding. Every other type uses femto padding on all sides.
                if (buttonData.type == "underlined") {
                    topRightButton.includeFontPadding = true
                    topRightButton.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    )
                } else {
                    topRightButton.includeFontPadding = false
                    topRightButton.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                }
            } ?: run {
                // Without a top-right button, the title's bottom constraint that the other branch
                // clears is connected again, and the button is hidden.
                ConstraintSet().apply{
                    clone(this@TextSnippetType4)
                    connect(R.id.titleView, ConstraintSet.BOTTOM,0,4)
                    applyTo(this@TextSnippetType4)
                }
                topRightButton.visibility = View.GONE
            }
            updateShimmer()
        }
    }

    /**
     * A null startShimmer counts as false.
     */
    private fun updateShimmer() {
        if (snippetData?.startShimmer ?:false) {
            rightShimmerContainer.visibility = View.VISIBLE
            // The overlay is created only after the next layout pass, through runOnLayout, rather
            // than at once.
            runOnLayout {
                createShimmerOverlay(rightShimmerContainer).startShimmer()
            }
        } else {
            rightShimmerContainer.visibility = View.GONE
            // The overlay is cleared so that a shimmer started by an earlier bind does not stay
            // drawn on a hidden container.
            rightShimmerContainer.overlay.clear()
        }
    }

    /**
     * Re-running the shimmer check after attachment restarts the overlay for a view that was
     * detached and attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateShimmer()
    }
}
