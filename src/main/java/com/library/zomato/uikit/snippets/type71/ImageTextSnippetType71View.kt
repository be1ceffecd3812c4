/*
 * Renders an ImageTextSnippetType71Data as a card with a title, three subtitles, a top tag, an
 * image, a separator and a footer of two styled labels plus an icon. The binding is inflated when
 * the view is constructed. Click listeners are attached once in init, and setData rebinds every
 * child from the latest data each time it is called. Missing nested values fall back to
 * transparent colours, zero radii and zero stroke widths rather than failing.
 */
package com.library.zomato.uikit.snippets.type71

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageTextSnippetType71Binding
import unnamed.ResourceUtils
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.bindZImageVisibility
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getOrNull
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setSeparatorConfig

/**
 * JvmOverloads generates the shorter constructors used by Java callers and XML inflation. Those
 * paths leave interaction null, so only code that passes it explicitly, as the delegate does,
 * receives clicks.
 */
class ImageTextSnippetType71View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    val interaction: Interaction? = null,
) : ConstraintLayout(context, attributeSet, defStyleAttr), DataBindable<ImageTextSnippetType71Data> {

    /**
     * Callbacks carry no arguments; a listener that needs the bound item should read currentData
     * from this view.
     */
    interface Interaction {
        fun onFooterActionClicked()

        fun onFooterIconClicked()
    }

    /**
     * Property initializers run before the init block below, so the footer views already exist
     * when their listeners are attached.
     */
    private val binding: ImageTextSnippetType71Binding =
        ImageTextSnippetType71Binding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays uninitialized until the first non-null setData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentData: ImageTextSnippetType71Data
        private set

    /**
     * With a null interaction, the safe calls make both taps no-ops instead of crashing.
     */
    init {
        binding.footerLeftActionSubtitle.setOnClickListener {
            interaction?.onFooterActionClicked()
        }

        binding.footerRightIcon.setOnClickListener {
            interaction?.onFooterIconClicked()
        }
    }

    override fun setData(data: ImageTextSnippetType71Data?) {
        // Null input leaves the previous content and currentData untouched rather than clearing
        // the view.
        data ?: return
        currentData = data
        with(binding) {
            title.bindMarkdownTextDefaults(ZTextData.create(23, currentData.titleData))
            subtitle1.bindMarkdownTextDefaults(ZTextData.create(23, currentData.subtitleData))
            subtitle2.bindMarkdownTextDefaults(ZTextData.create(23, currentData.subtitle2Data))

            // The padding is reapplied on every bind, so it holds even if an earlier bind changed
            // it.
            subtitle3.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_6dp)
            subtitle3.bindMarkdownTextDefaults(ZTextData.create(23, currentData.subtitle3Data))

            topTag.setTagData(currentData.tagData)

            // The outline radius comes from the tag data. When the tag or its radius is absent the
            // radius is 0f, which gives square corners.
            setBottomRoundedOutline(currentData.tagData?.cornerRadius?.toFloat() ?: 0f, 0, topTag)

            image.bindZImageVisibility(ZImageData.create(currentData.image), null)
            val dimen76 = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_76dp)
            val size100 = ResourceUtils.getDimensionPixelSize(R.dimen.size_100)
            // The image data is passed with two dimension resources as sizing inputs; how they are
            // applied is decided inside setImageViewSize.
            image.setImageViewSize(currentData.image, size100, dimen76)

            footerLeftActionSubtitle.bindMarkdownTextDefaults(ZTextData.create(33, currentData.footerData?.subtitle1))
            bottomSeparator.setSeparatorConfig(currentData.separatorData)
            // Each stroke field is read separately. With no stroke data, the radius, width and
            // colour fall back to 0f, 0 and transparent, so only the background colour shows. A
            // width of 1.5 becomes 1, because toInt truncates.
            footerLeftActionSubtitle.setBackgroundWithStroke(
                bgColor = getColorFromData(
                    context,
                    currentData.footerData
                        ?.subtitle1BgColor,
                ) ?: ResourceUtils.getColor(R.color.transparent),
                cornerRadii = floatArrayOf(
                    currentData.footerData
                        ?.subtitle1StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle1StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle1StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle1StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle1StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle1StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle1StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle1StokeData?.radius ?: 0f,
                ),
                strokeColor = getColorFromData(
                    context,
                    getOrNull(0, currentData.footerData?.subtitle1StokeData?.colors),
                ) ?: ResourceUtils.getColor(R.color.transparent),
                strokeWidth = currentData.footerData?.subtitle1StokeData?.width?.toInt() ?: 0,
            )

            // Mirrors the first footer label but reads the subtitle2 fields, so the two labels can
            // be styled independently.
            footerSubtitle2.bindMarkdownTextDefaults(ZTextData.create(33, currentData.footerData?.subtitle2))

            footerSubtitle2.setBackgroundWithStroke(
                bgColor = getColorFromData(
                    context,
                    currentData.footerData
                        ?.subtitle2BgColor,
                ) ?: ResourceUtils.getColor(R.color.transparent),
                cornerRadii = floatArrayOf(
                    currentData.footerData
                        ?.subtitle2StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle2StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle2StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle2StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle2StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle2StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle2StokeData?.radius ?: 0f,
                    currentData.footerData?.subtitle2StokeData?.radius ?: 0f,
                ),
                strokeColor = getColorFromData(
                    context,
                    getOrNull(0, currentData.footerData?.subtitle2StokeData?.colors),
                ) ?: ResourceUtils.getColor(R.color.transparent),
                strokeWidth = currentData.footerData?.subtitle2StokeData?.width?.toInt() ?: 0,
            )

            // The icon is bound after both labels; its click listener was set once in init and is
            // not reset here.
            footerRightIcon.bindIconData(currentData.footerData?.footerRightIcon)

            // Styles this root view itself. All eight radius entries repeat one value, so every
            // corner gets the same rounding. The stroke colour uses only the first entry of
            // border.colors, and a missing list or entry gives transparent. Unlike the footer
            // labels, the background colour is resolved through resolveColorData.
            setBackgroundWithStroke(
                bgColor = resolveColorData(context, currentData.bgColor) ?: ResourceUtils.getColor(
                    R.color.transparent,
                ),
                cornerRadii = floatArrayOf(
                    currentData.border?.radius ?: 0f,
                    currentData.border?.radius ?: 0f,
                    currentData.border?.radius ?: 0f,
                    currentData.border?.radius ?: 0f,
                    currentData.border?.radius ?: 0f,
                    currentData.border?.radius ?: 0f,

                    currentData.border?.radius ?: 0f,
                    currentData.border?.radius ?: 0f,
                ),
                strokeColor = getColorFromData(context, getOrNull(0, currentData.border?.colors))
                    ?: ResourceUtils.getColor(R.color.transparent),
                strokeWidth = currentData.border?.width?.toInt() ?: 0,
            )
        }
    }

    companion object {
        /**
         * Used as the default defStyleAttr; 0 means no default style attribute is applied.
         */
        const val DEFAULT_VALUE = 0
    }
}
