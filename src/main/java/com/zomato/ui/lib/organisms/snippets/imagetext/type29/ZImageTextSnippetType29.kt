/*
 * Renders one product snippet card: a media area with image, icon, status tag and overlay items; a
 * middle area with titles, subtitles and info items; and a bottom area with prices and an
 * add-to-cart button. The host calls setData with an ImageTextSnippetDataType29. The card stores
 * it in the data field, binds every child view from it, and then calls updateActionState to pick
 * elevation, image filter and container background from the inactive flag and click actions. Both
 * click listeners read the data field only when a click happens, so they always report the most
 * recently bound item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.highlightMatch
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ViewLifecycleListener
import unnamed.applyImageFilter
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.buildCornerRadii
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.getScreenWidthPixels
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithStroke
import unnamed.setImageSizeAspect
import unnamed.setLayoutWeight
import unnamed.setMarginsDefaultsLast
import unnamed.setMaxLinesAndEllipsize
import unnamed.setShapeBackgroundDefault
import unnamed.setTopRoundedOutline

/**
 * The constructor listener is captured by both click lambdas set up in init; when it is null, taps
 * do nothing.
 */
class ZImageTextSnippetType29 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    listener: SnippetActionListener? = null,
) : CardView(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType29>, ViewLifecycleListener {

    val dishSubtitle: ZTextView
    val bottomSubtitle: ZTextView
    val dishTitle: ZTextView
    val imageContainer: ZRoundedImageView
    val imageIcon: ZRoundedImageView
    val imageBottomLeftContainer: LinearLayout
    val infoList: LinearLayout
    val infoHeader: ZTextView
    val infoHeaderContainer: LinearLayout
    val ratingBar: RatingSnippetItem
    val subtitle2: ZTextView
    val subtitle3: ZTextView
    val subtitle4: ZTextView
    val bottomSubtitle3: ZTextView
    val timerTag: ZImageTagView
    val titleView: ZTextView
    val topEndImage: ZRoundedImageView
    val topTrailingTag : ZTag
    val gradientView : View

    val addToCartButton: ZButton
    val dataContainer : LinearLayout
    val bottomContainerLeft : ImageBottomContainerView
    val bottomContainerRight : ImageBottomContainerView
    val  nutrientsContainer : LinearLayout
    /**
     * Card elevation used at construction and again when the snippet and its end button both carry
     * click actions.
     */
    val pressedElevation : Float = 4f

    /**
     * Amount string passed together with the grayscale filter name when the item is inactive.
     */
    val filterAmount : String = "0f"
    @JvmField
    var data: ImageTextSnippetDataType29? = null
    /**
     * Both callbacks receive the snippet-level data: onButtonClicked is handed data.clickAction,
     * not the end button's own click action.
     */
    interface SnippetActionListener {
        fun onSnippetClicked(data: ImageTextSnippetDataType29?)
        fun onButtonClicked(clickAction : ActionItemData?)
    }

    /**
     * The layout must be inflated into this card before any findViewById call, because every view
     * field is assigned from the inflated hierarchy.
     */
    init {
        inflate(context, R.layout.layout_image_text_snippet_type_29, this)
        addToCartButton = findViewById(R.id.addToCart)
        val bottomContainer: LinearLayout = findViewById(R.id.bottomContainer)
        dataContainer = findViewById(R.id.dataContainer)
        bottomContainerLeft = findViewById(R.id.bottomContainer1)
        bottomContainerRight = findViewById(R.id.bottomContainer2)
        nutrientsContainer = findViewById(R.id.dishNutrients)
        dishSubtitle = findViewById(R.id.dishSubtitle)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        dishTitle = findViewById(R.id.dishTitle)
        imageContainer = findViewById(R.id.imageContainer)
        imageIcon = findViewById(R.id.imageIcon)
        imageBottomLeftContainer = findViewById(R.id.image_bottom_left_item_container)
        infoList = findViewById(R.id.infoList)
        infoHeader = findViewById(R.id.info_header)
        infoHeaderContainer = findViewById(R.id.info_header_container)
        ratingBar = findViewById(R.id.ratingBar)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        bottomSubtitle3 = findViewById(R.id.bottom_subtitle3)
        timerTag = findViewById(R.id.timerTag)
        titleView = findViewById(com.razorpay.R.id.title)
        topEndImage = findViewById(R.id.topEndImageIcon)
        val bottomStartContainer: LinearLayout = findViewById(R.id.bottom_start_container)
        topTrailingTag = findViewById(R.id.top_trailing_tag)
        gradientView = findViewById(R.id.gradient_view)
        // Card defaults: white fill, a size_20 corner radius and the pressed elevation;
        // updateActionState may later lower the elevation to 0.
        setCardBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
        radius = context.getPixelOffset(R.dimen.size_20).toFloat()
        elevation = pressedElevation
        // Clipping is switched off on the card itself, so the rounded top outline set below on
        // imageContainer is what keeps the image inside the corners.
        clipChildren = false // let children draw outside this view's bounds
        clipToPadding = false // let children draw into the padding
        clipToOutline = false
        buildCornerRadii(CornerRadiusData(true, true, true, true, true), radius)
        setTopRoundedOutline(radius, 0, imageContainer)

        // Reads data at click time, so a recycled card reports the item it currently shows.
        setOnClickListener {
            listener?.onSnippetClicked(data)
        }

        addToCartButton.setOnClickListener {
            listener?.onButtonClicked(data?.clickAction)
        }

        // Keeps the media image at a fixed 1.52 aspect ratio whatever the item's image size.
        imageContainer.setAspectRatio(1.52f)
        // The nutrients box gets a transparent colour, the sushi_spacing_macro size, the grey 200
        // colour and the pico spacing, set once here rather than on each bind.
        nutrientsContainer.setShapeBackgroundDefault(context.resources.getColor(R.color.color_transparent), context.getPixelOffset(R.dimen.sushi_spacing_macro).toFloat(),context.resources.getColor(R.color.sushi_grey_200),context.getPixelOffset(R.dimen.sushi_spacing_pico))
    }

    /**
     * Must run after data is set; setData calls it last. The branches are checked in order, so an
     * inactive item never reaches the click-action checks.
     */
    fun updateActionState() {
        val isInActive =  data?.inActive == true
        when {
            // Inactive: a flat card, a smaller button text size, a grayscale image and a bordered
            // rounded background on the data container. The button is not rebound here, because
            // setData has already bound it just before this call.
            isInActive -> {
                elevation = 0f
                addToCartButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sushi_textsize_050))
                imageContainer.applyImageFilter(ImageFilter("grayscale", filterAmount))
                dataContainer.setShapeBackgroundDefault(context.resources.getColor(R.color.color_transparent), context.getPixelOffset(R.dimen.sushi_large_capsule_tag_corner_radius).toFloat(),context.resources.getColor(R.color.sushi_grey_200),context.getPixelOffset(R.dimen.sushi_spacing_pico))
            }

            // Both the snippet and its end button need click actions for the raised elevation. For
            // example, a snippet click action with a null endButtonData falls through to the flat
            // else branch.
            data?.clickAction != null &&
                    data?.bottomContainer?.endButtonData?.clickAction != null -> {
                elevation = pressedElevation
                imageContainer.applyImageFilter(null)
                dataContainer.background = null
                ZButton.bindButtonData(addToCartButton, data?.bottomContainer?.endButtonData)
            }

            else -> {
                // Any other active item gets a flat card with no filter or data-container
                // background. This branch and the previous one clear what the inactive branch may
                // have set on an earlier bind.
                elevation = 0f
                imageContainer.applyImageFilter(null)
                dataContainer.background = null
                ZButton.bindButtonData(addToCartButton, data?.bottomContainer?.endButtonData)
            }
        }
    }
    /**
     * A null item returns at once and leaves the previous binding on screen. Otherwise every view
     * is rebound, so no state from a recycled item survives.
     */
    override fun setData(dataItem: ImageTextSnippetDataType29?) {
        if (dataItem == null) return
        data = dataItem
        // The gradient hides only when hideGradient is exactly true; a missing media container
        // leaves it visible.
        if(data?.mediaContainer?.hideGradient == true)
            gradientView.setVisibility(View.GONE)
        else
            gradientView.setVisibility(View.VISIBLE)

        // Bind Image
        imageContainer.bindZImageVisibility(
                ZImageData.create(data?.mediaContainer?.imageData),
                null,
        )
        //icon image
        imageIcon.apply {
            setImageViewSize(
                data?.mediaContainer?.iconImage,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side
            )
            bindImageVisibility(data?.mediaContainer?.iconImage, null)
        }
        //top end image
        topEndImage.apply {
            setImageViewSize(
                data?.mediaContainer?.topEndImage, R.dimen.sushi_spacing_extra, R.dimen.sushi_spacing_extra)
            bindImageVisibility(data?.mediaContainer?.topEndImage, null)
        }

        // apply changes the tag objects inside the data model itself. Missing background and text
        // colours become grey 100 and grey 900, and a missing border takes the background colour,
        // so these defaults persist on the model after binding.
        val inActiveTag = data?.mediaContainer?.inactiveTag
            ?.apply {
                tagColorData = tagColorData ?: ColorData("grey", "100")
                tagText?.apply {
                    color= color?:ColorData("grey", "900")
                }
                borderColor = borderColor ?: tagColorData
            }
        val activeTag = data?.mediaContainer?.activeTag
            ?.apply {
                tagColorData = tagColorData ?: ColorData("grey", "100")
                tagText?.apply {
                    color= color?:ColorData("grey", "900")
                }
                borderColor = borderColor ?: tagColorData
            }
        val timerTagView = timerTag
        // The inactive tag wins whenever present. It is drawn with a dimen_12 icon and text style
        // 32, while the active tag uses dimen_11 and style 21.
        if (inActiveTag != null) {
            ZImageTagView.bindCenteredTagData(timerTagView, inActiveTag)
            timerTagView.image.setImageSizeAspect(inActiveTag.image, 1f, R.dimen.dimen_12)
            timerTagView.applyTextStyle(32)
            timerTagView.visibility = View.VISIBLE
        } else {
            // Reached only without an inactive tag; with no active tag either, the timer tag is
            // hidden.
            var applied = false
            if (activeTag != null) {
                ZImageTagView.bindCenteredTagData(timerTagView, activeTag)
                timerTagView.image.setImageSizeAspect(activeTag.image, 1f, R.dimen.dimen_11)
                timerTagView.applyTextStyle(21)
                timerTagView.visibility = View.VISIBLE
                applied = true
            }

            if (!applied) timerTagView.visibility = View.GONE


            // The eight-value radius array puts the dimen_4 radius in the first two and last two
            // slots and dimen_0 in the middle four. It is used only for the stroked active-tag
            // background.
            val bl = resources.getDimension(R.dimen.dimen_0)
            val br = resources.getDimension(R.dimen.dimen_4)
            val radii = floatArrayOf(br, br, bl, bl, bl, bl, br, br)
            var applied1 = false
            if (activeTag != null) {
                // Missing tag or border colours fall back to grey 500 before drawing the stroke.
                val bg = if (activeTag.tagColorData != null) context.getColorFromData(activeTag.tagColorData) else ColorUtils.getColor(context, R.color.sushi_grey_500)
                val stroke = if (activeTag.borderColor != null) context.getColorFromData(activeTag.borderColor) else ColorUtils.getColor(context, R.color.sushi_grey_500)
                timerTagView.setMarginsDefaultsLast(bottom = resources.getDimensionPixelOffset(R.dimen.dimen_0))

                // getColorFromData may return null; in that case the timer tag gets no background
                // rather than a partial one.
                if (bg != null && stroke != null) {
                    timerTagView.setBackgroundWithStroke(
                        bg,
                        radii,
                        stroke,
                        resources.getDimensionPixelSize(
                            R.dimen.dimen_point_five))
                } else
                    timerTagView.background = null

                applied1 = true
            }

            if (!applied1) timerTagView.visibility = View.GONE
        }


        //ITEMS
        val bottomContainer: ImageTagBottomContainer?=data?.mediaContainer?.imageTagBottomContainer
        // True only when the bottom container exists and has at least one item.
        val hasItems = !bottomContainer?.items.isNullOrEmpty()
        val leftView = bottomContainerLeft
        val rightView = bottomContainerRight
        val bottomView = imageBottomLeftContainer
        if (hasItems) {
            val items = bottomContainer?.items
            val itemCount = items?.size?:0
            val orientation = bottomContainer?.orientation
            // Up to two items go into the two side views unless a non-vertical orientation is set
            if (itemCount <= 2 && (orientation == null || orientation.name == "VERTICAL")) {
                bottomView.visibility = View.GONE
                leftView.visibility = View.VISIBLE
                leftView.setData(items?.let { getItemOrNull(0, it) })

                if (items?.let { getItemOrNull(1, it) } != null) {
                    rightView.visibility = View.VISIBLE
                    rightView.setData(getItemOrNull(1, bottomContainer.items))
                } else {
                    rightView.visibility = View.GONE
                }
            }
            else {
                rightView.visibility = View.GONE
                leftView.visibility = View.GONE
                bottomView.visibility = View.VISIBLE

                // The stacked container gets half of the screen width minus two base spacings. For
                // a 1080px screen with a 24px spacing, the width is (1080 − 48) / 2 = 516px, and
                // that width is also passed to bindItems.
                val size = context.getScreenWidthPixels() - context.resources.getDimensionPixelSize(
                    R.dimen.sushi_spacing_base) * 2
                val width = size / 2
                val layoutParams = bottomView.layoutParams
                layoutParams.width =width
                bottomView.layoutParams = layoutParams
                ImageBottomContainerView.Binder2.bindItems(bottomView, data?.mediaContainer?.imageTagBottomContainer, width)
            }
        }
        else{
            leftView.visibility = View.GONE
            rightView.visibility = View.GONE
            bottomView.visibility = View.GONE
        }

        titleView.apply {
            // Title text data is built with a grey 600 default colour, and matches of
            // searchedQuery are highlighted in black.
            val data1 = ZTextData.create(31, data?.topContainer?.titleData, defaultTextColor = R.color.sushi_grey_600)
                if(data?.topContainer?.titleData!=null) {
                    val query = data?.searchedQuery
                    if (query!= null) {
                        val title = data1.text.toString()
                        val spannable = highlightMatch(
                            resources.getColor(R.color.sushi_black),
                            title,
                            query
                        )
                        // When highlightMatch returns null or an empty result, the title falls
                        // back to the plain markdown binding. The view type is first set to 21 and
                        // then replaced by the data's own textViewType when it has one.
                        if (spannable != null && spannable.length > 0) {
                            this@apply.setTextViewType(21)
                            data1.textViewType?.let {
                                this@apply.setTextViewType(it)
                            }
                            this@apply.setText(spannable, TextView.BufferType.SPANNABLE)
                            this@apply.setTextColor(data1.getTextColor(context))
                            this@apply.visibility = View.VISIBLE
                        } else {

                            titleView.bindMarkdownTextDefaults(data1)
                        }
                    }
                    else{
                        titleView.bindMarkdownTextDefaults(data1)
                    }
                }
            else this@apply.visibility = View.GONE
        }

        ratingBar.apply{
            val list = data?.topContainer?.ratingSnippetItemData
                    ?.takeIf { it.isNotEmpty() }
            if (list != null) {
                this@apply.visibility = View.VISIBLE
                this@apply.bindRatingData(null, list) // binds into the rating bar
            }
            else this@apply.visibility = View.GONE
        }

        dishTitle.apply{
            val titleData1 = data?.middleContainer?.titleData
            if(titleData1!=null) {
                // The dish title highlight uses the data's text colour, with black as the
                // fallback, instead of a fixed colour.
                val data1 = ZTextData.create(44, titleData1, defaultTextColor = R.color.sushi_black)
                val query = data?.searchedQuery
                if (query!= null) {
                    val title = data1.text.toString()
                    val spannable = highlightMatch(
                        data1.getTextColor(context, resources.getColor(R.color.sushi_black)),
                        title,
                        query
                    )
                    if (spannable != null && spannable.length > 0) {
                        this@apply.visibility = View.VISIBLE
                        this@apply.setTextViewType(44)
                        data1.textViewType?.let {
                            this@apply.setTextViewType(it)
                        }
                        this@apply.setText(spannable, TextView.BufferType.SPANNABLE)

                    // Only the highlighted path sets the line limit here: titleData.maxLines, or 1
                    // when unset, truncated at the end.
                    setMaxLinesAndEllipsize(titleData1.maxLines?:1,
                        TextUtils.TruncateAt.END)
                    } else {
                        dishTitle.bindMarkdownTextDefaults(data1)
                    }
                }
                else{
                    dishTitle.bindMarkdownTextDefaults(data1)

                }
            }
            else this@apply.visibility = View.GONE
        }

        // setLines fixes the view's height at this many lines (default 1) before text is bound, so
        // shorter text still takes the full height.
        val subtitleLines = data?.middleContainer?.subtitleData?.maxLines ?: 1
        dishSubtitle.apply {
            setLines(subtitleLines)
        }.also { view ->

            val applied = data?.middleContainer
                ?.subtitleData
                ?.let { desc ->
                    view.bindMarkdownTextDefaults(
                        ZTextData.create(21, desc, defaultTextColor = R.color.sushi_grey_500,
                            maxLines = subtitleLines)
                    )
                    true
                } == true
            // Without subtitle data, retainSubtitleSpace chooses between INVISIBLE, which keeps
            // the fixed-line height, and GONE, which collapses it.
            if (!applied) {
                val isInvisible = data?.middleContainer?.retainSubtitleSpace == true
                view.visibility = if (isInvisible) View.INVISIBLE else View.GONE
            }
        }

        // Same fixed-height pattern as the dish subtitle. It has no retain-space option, so
        // missing data always collapses it, and bound text gets micro padding next to its compound
        // drawable.
        val bottomSubtitleLines = data?.middleContainer?.bottomSubtitleData?.maxLines ?: 1
        bottomSubtitle.apply {
            setLines(bottomSubtitleLines)
        }.also { view ->
            val applied = data?.middleContainer
                ?.bottomSubtitleData
                ?.let { desc ->

                    val modifiedTextData = ZTextData.create(21, desc, defaultTextColor = R.color.sushi_grey_500, maxLines = bottomSubtitleLines)
                    view.bindMarkdownTextDefaults(
                        modifiedTextData
                    )
                    view.setCompoundDrawablePadding(context.getPixelOffset(R.dimen.sushi_spacing_micro))
                    true
                } == true
            if (!applied) view.visibility = View.GONE
        }

        infoHeader.apply {
            val headerView = infoHeaderContainer
            // The header tag's background colour falls back to transparent. Visibility is set on
            // the outer header container, not on the text view.
            val applied =
                data?.middleContainer
                    ?.infoHeaderTag
                    ?.let { headerTag ->
                        val color = context.getColorFromData(headerTag.tagColorData)
                            ?: context.resources.getColor(R.color.color_transparent)
                        val padding = context.resources.getDimensionPixelSize(
                            R.dimen.sushi_spacing_macro)
                        infoHeader.bindTextDataDefaults(ZTextData.create(31, headerTag.tagText, defaultTextColor = R.color.sushi_grey_900))
                        setBackgroundRounded(padding,
                            color, headerView)

                        headerView.visibility = View.VISIBLE
                        true
                    } ?: false

            if (!applied) {
                val isInvisible = data?.middleContainer?.retainInfoHeaderSpace == true
                headerView.visibility = if (isInvisible) View.INVISIBLE else View.GONE
            }
        }

        infoList.apply {

            // A non-null but empty items list still takes this path: every child is hidden, and
            // the list itself is shown with weight 0.
            val applied =
                data?.middleContainer
                    ?.infoItems
                    ?.let { items ->
                        // populate children and hide the ones without an item
                        for (i in 0 until childCount) {
                            val child = getChildAt(i)
                            val item = getItemOrNull(i, items)
                            val appliedChild =
                                item?.let {
                                    val titleTextData = ZTextData.create(32, it.titleData, defaultTextColor = R.color.sushi_grey_900)
                                    val subtitleTextData = ZTextData.create(21, it.subtitle1Data, defaultTextColor = R.color.sushi_grey_500)
                                    child?.findViewById<ZTextView>(com.razorpay.R.id.title)?.bindMarkdownTextDefaults(titleTextData)
                                    child?.findViewById<ZTextView>(R.id.subtitle)?.bindMarkdownTextDefaults(subtitleTextData)
                                    child?.visibility = View.VISIBLE
                                    true
                                } ?: false
                            if (!appliedChild) {
                                child?.visibility = View.GONE
                            }
                        }
                        // The weight counts every item, including any that found no child row. Two
                        // items give a weight of 2f.
                        this@apply.setLayoutWeight(items.size.toFloat())
                        this@apply.visibility = View.VISIBLE
                        true
                    } ?: false

            if (!applied) {
                val isInvisible = data?.middleContainer?.retainInfoListSpace == true
                this@apply.visibility = if (isInvisible) View.INVISIBLE else View.GONE
            }
        }

        // Show nutrients only if either header or infoList is visible
        nutrientsContainer.apply {
            // A header or list kept INVISIBLE for spacing does not count as visible, so it still
            // hides the nutrients box. This check must run after both are bound.
            val show = infoHeaderContainer.visibility == View.VISIBLE || infoList.visibility == View.VISIBLE
            visibility = if (show) View.VISIBLE else View.GONE
        }

        // The three bottom texts are bound without null checks; any missing text data goes
        // straight into ZTextData.create.
        subtitle2.apply {
            bindMarkdownTextDefaults(ZTextData.create(34, data?.bottomContainer?.titleData, defaultTextColor = R.color.sushi_black))
        }
        subtitle3.apply {
            bindMarkdownTextDefaults(ZTextData.create(13, data?.bottomContainer?.subtitle1Data, defaultTextColor = R.color.sushi_grey_500))
        }
        subtitle4.apply {
            bindMarkdownTextDefaults(ZTextData.create(21, data?.bottomContainer?.subtitle2Data, defaultTextColor = R.color.sushi_blue_500))
        }

        bottomSubtitle3.apply {
            val applied = data?.bottomContainer?.subtitle3Data?.let {
                bindMarkdownTextDefaults(ZTextData.create(20, it, defaultTextColor = R.color.sushi_grey_500))
                true
            } == true
            // A missing subtitle3 collapses unless retainSubtitle3Space asks to keep its space.
            if (!applied) visibility = if (data?.bottomContainer?.retainSubtitle3Space == true) View.INVISIBLE else View.GONE
        }

        // The button is bound here for every item, so the inactive branch of updateActionState can
        // leave it unbound and only change its text size.
        ZButton.bindButtonData(addToCartButton, data?.bottomContainer?.endButtonData)

        val outTag: ZTagData  = ZTagData.create(
            data?.mediaContainer?.topTrailingTag)
        topTrailingTag.setZTagDataWithVisibility(outTag)
        // Runs last, so the state-dependent elevation, filter and background override any defaults
        // set earlier in this bind.
        updateActionState()
    }

    companion object {
        /**
         * Constant 0 exposed on the companion object.
         */
        const val DEFAULT_INDEX = 0
    }
}
