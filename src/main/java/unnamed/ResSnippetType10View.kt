/*
 * Builds a vertical card view that inflates one fixed layout, looks up its child views once in
 * init, and fills them from a ZV2RestaurantCardType10Data in setData. Clicks on the card and on
 * the bottom button go to the current interaction only when it implements ActionListener. Both
 * click handlers read snippetData when the click happens, so they follow the latest bound data.
 * The nested list is backed by a LoadMoreAdapter that setRvAdapter creates, and setData swaps its
 * items. setData rebuilds each section on every call, hiding views whose data is missing and
 * removing earlier dynamic label rows, so one instance can be bound again and again.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.populateVerticalSubtitles
import com.zomato.ui.lib.utils.VerticalSubtitleView

/**
 * The list constructor parameter is also a public mutable property; setRvAdapter overwrites it
 * whenever a new list is supplied.
 */
class ResSnippetType10View(
    ctx: Context,
    var list: MutableList<*>?
): LinearLayout(ctx, null, NO_STATE), DataBindable<ZV2RestaurantCardType10Data?> {
    /**
     * Clicks reach onActionClick only when the interaction implements this interface; any other
     * ClickableEvent passed to setInteraction gets no click callbacks from this class.
     */
    interface ActionListener: CarouselActionHandler {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    companion object {
        /**
         * Passed as the defStyleAttr argument of the LinearLayout constructor, where 0 means no
         * default style attribute is applied.
         */
        const val NO_STATE: Int = 0
    }

    /**
     * Fallback transparency for the top tag when its data has none; the tag's alpha becomes 1 -
     * 0.65 = 0.35.
     */
    private val defaultAlpha: Float
    /**
     * Used as the main image aspect ratio when the image data carries none.
     */
    private val defaultAspectRatio: Float
    private val microSpacing: Int
    private val baseSpacing: Int
    /**
     * Despite its role as a size, it is used only as the fallback corner radius of the card
     * background in setData.
     */
    private val defaultIconSize: Int
    private val defaultStrokeWidth: Int
    private val defaultBorderColor: Int
    private val defaultBackgroundColor: Int
    /**
     * Written into both height and width of every prefix image bound by setData, replacing any
     * size that came with the data.
     */
    private val defaultPrefixImageSize: Int

    /**
     * Stays null when setRvAdapter receives a null list; setData then only clears and hides the
     * recycler.
     */
    var adapter: LoadMoreAdapter? = null

    var interaction: ClickableEvent? = null

        private set

    /**
     * Holds the last non-null data given to setData; the click lambdas set up in init read it
     * lazily.
     */
    var snippetData: ZV2RestaurantCardType10Data? = null

    /**
     * Created once in init and assigned to the first nested SnippetCardData on every bind.
     */
    private val visibilityTracker: SpacingItemDecoration2

    /**
     * Every view field is nullable because findViewById returns null when the inflated layout
     * lacks that id, so each use below is guarded.
     */
    private val titleView: ZTextView?
    private val firstItemView: ZImageWithTextView?
    private val secondItemView: ZImageWithTextView?
    private val thirdItemView: ZImageWithTextView?
    private val thirdItemFrame: FrameLayout?
    private val recyclerView: ZTouchInterceptRecyclerView?
    private val bottomButton: ZButton?
    private val mainImage: ZRoundedImageView?
    private val topTag: ZTag?
    private val ratingSnippet: RatingSnippetItem?
    private val textContainer: LinearLayout?
    private val leftImage: ZRoundedImageView?
    private val subtitleView: VerticalSubtitleView?
    private val subtitlesContainer: LinearLayout?

    init {

        this.defaultAlpha = 0.65f
        this.defaultAspectRatio = 1.0f
        // Dimension resources are resolved to pixel offsets once here; mini is used only for the
        // elevation.
        this.microSpacing = context.getPixelOffset(R.dimen.sushi_spacing_micro)
        this.baseSpacing = context.getPixelOffset(R.dimen.sushi_spacing_base)
        val mini = context.getPixelOffset(R.dimen.sushi_spacing_mini)
        this.defaultIconSize = context.getPixelOffset(R.dimen.dimen_18)
        val cornerRadius = context.getPixelOffset(R.dimen.res_card_corner_radius)
        this.defaultStrokeWidth = context.getPixelOffset(R.dimen.dimen_point_five)
        val ambientShadowColor = context.getColorCompat(R.color.color_transparent)
        val spotShadowColor = context.getColorCompat(R.color.sushi_grey_600)

        this.defaultBorderColor = context.getColorCompat(R.color.sushi_grey_300)
        this.defaultBackgroundColor = context.getColorCompat(R.color.sushi_white)
        this.defaultPrefixImageSize = 12
        this.visibilityTracker = SpacingItemDecoration2(SnippetSpacingProvider())
        // The layout must be attached to this view before any findViewById call below, or every
        // lookup would return null.
        View.inflate(context, R.layout.v2_res_snippet_layout_type_10, this)

        val topTagContainer = this.findViewById<FrameLayout>(R.id.top_tag_container)
        this.titleView = this.findViewById(R.id.zTextView1)
        this.firstItemView = this.findViewById(R.id.zTextView2)
        this.secondItemView = this.findViewById(R.id.zTextView3)
        this.thirdItemView = this.findViewById(R.id.zTextView4)
        this.thirdItemFrame = this.findViewById(R.id.zTextView4Frame)
        val topContainerTitle = this.findViewById<ZTextView>(R.id.top_container_title)

        val imageContainer = this.findViewById<FrameLayout>(R.id.image_container)
        this.recyclerView = this.findViewById(R.id.recycler_view)
        this.bottomButton = this.findViewById(R.id.bottom_button)
        this.mainImage = this.findViewById(com.razorpay.R.id.image)
        this.topTag = this.findViewById(R.id.top_tag)
        this.ratingSnippet = this.findViewById(R.id.ratingSnippet)
        this.textContainer = this.findViewById(R.id.text_container)
        this.leftImage = this.findViewById(R.id.left_image)
        this.subtitleView = this.findViewById(R.id.verticalSubtitleView)
        this.subtitlesContainer = this.findViewById(R.id.verticalSubtitlesLL)

        // Runs after recyclerView is looked up, so the layout manager, adapter and decoration land
        // on the real view.
        setRvAdapter(list)

        this.elevation = mini.toFloat()
        setOutlineShadowColors(this, ambientShadowColor, spotShadowColor)
        this.orientation = VERTICAL

        // Reads snippetData when clicked rather than now, when it is still null.
        setOnClickListener {
            (interaction as? ActionListener)?.onActionClick(snippetData?.clickAction)
        }

        if (bottomButton != null) {
            // The button data is supplied through a lambda, so it is read at use time instead of
            // capturing the null snippetData present during init.
            setTrackedClickListenerLazy({ snippetData?.bottomButton }, bottomButton) {
                (interaction as? ActionListener)?.onActionClick(snippetData?.bottomButton?.clickAction)
            }
        }

        setTopRoundedOutline(cornerRadius, 0, topTagContainer)

        val imageContainerRadius = context.resources.getDimension(R.dimen.size_8)
        setBottomRoundedOutline(imageContainerRadius, context.getPixelOffset(R.dimen.dimen_0), leftImage)
    }

    /**
     * Subtitles come only from data that implements VerticalSubtitleProvider; any other data, or a
     * missing container, clears and hides both subtitle views.
     */
    private fun setVerticalSubtitles(data: ZV2RestaurantCardType10Data?) {
        val list = (data as? VerticalSubtitleProvider)?.verticalSubtitles
        val subtitleView = this.subtitleView
        val subtitlesContainer = this.subtitlesContainer
        if (list != null && subtitlesContainer != null) {
            val containerContext = subtitlesContainer.context
            val subtitlesTopPadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            populateVerticalSubtitles(
                containerContext,
                list,
                subtitlesContainer,
                11,
                R.color.sushi_grey_800,
                R.dimen.sushi_spacing_micro,
                null,
                2,
                subtitleView,
                null,
                null,
                subtitlesTopPadding,
                null,
                false
            )
        } else {
            // Clearing the children keeps subtitles from a previous bind from showing when this
            // bind has none.
            subtitlesContainer?.removeAllViews()
            subtitlesContainer?.visibility = GONE
            subtitleView?.visibility = GONE
        }
    }

    fun setInteraction(interaction: ClickableEvent?) {
        // This reads snippetData as it is at call time. Called before setData, the description is
        // null until setData refreshes it.
        contentDescription = snippetData?.contentDescription?.accessibilityTextToRead
        this.interaction = interaction
    }

    /**
     * Each call replaces the adapter; with a null list the recycler is left with a null adapter.
     */
    fun setRvAdapter(list: MutableList<*>?) {
        this.list = list
        this.adapter = list?.let { LoadMoreAdapter(it) }
        // Orientation 1 is LinearLayoutManager.VERTICAL, without reversed layout.
        this.recyclerView?.layoutManager = LinearLayoutManager(context, 1, false)
        this.recyclerView?.adapter = this.adapter
        this.recyclerView?.addItemDecoration(SpacingItemDecoration2(SpacingFactory(this.adapter, this.context)))
    }

    override fun setData(snippetData: ZV2RestaurantCardType10Data?) {
        // A null argument leaves everything from the previous bind in place, including
        // snippetData.
        if (snippetData == null) return
        this.snippetData = snippetData
        contentDescription = snippetData.contentDescription?.accessibilityTextToRead

        setVerticalSubtitles(snippetData)
        val titleView = this.titleView

        val labelsArray = snippetData.labelsArray
        // Labels are placed by index: 0 fills the title, 1 and 2 fill the two item views, and 3
        // onward become dynamically added rows.
        val tagData = labelsArray?.let { getItemOrNull(0, it) }

        if (tagData != null && titleView != null) {
            titleView.visibility =   VISIBLE
            titleView.bindMarkdownTextDefaults(
                ZTextData.create(
                    22,
                    tagData,
                    defaultTextColorRes = R.color.sushi_grey_900,
                    maxLines = tagData.maxLines ?: 1
                ))
        } else {
            titleView?.visibility =   GONE
        }

        val firstItemView = this.firstItemView
        val tagData1 = labelsArray?.let { getItemOrNull(1, it) }

        if (tagData1 != null && firstItemView != null) {
            firstItemView.visibility =   VISIBLE
            val zTextData = ZTextData.create(
                22,
                tagData1,
                defaultTextColorRes = R.color.sushi_grey_900,
                maxLines = tagData1.maxLines ?: 1
            )

            // An empty prefix image url hides the image; otherwise it gets the default size
            val prefixImage = if (tagData1.prefixImage?.url?.isEmpty() != true) {
                // Sets the size on the ImageData object held by the label data itself, so the data
                // keeps the new size after binding.
                tagData1.prefixImage?.also {
                    it.height = this.defaultPrefixImageSize
                    it.width = this.defaultPrefixImageSize
                }
            } else {
                null
            }
            firstItemView?.bindData(zTextData, prefixImage, microSpacing)
        } else {
            firstItemView?.visibility =   GONE
        }

        val secondItemView = this.secondItemView
        val tagData2 = labelsArray?.let { getItemOrNull(2, it) }
        if (tagData2 != null && secondItemView != null) {
            secondItemView.visibility =   VISIBLE
            val zTextData = ZTextData.create(
                22,
                tagData2,
                defaultTextColorRes = R.color.sushi_grey_900,
                maxLines = tagData2.maxLines ?: 1
            )

            // Tracing the condition: url "" makes isEmpty true, so the result is null; a null url
            // makes isEmpty null, which is not true, so any existing prefixImage is kept.
            val prefixImage2 = if (tagData2.prefixImage?.url?.isEmpty() != true) {
                tagData2.prefixImage?.also {
                    it.height = this.defaultPrefixImageSize
                    it.width = this.defaultPrefixImageSize
                }
            } else {
                null
            }
            secondItemView?.bindData(zTextData, prefixImage2, microSpacing)
        } else {
            secondItemView?.visibility =   GONE
        }

        val thirdItemFrame = this.thirdItemFrame
        val thirdItemView = this.thirdItemView
        // Reads the property, which already equals the argument after the assignment at the top of
        // setData.
        val bottomContainer = this.snippetData?.bottomContainer
        val bottomText = bottomContainer?.titleData
        // Only the title decides visibility; the frame and view are hidden together when it is
        // null.
        if (bottomText != null) {
            thirdItemView?.visibility =   VISIBLE
            thirdItemFrame?.visibility =   VISIBLE
            if (thirdItemView != null) {
                val zTextData = ZTextData.create(
                    22,
                    bottomText,
                    defaultTextColorRes = R.color.sushi_yellow_800,
                    maxLines = bottomText.maxLines ?: 1
                )

                val prefixImage3 = if (bottomText.prefixImage?.url?.isEmpty() != true) {
                    bottomText.prefixImage?.also {
                        it.height = this.defaultPrefixImageSize
                        it.width = this.defaultPrefixImageSize
                    }
                } else {
                    null
                }
                thirdItemView.bindData(zTextData, prefixImage3, microSpacing)
            }

            if (thirdItemView != null) {
                // The gradient comes from the same bottom container and runs left to right behind
                // the third item.
                thirdItemView.setGradientBackground(
                    this.snippetData?.bottomContainer?.gradientColorData,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            }
            // Rounds the frame's bottom corners by baseSpacing each time the bottom text is shown.
            setBottomRoundedOutline(this.baseSpacing.toFloat(), 0, thirdItemFrame)
        } else {
            thirdItemView?.visibility =   GONE
            thirdItemFrame?.visibility =   GONE
        }

        // The first three children of the text container are static; extra labels are added below them
        val textContainer = this.textContainer
        // For example, a container holding 5 children from an earlier bind loses the 2 at index 3
        // onward, leaving the 3 static ones.
        if (textContainer != null) {
            val childCount = textContainer.childCount
            if (childCount > 3) {
                textContainer.removeViews(3, childCount - 3)
            }
        }
        val size = labelsArray?.size ?: 0
        // With 5 labels the loop adds rows for indices 3 and 4; with 3 or fewer it adds none.
        for (i in 3 until size) {
            val labelData = labelsArray?.let { getItemOrNull(i, it) }
            val zTextData = ZTextData.create(
                22,
                labelData,
                defaultTextColorRes = R.color.sushi_grey_900,
                maxLines = labelData?.maxLines ?: 1
            )

            val url = labelData?.prefixImage?.url

            val context = this.context
            // Any non-null url, even an empty one, builds an image-with-text row; the plain text
            // row is built only when the url is null.
            if (url != null) {
                val imageWithTextView = ZImageWithTextView(context)
                // -2 is WRAP_CONTENT for both width and height.
                imageWithTextView.layoutParams = LayoutParams(-2, -2)
                imageWithTextView.setMarginsDefaultsNullable(top = microSpacing)
                imageWithTextView.visibility =   VISIBLE

                // Unlike the fixed item views, these rows get a new ImageData built from the url,
                // so the label data is not resized.
                val prefixImage4 = ImageData(url)
                prefixImage4.height = this.defaultPrefixImageSize
                prefixImage4.width = this.defaultPrefixImageSize
                imageWithTextView.bindData(zTextData, prefixImage4)
                if (textContainer != null) {
                    textContainer.addView(imageWithTextView)
                    // Skips the plain text row; if textContainer is null, control falls through
                    // and the text row is built but not added either.
                    continue
                }
            }
            val textView = ZTextView(context)
            textView.layoutParams = LayoutParams(
                -2,
                -2
            )
            textView.setMarginsDefaultsNullable(top = microSpacing)
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.compoundDrawablePadding =
                context.getPixelOffset(R.dimen.sushi_spacing_micro)
            textView.bindMarkdownTextDefaults(
                zTextData
            )
            textContainer?.addView(textView)
        }

        val ratingSnippet = this.ratingSnippet

        // An empty rating list is treated the same as a missing one and hides the rating snippet.
        val list = snippetData.ratingSnippetItemData?.takeIf {
            !it.isEmpty() }
        if (list != null && ratingSnippet != null) {
            ratingSnippet.visibility =   VISIBLE
            ratingSnippet.bindRatingData(snippetData.ratingSize, list)
        } else {
            ratingSnippet?.visibility =   GONE
        }

        // Falls back to the white default when the data has no color or getColorFromData yields
        // null.
        val backgroundColor =
            context.getColorFromData(this.snippetData?.bgColor) ?: this.defaultBackgroundColor
        // The data's corner radius is converted to pixels; without it the radius is
        // defaultIconSize.
        val r =
            (this.snippetData?.cornerRadius?.toPixelsSystem()
                ?: this.defaultIconSize).toFloat()
        val firstOrNull =
            this.snippetData?.border?.colors?.firstOrNull()
        val borderColor =
            context.getColorFromData(firstOrNull) ?: this.defaultBorderColor
        // The border width from data is converted from dp to pixels; without it the stroke is
        // defaultStrokeWidth.
        val strokeWidth =
            this.snippetData?.border?.width?.dpToPxSystem()
                ?: this.defaultStrokeWidth


        this.setShapeBackgroundDefault(
            backgroundColor,
            r, borderColor, strokeWidth, null)



        val rightTag = this.topTag
        if (rightTag != null) {
            ZTag.bindTag(
                rightTag,
                this.snippetData?.topContainer,
                R.color.sushi_black,
                R.color.sushi_white
            )
        }
        if (rightTag != null) {
            // A transparency of 0.2 gives alpha 0.8; a missing value uses defaultAlpha and gives
            // 0.35.
            rightTag.alpha = 1.0f - (this.snippetData?.topContainer
                ?.transparency
                ?.toFloat()
                ?: this.defaultAlpha)
        }
        this.topTag?.setPaddingDefaults(
            top = R.dimen.sushi_spacing_nano,
            bottom = R.dimen.sushi_spacing_nano
        )

        val imageData = this.snippetData?.imageData
        // Without an aspect ratio in the image data, 1.0 is used, giving a square image.
        val aspectRatio =
            (snippetData.imageData?.aspectRatio ?: this.defaultAspectRatio)
        val mainImage = this.mainImage
        mainImage.setImageSizeAspect(imageData, aspectRatio, R.dimen.res_card_image_height)
        mainImage?.bindImageVisibility(this.snippetData?.imageData, null)
        // Only an explicit true turns the image grey through zero saturation; false or null
        // restores full saturation.
        if (snippetData.isInActive == true) {
            mainImage?.setImageSaturation(0.0f)
        } else {
            mainImage?.setImageSaturation(1.0f)
        }

        val recyclerView = this.recyclerView
        val list2 = snippetData.snippets?.takeIf { it.isNotEmpty() }
        if (list2 != null) {
            // Only the first nested item is changed, and only when it is a SnippetCardData: it
            // receives visibilityTracker and is disabled.
            val tagData3 = getItemOrNull(0, list2) as? SnippetCardData
            if (tagData3 != null) {
                tagData3.clickListener = this.visibilityTracker
                tagData3.isEnabled = false
            }
            recyclerView?.visibility =   VISIBLE
        }
        // When snippets exist but no adapter does, the recycler made visible above is hidden again
        // here.
        if (list2 != null && this.adapter != null) {
            this.adapter!!.clearItems()
            this.adapter!!.setItems(list2)
        } else {
            this.adapter?.clearItems()
            recyclerView?.visibility =   GONE
        }
        // Called on every bind, passing whatever bottom button data the current snippet holds.
        bottomButton?.setButtonData(
            this.snippetData?.bottomButton,
            R.dimen.sushi_spacing_mini
        )



        // The left image's visibility follows its data through bindImageVisibility.
        leftImage?.bindImageVisibility(this.snippetData?.leftImage, null)

    }
}
