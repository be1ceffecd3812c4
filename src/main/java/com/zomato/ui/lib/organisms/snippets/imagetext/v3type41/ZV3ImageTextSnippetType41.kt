/*
 * A card-style snippet view that inflates a fixed layout with a top strip, a middle card and a
 * bottom frame, and fills them from a V3ImageTextSnippetDataType41. The constructor looks up every
 * child view once and attaches tracked click handling to the top and middle frames. setData stores
 * the data, then styles backgrounds with fallback colors, binds texts, images and rating, lays out
 * up to three bottom tags, sizes the bottom frame and sets the top tag. The interaction listener
 * receives each bottom tag's click action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.utils.setGradientBackgroundRadius

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender
import unnamed.V3ImageTextListener
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZText
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.parseColorOrDefault
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setLayoutWeight
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListenerLazy

class ZV3ImageTextSnippetType41 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextListener? = null) : ConstraintLayout(
    ctx,
    attrs,
    defStyleAttr
), DataBindable<V3ImageTextSnippetDataType41> {
    private val topTitle: ZTextView
    private val topImage: ZRoundedImageView
    private val topFrame: FrameLayout
    private val title: ZTextView
    private val image: ZRoundedImageView
    private val topTag: ZTag
    private val subtitle: StaticTextView
    private val subtitle2: ZTextView
    private val middleFrame: FrameLayout
    private val bottomFrame: FrameLayout
    private val rating: RatingSnippetItem
    private val bottomTagsContainer: LinearLayout
    /**
     * Used as the corner radius for the top strip, the middle card and the image's bottom outline.
     */
    private val extraSpacing: Float = context.resources.getDimension(R.dimen.sushi_spacing_extra)
    private val nanoSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    /**
     * Assigned at the start of every setData, including null, so the click lambdas see whatever
     * was bound last.
     */
    var snippetData: V3ImageTextSnippetDataType41? = null

    init {
        // Inflating with this as root adds the layout's children directly to this view; the view
        // then asks for full width and wrapped height.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type41, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        topTitle = findViewById(R.id.top_title)
        topImage = findViewById(R.id.top_image)
        topFrame = findViewById(R.id.fl1)
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        topTag = findViewById(R.id.top_tag)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        middleFrame = findViewById(R.id.fl2)
        bottomFrame = findViewById(R.id.fl3)
        rating = findViewById(R.id.rating)
        bottomTagsContainer = findViewById(R.id.ll_bottom_tags)
        setBottomRoundedOutline(extraSpacing, 0, image)
        // Lambdas are passed rather than values: at construction time snippetData is still null,
        // and a lambda reads the field afresh each time it runs.
        topFrame?.let { setTrackedClickListenerLazy({ interaction }, it, { snippetData }) }
        middleFrame?.let { setTrackedClickListenerLazy({ interaction }, it, { snippetData }) }
        // Android's setOnClickListener marks the view clickable even when given null, so touches
        // on the bottom frame are consumed there.
        bottomFrame?.setOnClickListener(null)
    }

    /**
     * A null argument hides the whole tag row. Otherwise slot i takes tags[i] and weights[i], and
     * any slot without a tag is hidden. For example, two tags with weights [1, 2] give tag1 weight
     * 1 and tag2 weight 2, while tag3 is gone. Tags past the third are ignored.
     */
    private fun setUpBottomTags(tagsWithWeight: TagsDataWithWeight?) {
        if (tagsWithWeight != null) {
            this.bottomTagsContainer.visibility = View.VISIBLE
            val customTagViews = mutableListOf<View?>(
                bottomTagsContainer.findViewById(R.id.tag1),
                bottomTagsContainer.findViewById(R.id.tag2),
                bottomTagsContainer.findViewById(R.id.tag3)
            )
            // The fixed range matches the three tag views collected above.
            for (index in 0..2) {
                val tagData = getItemOrNull(index, tagsWithWeight.tags)
                if (tagData != null) {
                    val weight = getItemOrNull(index, tagsWithWeight.weights)
                    val tagView = getItemOrNull(index, customTagViews)
                    // A missing weight leaves whatever weight the reused view already had.
                    weight?.let { tagView?.setLayoutWeight(it) }
                    val ztext: ZTextView? = tagView?.findViewById(R.id.title)
                    ztext?.bindMarkdownTextDefaults(
                        ZTextData.Companion.create(
                            24,
                            tagData.title,
                            textColorId = R.color.sushi_grey_900
                        )
                    )
                    val spaceView: View? = tagView?.findViewById(R.id.custom_tag_dummy_space)
                    // The spacer separates icon and title, so it is shown only when both exist.
                    if (tagData.title != null && tagData.icon != null) spaceView?.visibility = View.VISIBLE
                    else spaceView?.visibility = View.GONE
                    val iconTextView = tagView?.findViewById<ZIconFontTextView>(R.id.icon)
                    iconTextView?.bindIconData(tagData.icon)

                    EventLoggerUtils.logger?.let {
                        it.onLoading()
                        TrackingEventSender.instance.reportFailure(
                            tagData,
                            null
                        )
                    }
                    // The listener is replaced on every bind, so it always carries the current
                    // tag's action.
                    tagView?.setOnClickListener {
                        val clickAction = tagData.clickAction
                        interaction?.setActionItem(clickAction)
                    }
                    if (tagView != null) {
                        tagView.visibility = View.VISIBLE
                        // Missing colors fall back to a white fill and a cider border, and the
                        // size_48 radius gives the tag a pill shape.
                        val bgColor = context.getColorFromData(tagData.bgColor)
                        ?: context.resources.getColor(R.color.sushi_white)
                        val radius = context.resources.getDimension(R.dimen.size_48)
                        val borderColor = context.getColorFromData(tagData.borderColor)
                        ?: context.resources.getColor(R.color.sushi_cider_300)
                        val borderWidth = context.resources.getDimensionPixelOffset(
                            R.dimen.sushi_spacing_pico
                        )
                        tagView.setShapeBackgroundDefault(
                            bgColor = bgColor,
                            cornerRadius = radius,
                            strokeColor = borderColor,
                            strokeWidth = borderWidth
                        )
                    }
                } else {
                    getItemOrNull(index, customTagViews)?.visibility = View.GONE
                }
            }
            return
        }
        bottomTagsContainer.visibility = View.GONE
    }

    /**
     * Null data returns early, so views keep whatever an earlier bind put in them.
     */
    override fun setData(data: V3ImageTextSnippetDataType41?) {
        snippetData = data
        if (data == null) {
            return
        }
        topFrame.visibility = View.VISIBLE
        val topStripColor = data.topContainerData?.bgGradient

        // A gradient takes precedence over the flat top color. The flat color falls back to dark
        // grey.
        if (topStripColor != null) {
            topFrame.setGradientBackgroundRadius(topStripColor, extraSpacing)
        } else {
            val topStripBGColor = context.resolveColorData(data.topContainerData?.bgColor)
            setBackgroundRounded(
                extraSpacing,
                topStripBGColor ?: ColorUtils.getColor(context, R.color.sushi_color_dark_grey),
                topFrame
            )
        }
        middleFrame.visibility = View.VISIBLE

        // The color is chosen in order: a non-null bgColorHex goes through parseColorOrDefault,
        // with dark grey passed as its first argument. Otherwise bgColor is resolved, and dark
        // grey is the last fallback.
        val bgColor = data.bgColorHex?.let {
            parseColorOrDefault(
                ColorUtils.getColor(context, R.color.sushi_color_dark_grey),
                it
            )
        } ?: context.resolveColorData(data.bgColor)
            ?: ColorUtils.getColor(context, R.color.sushi_color_dark_grey)
        // The border defaults to grey 200 at pico width when borderColor does not resolve.
        middleFrame.setShapeBackgroundDefault(
            bgColor = bgColor,
            cornerRadius = extraSpacing,
            strokeColor = context.resolveColorData(data.borderColor)
                ?: context.resources.getColor(R.color.sushi_grey_200),
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )
        // The image and topImage visibility follow their data through bindImageVisibility.
        image.bindImageVisibility(data.image, null)
        topImage.bindImageVisibility(data.topContainerData?.imageData, null)
        title.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                23,
                data.titleData,
                textColorId = R.color.sushi_white
            )
        )
        subtitle.bindZText(
            ZTextData.Companion.create(
                2,
                data.subtitleData,
                textColorId = R.color.sushi_grey_300
            ),
        )
        // Both subtitles use nano spacing between their text and compound drawables.
        subtitle.compoundDrawablePadding = nanoSpacing
        subtitle2.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                2,
                data.subtitle2Data,
                textColorId = R.color.sushi_grey_300
            )
        )
        subtitle2.compoundDrawablePadding = nanoSpacing
        topTitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                12,
                data.topContainerData?.titleData,
                textColorId = R.color.sushi_white
            )
        )
        // The rating is shown only when ratingData exists; otherwise it is collapsed.
        data.ratingData?.let {
            rating.visibility = View.VISIBLE
            rating.setRatingSnippetItem(it)
        } ?: run {
            rating.visibility = View.GONE
        }
        setUpBottomTags(data.bottomTags)

        // A height of zero means the bottom container wraps its content
        val params = bottomFrame.layoutParams
        if (data.bottomContainerHeight == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomFrame.layoutParams = params
        } else if (params.height != data.bottomContainerHeight) {
            params.height = data.bottomContainerHeight
            bottomFrame.layoutParams = params
        }
        // A null topTagData passes null to setZTagDataWithVisibility. A non-null one is wrapped
        // with an eighty-percent-alpha black tag color.
        topTag.setZTagDataWithVisibility(data.topTagData?.let { ZTagData.create(it, tagColorRes = R.color.color_black_alpha_eighty) })
        (1 - (data.topTagData?.transparency?.toFloat() ?: 0f)).let {
            topTag.alpha = it
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
