/*
 * Renders a type-1 snackbar as a horizontal row. init inflates the layout once and caches the
 * child views. setData then binds the title, subtitle, icon, image, one of two tag styles, the
 * action button, the background color, the title gravity, the padding and the icon margins. The
 * tag path depends on showOfferTag and on the tag's prefix icon code, and it picks either the
 * custom tag container or the generic ZTag. Both tag paths build their background from the tag's
 * gradient colors and fall back to a single color when fewer than two colors are given.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type1

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.DataBindable
import unnamed.SwitchClickListener2
import unnamed.TrackingClickListener
import unnamed.ViewClickHandler3
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.createRoundedDrawable
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromLayoutConfigOrKeep

class SnackbarSnippetType1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SnackbarSnippetDataType1> {

    val interaction: Interaction? = null
    private val actionButton: ZButton
    private val containerTagView: FrameLayout
    private val iconView: ZIconFontTextView
    private val imageView: ZRoundedImageView
    private val subtitleView: ZTextView
    private val tagContainer: LinearLayout
    private val titleView: ZTextView
    private val tagView: ZTag
    private val tagIconView: ZIconFontTextView
    private val tagTextView: ZTextView
    var currentData: SnackbarSnippetDataType1? = null
    /**
     * Used on the generic ZTag path. With fewer than two gradient colors, the first color (if
     * there is one) becomes the tag color before the ZTagData is built. With two or more, the ZTag
     * is bound first and its background is then replaced by a top-to-bottom gradient, so the
     * gradient overrides any background the binding set.
     */
    private fun setUpGeneralTagView(tagData: TagData?) {
        // Null tagData, null gradient data or null colors all give a size of 0, so the
        // single-color branch runs with a null color.
        val size = tagData?.gradientColorData?.colors?.let { it.size } ?: 0
        if (size < 2) {
            val color = tagData?.gradientColorData?.colors?.let { getItemOrNull(0, it) }
            tagData?.setTagColorData(color)
            tagView.setZTagDataWithVisibility(
                ZTagData.Companion.create(
                    tagData,
                    R.color.sushi_blue_500,
                    tagType = 0
                )
            )
        } else {
            tagView.setZTagDataWithVisibility(
                ZTagData.Companion.create(
                    tagData,
                    R.color.sushi_blue_500,
                    tagType = 0
                )
            )
            // This mutates the caller's gradient data, so the drawable built on the next line has
            // the rounded tag corners.
            tagData?.gradientColorData?.cornerRadius =
                context.getPixelOffset(R.dimen.sushi_tag_rounded_corner_radius).toFloat()
            tagView.background = tagData?.gradientColorData?.getLinearGradientColorDrawable(
                tagContainer.context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
    }

    /**
     * Styles the custom tag container. With zero or one color, it uses a solid drawable in the
     * first color, or in sushi_blue_500 when no color resolves. With two or more colors, it sets a
     * top-to-bottom gradient and returns early.
     */
    private fun setUpProTagView(tagData: TagData?) {
        val size = tagData?.gradientColorData?.colors?.let { it.size } ?: 0
        if (size < 2) {
            val colorData = tagData?.gradientColorData?.colors?.let { getItemOrNull(0, it) }
            val color = colorData?.let { tagContainer.context.getColorFromData(it) }
                ?: ContextCompat.getColor(context, R.color.sushi_blue_500)
            tagContainer.background = createRoundedDrawable(0f, color, tagContainer)
        } else {
            tagData?.gradientColorData?.let {
                tagContainer.background =
                    it.getLinearGradientColorDrawable(
                        tagContainer.context,
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                return
            }
            tagContainer.background = null
        }
    }

    init {
        // Inflation must come before the findViewById calls below. Otherwise the lookups find no
        // children.
        View.inflate(context, R.layout.snack_snippet_type_1, this)
        orientation = HORIZONTAL
        isClickable = true
        isFocusable = true

        actionButton = findViewById(R.id.actionButton)
        containerTagView = findViewById(R.id.containerTagView)
        iconView = findViewById(R.id.icon)
        imageView = findViewById(R.id.image)
        subtitleView = findViewById(R.id.subitle)
        tagContainer = findViewById(R.id.tagContainer)
        titleView = findViewById(R.id.title)
        tagView = findViewById(R.id.ztag)
        // The tag icon and tag text are looked up inside tagContainer, not in the whole row.
        tagIconView = tagContainer.findViewById(R.id.tagViewIcon)
        tagTextView = tagContainer.findViewById(R.id.tagViewText)
        setOnClickListener(SwitchClickListener2(4, this))

        actionButton.setOnClickListener(TrackingClickListener(this, null, 6))
    }

    /**
     * Null data is ignored, which leaves the earlier binding and currentData unchanged.
     */
    override fun setData(data: SnackbarSnippetDataType1?) {
        if (data == null) {
            return
        }
        currentData = data
        //Title
        titleView.bindMarkdownTextDefaults(
            ZTextData.Companion.create(21, data.titleData, colorId = R.color.sushi_blue_500)
        )

        //Subtitle
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.Companion.create(21, data.subtitleData, colorId = R.color.sushi_grey_700)
        )

        //Icon
        iconView.bindIconData(data.iconData)

        //Image
        imageView.bindImageVisibility(data.imageData, null)

        //Offer Tag
        when {
            // Only an explicit false hides both tag views. Null and true fall through to the
            // icon-code check.
            data.showOfferTag == false -> {
                tagContainer.visibility = View.GONE
                tagView.visibility = View.GONE

            }

            // A tag whose prefix icon code equals this literal uses the custom container, which
            // shows the icon and text directly instead of a ZTag.
            data.tagData?.tagText?.prefixIcon?.code == "e89a" -> {
                tagContainer.visibility = View.VISIBLE
                tagView.visibility = View.GONE
                tagTextView.text = data.tagData?.tagText?.text
                tagIconView.text = data.tagData?.tagText?.prefixIcon?.code
                // The corner radius is set before setUpProTagView is called. Only that method's
                // gradient branch uses this radius; its single-color branch passes 0f.
                data.tagData?.gradientColorData?.cornerRadius =
                    context.getPixelOffset(R.dimen.sushi_tag_rounded_corner_radius).toFloat()
                setUpProTagView(data.tagData)
                // On screens at or below DENSITY_XHIGH dpi, the tag icon is set to dimen_11.
                // Higher densities keep the size from the layout.
                if (tagContainer.context.resources.displayMetrics.densityDpi <= DENSITY_XHIGH)
                    tagIconView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        tagContainer.context.resources.getDimension(R.dimen.dimen_11)
                    )
            }

            else -> {
                // This branch is also reached when tagData is null, in which case
                // setUpGeneralTagView receives null and ZTagData is built from null.
                tagContainer.visibility = View.GONE
                tagView.visibility = View.VISIBLE
                setUpGeneralTagView(data.tagData)
            }
        }

        // The tag click handler is attached whenever showOfferTag is not explicitly false,
        // including when it is null.
        if (data.showOfferTag != false) {
            containerTagView.setOnClickListener(ViewClickHandler3(this, 0))
        }

        //Button
        actionButton.setData(data.button)

        //Background color
        context?.let { safeContext ->
            safeContext.resolveColorData(data.bgColor)?.let { bgColorInt ->
                setBackgroundColor(bgColorInt)
            }
        }
        // Falls back to sushi_blue_050 when bgColor is null or does not resolve, so the row
        // background is set on every bind.
        setBackgroundColor(
            context?.run { resolveColorData(data.bgColor) }
                ?: ContextCompat.getColor(context, R.color.sushi_blue_050)
        )

        // && binds tighter than ||, so the title is start-aligned when a visible tag exists or
        // when there is any icon or image. For example, no tag and no icon but an image gives
        // START, and all three absent gives CENTER.
        if (data.tagData != null && data.showOfferTag != false || data.iconData != null || data.imageData != null) {
            titleView.gravity = Gravity.START
        } else {
            titleView.gravity = Gravity.CENTER
        }
        // A layoutConfigData from the payload replaces all the default paddings.
        val layoutConfigData = data.layoutConfigData ?: LayoutConfigData(
            paddingStart = R.dimen.sushi_spacing_macro,
            paddingEnd = R.dimen.sushi_spacing_macro,
            paddingTop = when {
                // The top padding drops to dimen_0 when an image is present and showOfferTag is
                // false or null.
                data.showOfferTag != true && data.imageData != null -> R.dimen.dimen_0
                else -> R.dimen.sushi_spacing_macro
            },
            paddingBottom = R.dimen.sushi_spacing_macro
        )

        setPaddingFromLayoutConfigOrKeep(layoutConfigData)
        // This checks tagData regardless of showOfferTag. Only the first margin argument differs:
        // femto when there is an icon without tag data, and macro otherwise.
        if (data.iconData != null && data.tagData == null) {
            iconView.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_between,
                R.dimen.sushi_spacing_femto
            )
        } else {
            iconView.setMarginsFromResources(
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_between,
                R.dimen.sushi_spacing_femto
            )
        }
    }

    interface Interaction

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Compared with the screen's densityDpi in setData.
         */
        private const val DENSITY_XHIGH = 400
    }
}
