/*
 * Shows an image-and-text snippet as a vertical card: init inflates the layout into this view, the
 * child views are then looked up, and setData binds one ImageTextSnippetType58Data onto them.
 * setData rounds topContainer at the top or at the bottom depending on whether a second subtitle
 * exists, and draws a stroked background on the whole card. It also sends the card click and the
 * right button click to the Interaction callbacks. Every rounded part falls back to the same
 * radius, spacing, when the data gives none.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type58.ImageTextSnippetType58Data
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData

class ImageTextSnippetType58View(
    context: Context, val interaction: Interaction?
) : LinearLayout(
    context,
    null, 0, 0
),
    DataBindable<ImageTextSnippetType58Data> {
    /**
     * Base spacing in pixels, used as the corner radius whenever the data's cornerRadius is null.
     */
    private val spacing: Float = context.getPixelOffset(R.dimen.sushi_spacing_base).toFloat()
        /**
         * Fill colour used when the data's backgroundColor does not resolve to a colour.
         */
        private val whiteColor = ColorUtils.getColor(context, R.color.sushi_white)

    init {
        // Attaches the inflated layout to this view, so the findViewById lookups below can find
        // their children.
        LayoutInflater.from(context).inflate(R.layout.layout_image_text_snippet_type_58, this, true)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    /**
     * These properties are initialised after the init block because they are declared after it;
     * placed above it, the lookups would run before inflation and find nothing.
     */
    private val title: ZTextView = findViewById(R.id.title)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val icon: ZIconFontTextView = findViewById(R.id.icon)
    private val rightImage: ZRoundedImageView = findViewById(R.id.right_image)
    private val topContainer: ConstraintLayout = findViewById(R.id.top_container)
    private val separator: ZSeparator = findViewById(R.id.separator)
    private val rightButton: ZButton = findViewById(R.id.right_button)


    /**
     * Applies the given config to topContainer, padding first and then margins; setData calls it
     * only when the data carries layoutConfigData.
     */
    private fun setCustomPadding(borderSpacingData: LayoutConfigData) {
        val targetLayout = topContainer
        targetLayout.setPaddingFromLayoutConfigOrKeep(borderSpacingData)
        targetLayout.setMarginsFromLayoutConfig(borderSpacingData)
    }

    /**
     * A null textView makes both calls no-ops; a null layoutConfig passes null for every margin
     * and padding value.
     */
    fun applyTextLayoutConfig(textView: ZTextView?, layoutConfig: LayoutConfigData?) {
        textView?.setMarginsFromResources(
            layoutConfig?.marginStart,
            layoutConfig?.marginTop,
            layoutConfig?.marginEnd,
            layoutConfig?.marginBottom
        )

        textView?.setPaddingFromResources(
            layoutConfig?.paddingStart,
            layoutConfig?.paddingTop,
            layoutConfig?.paddingEnd,
            layoutConfig?.paddingBottom
        )
    }

    override fun setData(borderData: ImageTextSnippetType58Data?) {
        // Null data leaves every child as it was, including content from an earlier bind.
        if (borderData == null) return

        title.bindMarkdownTextDefaults(
            ZTextData.create(
                34, borderData.titleData,
                textColorRes = R.color.sushi_grey_900
            )
        )

        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                34, borderData.subtitleData,
                textColorRes = R.color.sushi_grey_900
            )
        )

        icon.bindIconData(borderData.leftIcon)

        // When subtitle2Data is present, the separator and subtitle2 show and only the top of topContainer
        // is rounded. Otherwise both are hidden and only the bottom is rounded.
        if (borderData.subtitle2Data != null) {
            // Both branches set the separator and subtitle2 visibility, so a recycled view never
            // keeps them from an earlier item.
            separator.visibility = VISIBLE
            subtitle2.apply {
                visibility = VISIBLE
                bindMarkdownTextDefaults(ZTextData.create(34, borderData.subtitle2Data, textColorRes = R.color.sushi_grey_900))
                // subtitle2 takes the bottom gradient and topContainer takes the top gradient, so
                // the two halves can be styled separately.
                background = borderData.bottomGradient?.getLinearGradientColorDrawable(context)
                compoundDrawablePadding = context.getPixelOffset(R.dimen.dimen_4dp)
                setOutlineClipDefault(borderData.cornerRadius ?: spacing)
            }
            // The radius falls back to the base spacing dimension whenever cornerRadius is null. The outer
            // background below uses the same fallback.
            val cornerRadius = borderData.cornerRadius ?: spacing
            setTopRoundedOutline(cornerRadius, 0, topContainer)
        } else {
            separator.visibility = GONE
            subtitle2.visibility = GONE
            val cornerRadius = borderData.cornerRadius ?: spacing
            setBottomRoundedOutline(cornerRadius, 0, topContainer)
        }

        rightImage.bindImageVisibility(borderData.rightImage, null)

        // A null topGradient sets the background to null, which clears any gradient left from an
        // earlier bind.
        topContainer.background = borderData.topGradient?.getLinearGradientColorDrawable(context)
        val cornerRadius = borderData.cornerRadius ?: spacing
        // All eight values are cornerRadius, so no corner differs. The fill falls back to white
        // when backgroundColor is null, and the stroke width to 1dp when strokeWidth is null.
        this.setBackgroundWithStroke(
            context.getColorFromData(borderData.backgroundColor) ?: whiteColor,
            floatArrayOf(
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
            ), ColorUtils.getColor(
                context,
                R.color.sushi_grey_300
            ), context.getPixelOffset(borderData.strokeWidth ?: R.dimen.dimen_1dp)
        )
        // Each bind replaces the listener; with a null interaction, clicks do nothing.
        setOnClickListener {
            interaction?.onPrimaryClick()
        }
        // Exactly one branch applies. layoutConfigData sets topContainer's padding and margins; without it,
        // this view gets 1dp padding on every side.
        borderData.layoutConfigData?.let { setCustomPadding(it) }
        if (borderData.layoutConfigData == null) {
            context.getPixelOffset(R.dimen.dimen_1dp).let { setPadding(it, it, it, it) }
        }

        // Only title and subtitle get per-text layout config; no such config is applied to
        // subtitle2.
        applyTextLayoutConfig(title, borderData.titleData?.layoutConfigData)

        applyTextLayoutConfig(subtitle, borderData.subtitleData?.layoutConfigData)

        ZButton.setButtonDataWithVisibility(rightButton, borderData.rightButton)
        // The listener is set even when setButtonDataWithVisibility hides the button.
        rightButton.setOnClickListener {
            interaction?.onSecondaryClick()
        }

        // When separatorType is null the type becomes 0. When separatorConfigData is null the margins are reset to zero, so
        // a reused view drops margins from an earlier item.
        separator.setZSeparatorType(borderData.separatorType ?: 0)
        borderData.separatorConfigData?.let { separator.setMarginsFromLayoutConfig(it) }
            ?: run {
                separator.setMarginsFromResources(
                    R.dimen.dimen_0dp,
                    R.dimen.dimen_0dp,
                    R.dimen.dimen_0dp,
                    R.dimen.dimen_0dp
                )
            }

    }

    /**
     * onPrimaryClick fires for taps on the whole card, and onSecondaryClick for taps on
     * rightButton.
     */
    interface Interaction {
        fun onPrimaryClick()
        fun onSecondaryClick()

    }

}
