/*
 * Binds one snippet's data into a white rounded card. The card has a top area (a single image or a
 * stacked-image row, a start image, titles, a tag and a separator), bottom texts, and an overlay
 * image with a coloured title strip. setData is the one entry point and sets every view from the
 * passed data. The single-image path loads through Glide after a post. It keeps the current target
 * in imageLoadTarget so a later bind can cancel it. The posted block compares this.data by
 * identity so an outdated bind never starts a load. The click listener reads data at click time,
 * so it always acts on the latest bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.molecules.ZMultipleStackedImageView
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTarget
import unnamed.ImageTextType74Binder
import unnamed.TextViewUtils
import com.bumptech.glide.request.transition.Transition
import unnamed.applyImageFilter
import unnamed.bindImage
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import com.bumptech.glide.Glide
import unnamed.setMarginsIfChanged
import unnamed.setSeparatorConfig

/**
 * A CardView that inflates its own layout; interaction receives card clicks together with the
 * bound data.
 */
class ZV2ImageTextSnippetType74 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextType74Binder? = null,
) : CardView(ctx, attributeSet, defStyleAttr), DataBindable<V2ImageTextSnippetDataType74> {

    /**
     * Resolved once at construction and used only as the tag's left and right padding.
     */
    private val spacingMacro = context.getPixelOffset(R.dimen.sushi_spacing_macro)

    private val topContainerBottomSeparator: ZSeparator
    private val topStartImage: ZRoundedImageView
    private val topTitle: ZTextView
    private val topSubtitle: ZTextView
    private val topSubtitle2: ZTextView
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    private val bottomSubtitle2: ZTextView
    private val topTagContainer: LinearLayout
    private val topTag: ZTag
    private val stackedImageView: ZMultipleStackedImageView
    private val imageView: AppCompatImageView
    private val overlayImage: ZRoundedImageView
    private val overlayTitle: ZTextView
    /**
     * The Glide target of the latest single-image load, or null; each setData clears it first so
     * an earlier request cannot deliver into imageView.
     */
    private var imageLoadTarget: ImageLoadTarget? = null

    /**
     * The last non-null value passed to setData; the private setter leaves setData as the only
     * writer.
     */
    var data: V2ImageTextSnippetDataType74? = null
        private set

    init {
        // The layout is inflated into this card before the findViewById calls below, which need
        // its ids to exist.
        View.inflate(context, R.layout.layout_image_text_v2_type_74, this)

        topContainerBottomSeparator = findViewById(R.id.topContainerBottomSeparator)
        topStartImage = findViewById(R.id.top_start_image)
        topTitle = findViewById(R.id.top_title)
        topSubtitle = findViewById(R.id.top_subtitle)
        topSubtitle2 = findViewById(R.id.top_subtitle2)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        bottomSubtitle2 = findViewById(R.id.bottom_subtitle2)
        topTagContainer = findViewById(R.id.top_tag_container)
        topTag = findViewById(R.id.top_tag)
        stackedImageView = findViewById(R.id.stackedImageView)
        imageView = findViewById(R.id.image_view)
        overlayImage = findViewById(R.id.overlayImage)
        overlayTitle = findViewById(R.id.overlayTitle)

        setCardBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
        radius = resources.getDimension(R.dimen.sushi_spacing_extra)
        clipChildren = false
        clipToPadding = false

        setOnClickListener {

            data?.let {
                // The top container's action wins, with the overlay image's click action as the
                // fallback; if both are null, onActionClick still runs with a null action.
                val noneAction =
                    it.topContainer?.action ?: it.overlayContainer?.imageData?.clickAction
                interaction?.onActionClick(noneAction, it)
            }

        }

    }

    @SuppressLint("RestrictedApi")
    override fun setData(data: V2ImageTextSnippetDataType74?) {
        // A null argument returns early, so the previous data and every view stay as they were.
        if (data == null) return

        this.data = data
        imageLoadTarget?.let { Glide.with(imageView).clear(it) }
        imageLoadTarget = null
        val topView = data.topContainer

        // Only a list of exactly one image takes the single-image path; a null list, an empty list
        // or two images give null == 1 or 2 == 1, which is false, so they use the stacked view.
        val containsOnlyOneImage = topView?.images?.size == 1

        if (containsOnlyOneImage) {
            val image = getItemOrNull(0, topView?.images)
            // One image whose url is null or empty also falls through to the stacked view below.
            if (!image?.url.isNullOrEmpty()) {
                stackedImageView.visibility = View.GONE
                imageView.visibility = View.VISIBLE

                // The load runs later from the view's message queue, and the identity check drops
                // it if setData has since bound a different object.
                post {
                    if (this.data !== data) return@post
                    // Binding the same object twice posts two blocks that both pass the check;
                    // clearing here keeps only one live target.
                    imageLoadTarget?.let { Glide.with(imageView).clear(it) }
                    val target = ImageLoadTarget(this, data)
                    imageLoadTarget = target
                    Glide.with(imageView)
                        .load(getItemOrNull(0, topView?.images)?.url)
                        .into(target)
                }
            } else {
                imageView.visibility = View.GONE
                stackedImageView.visibility = View.VISIBLE
                stackedImageView.setData(topView)
            }
        } else {
            imageView.visibility = View.GONE
            stackedImageView.visibility = View.VISIBLE
            stackedImageView.setData(topView)
        }

        val overlayImgData = data.overlayContainer?.imageData
        // A url that is blank, including only whitespace, hides the overlay image; the top image
        // check above tests emptiness only.
        if (overlayImgData?.url.isNullOrBlank()) {
            overlayImage.visibility = View.GONE
        } else {
            overlayImage.bindImage(overlayImgData)
            overlayImage.visibility = View.VISIBLE
        }

        topStartImage.bindImageVisibility(data.topContainer?.startImage, null)

        // Only an explicit true passes 0; false or a missing title passes 1.
        if (topView?.titleData?.shouldNotAdjustFontSize == true) {
            TextViewUtils.setAutoSizeTextType(topTitle, 0)
        } else {
            TextViewUtils.setAutoSizeTextType(topTitle, 1)
        }

        topTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = topView?.titleData,
                typeData = 37
            )
        )
        topSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = topView?.subtitleData,
                typeData = 13,
                colorData = R.color.sushi_grey_600
            )
        )
        topSubtitle2.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = topView?.subtitle2Data,
                typeData = 23,
                colorData = R.color.sushi_orange_400,
                maxLines = 1
            )
        )

        val tagData = topView?.tagData
        if (tagData != null) {
            topTagContainer.visibility = View.VISIBLE
            // Padding is applied after binding, and only left and right change; top and bottom
            // keep whatever values the tag has at that point.
            topTag.bindTagData(tagData, tagType = 3)
            val verticalPadding = topTag.paddingTop
            topTag.setPadding(
                spacingMacro,
                verticalPadding,
                spacingMacro,
                topTag.paddingBottom
            )
        } else {
            topTagContainer.visibility = View.GONE
        }

        // keepSpace picks INVISIBLE, which keeps the view's layout space, over GONE, which
        // collapses it, for an empty bottom title and a missing separator.
        val keepSpace = data.keepSpace

        // Only the bottom title is hidden on null or empty text; the two subtitles below are bound
        // without such a check.
        if (!data.bottomContainer?.titleData?.text.isNullOrEmpty()) {
            bottomTitle.bindMarkdownTextDefaults(
                ZTextData.create(
                    textData = data.bottomContainer?.titleData,
                    typeData = 13,
                    colorData = R.color.sushi_grey_600
                )
            )
        } else {
            bottomTitle.visibility = if (keepSpace) View.INVISIBLE else View.GONE
        }

        bottomSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = data.bottomContainer?.subtitleData,
                typeData = 23
            )
        )
        bottomSubtitle2.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = data.bottomContainer?.subtitle2Data,
                typeData = 11,
                colorData = R.color.sushi_grey_900
            )
        )

        // Bind overlay container title data
        val overlayContainerTitleData = data.overlayContainer?.bottomContainer?.titleData
        overlayTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                textData = overlayContainerTitleData,
                typeData = 21,
                colorData = R.color.sushi_white
            )
        )

        // Bind overlay container background color data
        val overlayContainerBgColorData = data.overlayContainer?.bottomContainer?.bgColor
        // When the overlay's bgColor yields no colour (a null result), the strip falls back to
        // blue 900.
        val overlayBgColor = getColorFromData(context, overlayContainerBgColorData)
        val defaultOverlayBgColor = ColorUtils.getColor(context, R.color.sushi_blue_900)
        overlayTitle.setBackgroundColor(overlayBgColor ?: defaultOverlayBgColor)

        val separatorConfig = topView?.separator

        // A present config makes the separator visible before styling it, so a view hidden by an
        // earlier bind shows again.
        if (separatorConfig != null) {
            topContainerBottomSeparator.visibility = View.VISIBLE
            setupSeparator(separatorConfig)
        } else {
            topContainerBottomSeparator.visibility = if (keepSpace) View.INVISIBLE else View.GONE
        }

        val spacingMini = context.getPixelOffset(R.dimen.sushi_spacing_mini)
        // Sets this card's own margins on every bind: mini spacing on top, zero on the other three
        // sides.
        setMarginsIfChanged(this, 0, spacingMini, 0, 0)
    }

    private fun setupSeparator(separator: SnippetConfigSeparator) {
        // Grey 200 is passed alongside the config to setSeparatorConfig.
        topContainerBottomSeparator.setSeparatorConfig(separator, R.color.sushi_grey_200)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Takes a dimension resource id, not pixels; getPixelOffset converts it, so an id resolving to
     * 4 px sets an elevation of 4f.
     */
    fun setCardElevation(dimensionResId: Int) {
        val memberCardElevation = context.getPixelOffset(dimensionResId).toFloat()
        cardElevation = memberCardElevation
    }

    /**
     * Keeps the data it was created for, so the image filter comes from that bind even if
     * this.data has changed since.
     */
    private inner class ImageLoadTarget(
        private val snippet: ZV2ImageTextSnippetType74,
        private val snippetData: V2ImageTextSnippetDataType74
    ) : ImageTarget<Drawable>() {

        override fun onLoadStarted(placeholder: Drawable?) {
            // do nothing
        }

        /**
         * Sets the image view's width and height to size_56 before showing the drawable. It then
         * applies the filter of the first top image, or a null filter when there is none.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            snippet.imageView.let {
                val resResource = resource
                val layoutParams = snippet.imageView.layoutParams
                layoutParams.width = it.context.getPixelOffset(R.dimen.size_56)
                layoutParams.height = it.context.getPixelOffset(R.dimen.size_56)
                it.setImageDrawable(resResource)

                val imageFilterData =
                    getItemOrNull(0, snippetData.topContainer?.images)?.imageFilter
                it.applyImageFilter(imageFilterData)
            }
        }

        /**
         * A no-op, so clearing this target from setData leaves the last drawable showing in
         * imageView.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            // do nothing
        }
    }
}
