/*
 * Binds a SnippetHeaderType4DataV2 to a header cell laid out from snippet_header_type_4_v2, with a
 * title, a subtitle, left and right images, two separators and an optional bordered background.
 * onViewInflated looks up the child views and wires both the cell click and the subtitle suffix
 * span. setData then stores the data in currentData and runs the setup steps, which read it. Cell
 * taps go to Type4Interaction.onSnippetAction, and suffix button taps go to onSuffixButtonClicked
 * with the current subtitle.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.TextViewSuffixButtonClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.setAspectRatioSize
import unnamed.DataBindable
import unnamed.ColorUtils
import unnamed.bindImageVisibility
import unnamed.bindLinkText
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.setGradientBackground
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setShapeBackgroundDefault

class ZSnippetHeaderType4V2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    var interaction: Type4Interaction? = null
) : AsyncCell(context, attrs, defStyleAttr), DataBindable<SnippetHeaderType4DataV2> {

    private lateinit var title: ZTextView
    private lateinit var leftImage: ZRoundedImageView
    private lateinit var rightImage: ZRoundedImageView
    private lateinit var subtitlePrefixImage: ZRoundedImageView
    private lateinit var subtitle: ZTextView
    /**
     * Created in onViewInflated and passed to bindLinkText when the subtitle has suffix button
     * text.
     */
    private var suffixButtonSpan: SuffixButtonSpan? = null
    private lateinit var leftSeparator: View
    private lateinit var rightSeparator: View
    /**
     * Pixel sizes passed to setShapeBackgroundDefault, together with the fill and border colors,
     * in setupBackground.
     */
    private val spacingMacro: Float = resources.getDimensionPixelOffset(
          R.dimen.sushi_spacing_macro).toFloat()
    private val spacingPico: Int = resources.getDimensionPixelOffset(
          R.dimen.sushi_spacing_pico)
    /**
     * Set by setData before any setup step. The click listener, the suffix span and the separators
     * all read it, so they need setData to have run first.
     */
    private lateinit var currentData: SnippetHeaderType4DataV2

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface Type4Interaction : TextViewSuffixButtonClickListener {
        fun onSnippetAction(data: SnippetHeaderType4DataV2?)
    }

    /**
     * Clickable region attached to the subtitle's suffix button text; a click reports the current
     * subtitle data to the interaction.
     */
    inner class SuffixButtonSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            interaction?.onSuffixButtonClicked(currentData.subtitle)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Stops the suffix button text from being drawn underlined, which ClickableSpan's
            // default draw state would do.
            ds.isUnderlineText = false
        }
    }

    override fun getLayoutId(): Int = R.layout.snippet_header_type_4_v2

    private fun setupBackground(data: SnippetHeaderType4DataV2) {
        // A border color with no type means a plain header, so the background is cleared.
        // Otherwise the fill uses bgColorOverride before bgColor, and both the fill and the border
        // fall back to white when they don't resolve.
        if (data.borderColor?.type.isNullOrEmpty()) {
            background = null
        } else {
            setShapeBackgroundDefault(this,
                resolveColorData(context, currentData.bgColorOverride ?: currentData.bgColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_white),
                spacingMacro,
                resolveColorData(context, currentData.borderColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_white),
                spacingPico)
        }
    }

    private fun setupLeftImage(data: SnippetHeaderType4DataV2) {
        // A missing leftImage falls back to the title's prefix image, for both the sizing and the
        // visibility binding.
        leftImage.setAspectRatioSize(data.leftImage ?: data.title?.prefixImage,
            1.0f,
            R.dimen.sushi_spacing_extra)
        leftImage.bindImageVisibility(data.leftImage ?: data.title?.prefixImage, null)
    }

    private fun setupPadding(data: SnippetHeaderType4DataV2) {
        // A null layout config is replaced with a default LayoutConfigData rather than skipped.
        setPaddingFromLayoutConfigOrKeep(data.layoutConfigData ?: LayoutConfigData())
    }

    private fun setupRightImage(data: SnippetHeaderType4DataV2) {
        rightImage.setAspectRatioSize(data.rightImage,
            1.0f,
            R.dimen.sushi_spacing_extra)
        rightImage.bindImageVisibility(data.rightImage, null)
    }

    private fun setupTitleAndSubtitle(data: SnippetHeaderType4DataV2) {
        val titleTextData = ZTextData.Companion.create(13, data.title,
            colorId = R.color.sushi_grey_800)
        title.bindMarkdownTextDefaults(titleTextData)
        subtitlePrefixImage.setAspectRatioSize(data.subtitle?.prefixImage,
            1.0f, R.dimen.dimen_14)
        subtitlePrefixImage.bindImageVisibility(data.subtitle?.prefixImage, null)
        // A subtitle with suffix button text is bound as link text carrying the clickable span;
        // otherwise it is bound as plain markdown text in grey 500.
        if (!data.subtitle?.suffixButton?.text.isNullOrEmpty()) {
            subtitle.visibility = View.VISIBLE
            subtitle.bindLinkText(data.subtitle, suffixButtonSpan)
        } else {
            val subtitleTextData = ZTextData.Companion.create(2, data.subtitle,
                colorId = R.color.sushi_grey_500)
            subtitle.bindMarkdownTextDefaults(subtitleTextData)
        }
    }

    override fun onViewInflated(view: View) {
        title = findViewById(R.id.title)
        leftImage = findViewById(R.id.left_image)
        rightImage = findViewById(R.id.right_image)
        subtitlePrefixImage = findViewById(R.id.subtitle_prefix_image)
        subtitle = findViewById(R.id.subtitle)
        leftSeparator = findViewById(R.id.left_separator)
        rightSeparator = findViewById(R.id.right_separator)
        // Reports the whole current data when the cell itself is tapped.
        setOnClickListener {
            interaction?.onSnippetAction(currentData)
        }
        suffixButtonSpan = SuffixButtonSpan()
    }

    fun setupSeparator(separator: View, orientation: GradientDrawable.Orientation, isCouponApplied: Boolean?) {
        // Hidden when showSeparators is explicitly false or the hide flag is true; null for either
        // one leaves the separator shown. Example: showSeparators null and hideLeftSeparator false
        // shows the left separator.
        if (currentData.showSeparators == false || isCouponApplied == true) {
            separator.visibility = View.GONE
            return
        }
        separator.visibility = View.VISIBLE
        val gradient = currentData.separatorGradient
        // A separator gradient takes precedence over separatorColor, and separatorColor falls back
        // to grey 100 when it doesn't resolve.
        if (gradient != null) {
            separator.setGradientBackground(gradient, orientation = orientation)
        } else {
            separator.setBackgroundColor(
                getColorFromData(context, currentData.separatorColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_grey_100)
            )
        }
    }

    override fun setData(data: SnippetHeaderType4DataV2?) {
        // Null data is ignored, so the previous binding stays on screen.
        data ?: return
        currentData = data
        setupTitleAndSubtitle(data)
        setupLeftImage(data)
        setupRightImage(data)
        // The two separators get opposite gradient orientations: RIGHT_LEFT on the left and
        // LEFT_RIGHT on the right.
        setupSeparator(leftSeparator, GradientDrawable.Orientation.RIGHT_LEFT, currentData.hideLeftSeparator)
        setupSeparator(rightSeparator, GradientDrawable.Orientation.LEFT_RIGHT, currentData.hideRightSeparator)
        setupPadding(data)
        setupBackground(data)
    }
}
