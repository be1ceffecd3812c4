/*
 * Renders a card on a ConstraintLayout from one data object: an image, a title, four subtitles, a
 * bordered bottom-left label, a top-left tag and two rows of tags. The init block inflates the
 * layout, looks up every child view, sets elevation and bottom padding, and attaches a click
 * listener built from a data provider that wraps this view. When setData gets non-null data it
 * restyles the whole card, choosing between an inset image on a custom background and a flush
 * image on a white, grey-stroked card. addTags clears and refills a flexbox from a tag list,
 * building an image tag or a text tag for each entry.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZImageTagView

import unnamed.ActionClickListener
import unnamed.DataBindable
import unnamed.ZV3ImageTextSnippetDataType40
import unnamed.ImageTextType40DataProvider
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.color
import unnamed.createTag
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setBottomRoundedOutline
import unnamed.setDefaultClickListener
import unnamed.setMarginsIfChanged
import unnamed.setPaddingDefaults
import unnamed.setShapeBackgroundDefault
import unnamed.setTopRoundedOutline

class ZV3ImageTextSnippetType40 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ActionClickListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType40> {

    companion object {
        /**
         * Used as a zero margin on the flush layout and as the zero bottom margin on the inset
         * layout.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The click listener set up in init hands back this same listener, which is fixed at
     * construction.
     */
    val interaction: ActionClickListener? = interaction
    /**
     * Kept as a Float because it feeds the corner-radius arrays; padding calls truncate it with
     * toInt().
     */
    private val spacingFemto: Float = context.resources.getDimension(R.dimen.sushi_spacing_femto)
    private val spacingMini: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    private val size8: Int = context.resources.getDimensionPixelOffset(R.dimen.size_8)
    private val size20 = context.resources.getDimension(R.dimen.size_20)
    private val spacingExtra: Float = context.resources.getDimension(R.dimen.sushi_spacing_extra)

    /**
     * Holds the last value passed to setData, including null, and is set before the null check.
     */
    var snippetData: ZV3ImageTextSnippetDataType40? = null

    /**
     * These are assigned in init only after inflation, because findViewById can find the children
     * only once the layout is attached to this view.
     */
    private val titleView: ZTextView
    private val imageView: ZRoundedImageView
    private val tagsFlexBox: FlexboxLayout
    private val bottomTagsFlexBox: FlexboxLayout
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle3View: ZTextView
    private val subtitle4View: ZTextView
    private val bottomLeftTitleView: ZTextView
    private val topLeftTagView: ZImageTagView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_40, this)
        // This replaces any layout params set before construction, giving full width and a height
        // that wraps the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleView = findViewById(R.id.title)
        imageView = findViewById(R.id.image)
        tagsFlexBox = findViewById(R.id.tagsFlexBox)
        bottomTagsFlexBox = findViewById(R.id.bottomTagsFlexBox)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle4View = findViewById(R.id.subtitle4)
        bottomLeftTitleView = findViewById(R.id.bottom_left_title)
        topLeftTagView = findViewById(R.id.top_left_tag)
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
        setDefaultClickListener(
            actionClickListener = { interaction },
            container = this,
            v1LogicProvider = ImageTextType40DataProvider(this)
        )
        setPaddingDefaults(bottom = R.dimen.sushi_spacing_base)
    }

    /**
     * Removes every existing child first, so binding again replaces the tags instead of adding to
     * them. The gap fills only the second slot of the text-tag LayoutConfigData and falls back to
     * sushi_spacing_mini when null. The top row passes null and the bottom row passes
     * sushi_spacing_femto.
     */
    fun addTags(list: List<TagData>, layout: FlexboxLayout, gap: Int?) {
        layout.removeAllViews()
        list.forEach {
            if (!it.image?.url.isNullOrBlank()) {
                val imageTagView = ZImageTagView(context)
                ZImageTagView.bindTagDataToView(imageTagView, it)

                // The padding is uneven: femto on the left and bottom, mini on the top and right.
                imageTagView.setPadding(
                    spacingFemto.toInt(),
                    spacingMini,
                    spacingMini,
                    spacingFemto.toInt()
                )
                layout.addView(imageTagView)
            } else {
                // Text tag when the tag has no usable image
                val tagWithTextView = context.createTag(it,
                    LayoutConfigData(
                               0,
                               gap ?: R.dimen.sushi_spacing_mini,
                               0,
                               R.dimen.sushi_spacing_mini,
                               R.dimen.sushi_spacing_mini,
                               R.dimen.sushi_spacing_mini,
                               R.dimen.sushi_spacing_page_side,
                               R.dimen.sushi_spacing_page_side
                           ))
                layout.addView(tagWithTextView)
            }
        }
    }

    override fun setData(data: ZV3ImageTextSnippetDataType40?) {
        snippetData = data
        // With null data, snippetData is cleared but every view keeps the content and style from
        // the previous bind.
        data ?: return

        // shouldAddMargin is nullable, so both null and false take the flush-image branch.
        val shouldAddMargin = data.shouldAddMargin == true
        // For example, shouldAddMargin true gives size8 on the image's first three margins and 0
        // on the fourth. Any other value gives 0 on all four.
        val margin = if (shouldAddMargin) size8 else DEFAULT_VALUE

        if (shouldAddMargin) {
            // Apply rounded bottom corners for the image
            setShapeBackgroundDefault(
                view = this,
                bgColor = resolveColorData(context = context, colorData = snippetData?.bgColor)
                    ?: context.color(R.color.color_transparent),
                cornerRadius = context.resources.getDimension(R.dimen.size24),
                strokeColor = context.color(R.color.color_transparent),
                strokeWidth = getPixelOffset(context,R.dimen.sushi_spacing_femto)
            )
            // The fourth margin stays zero, so the inset image still sits against the content
            // below it.
            imageView.setMarginsIfChanged(margin, margin, margin, DEFAULT_VALUE)
            val cornerRadius = context.resources.getDimension(R.dimen.size_20)
            setBottomRoundedOutline(cornerRadius, 0, imageView)
        } else {
            // Apply rounded top corners for the image
            setShapeBackgroundDefault(
                view = this,
                bgColor = context.color(R.color.sushi_white),
                cornerRadius = spacingExtra,
                strokeColor = context.color(R.color.sushi_grey_200),
                strokeWidth = getPixelOffset(context,R.dimen.sushi_spacing_pico)
            )
            setTopRoundedOutline(spacingExtra, 0, imageView)
            // Resets all four margins to zero, so a view that was inset by an earlier bind becomes
            // flush again.
            imageView.setMarginsIfChanged(
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                DEFAULT_VALUE
            )
        }

        imageView.bindImageVisibility(data.image, null)

        // At this point snippetData is the same object as data, so the null-safe reads here only
        // pass on nulls from nested fields.
        titleView.bindMarkdownTextDefaults(
            data = snippetData?.titleData
        )

        subtitleView.bindMarkdownTextDefaults(
            data = snippetData?.subtitleData
        )

        subtitle2View.bindMarkdownTextDefaults(
            data = snippetData?.subtitle2Data
        )

        subtitle3View.bindMarkdownTextDefaults(
            data = snippetData?.subtitle3Data
        )

        subtitle4View.bindMarkdownTextDefaults(
            data = snippetData?.subtitle4Data
        )

        // Setup for bottomLeftTitleView
        val backgroundColor = resolveColorData(context = context, colorData = snippetData?.bottomLeftContainerData?.bgColor)
            ?: 0
        // Only the first border colour is used, and grey 200 is the fallback. A missing background
        // colour falls back to 0, which as an ARGB int is fully transparent.
        val borderColor = resolveColorData(context = context, colorData = snippetData?.bottomLeftContainerData?.border?.colors?.firstOrNull())
            ?: context.color(R.color.sushi_grey_200)

        // Bind and style the bottomLeftTitleView
        bottomLeftTitleView.bindMarkdownTextDefaults(
            data = ZTextData.create(textData = snippetData?.bottomLeftContainerData?.title)
        )

        // Define the corner radius for each corner
        val cornerRadii = floatArrayOf(
            spacingFemto, spacingFemto, // top-left corners
            spacingExtra, spacingExtra, // top-right corners
            spacingFemto, spacingFemto, // bottom-right corners
            spacingFemto, spacingFemto  // bottom-left corners
        )

        // Set background with stroke for bottomLeftTitleView
        bottomLeftTitleView.setBackgroundWithStroke(
            bgColor = backgroundColor,
            cornerRadii = cornerRadii,
            strokeColor = borderColor,
            strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        )

        // Setup for topLeftTagView
        ZImageTagView.bindCenteredTagData(topLeftTagView, snippetData?.topLeftTag)
        // Gives horizontal padding of size8 and vertical padding of mini around the tag.
        topLeftTagView.setPadding(size8, spacingMini, size8, spacingMini)

        val tagBackgroundColor = resolveColorData(
            context = context,
            colorData = snippetData?.topLeftTag?.tagColorData
        ) ?: context.resources.getColor(R.color.sushi_white)

        // Each corner takes an x,y radius pair. Large radii on top-left and bottom-right with
        // femto radii on the other two give the tag a diagonal, leaf-like outline.
        val array = floatArrayOf(
            size20, size20, // top-left corners
            spacingFemto, spacingFemto, // top-right corners
            size20, size20, // bottom-right corners
            spacingFemto, spacingFemto  // bottom-left corners
        )

        // Set background with stroke for topLeftTagView
        topLeftTagView.setBackgroundWithStroke(
            bgColor = tagBackgroundColor,
            cornerRadii = array,
            strokeColor = resolveColorData(
                context = context,
                colorData = snippetData?.topLeftTag?.borderColor
            ) ?: context.resources.getColor(R.color.color_transparent),
            strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )

        // Handle top and bottom tags
        snippetData?.topTagsData.let {
            // The call is plain let rather than ?.let, so it also runs when the list is null.
            // isNullOrEmpty then hides the box and smart-casts the list for addTags.
            if (!it.isNullOrEmpty()) {
                tagsFlexBox.visibility = VISIBLE
                addTags(it, tagsFlexBox, null)
            } else {
                tagsFlexBox.visibility = GONE
            }
        }

        snippetData?.bottomTagsData.let {
            // A missing or empty bottom list sets the row to GONE, and its old children stay in
            // place until the next non-empty bind clears them.
            if (!it.isNullOrEmpty()) {
                bottomTagsFlexBox.visibility = VISIBLE
                addTags(it, bottomTagsFlexBox, R.dimen.sushi_spacing_femto)
            } else {
                bottomTagsFlexBox.visibility = GONE
            }
        }

    }
}
