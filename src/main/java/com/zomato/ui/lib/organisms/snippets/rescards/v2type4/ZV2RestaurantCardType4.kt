/*
 * Shows one restaurant card that inflates a fixed layout once and then fills it on each setData
 * call from a V2RestaurantCardDataType4 model. setData stores the model, binds the top image, main
 * image, title and subtitles, the right block, the bottom button, a row of up to five thumbnails
 * with an optional tail button, the tag and two trailing blocks. Each section is shown or hidden
 * from its own part of the model, so a recycled card sheds the previous bind's content. Every tap
 * is forwarded through the nullable Interaction listener, and listeners read the stored data
 * field, so that field must be set before any of them can fire.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTrailingBlock
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.buildIconTextDefault
import com.zomato.ui.lib.utils.setCornerRadiusByType
import kotlin.math.min
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.TextSpanParser
import unnamed.bindIconData
import unnamed.bindImage
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveThemeColor
import unnamed.setBackgroundWithStroke
import unnamed.setImageSizeAspect
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsFromResources
import unnamed.setOutlineRoundedBottom
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setPaddingFromResources

/**
 * Card view that binds a V2RestaurantCardDataType4 through DataBindable; views are looked up once
 * in init and reused on every bind.
 */
class ZV2RestaurantCardType4 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2RestaurantCardDataType4> {

    // ── Views
    private var image: ZRoundedImageView
    private var rightContainer: LinearLayout
    private var title: ZTextView
    private var subtitle1: ZTextView
    private var subtitle2: ZImageWithTextView
    private var scrollViewSubtitle: HorizontalScrollView
    private var trailingBlock1: ZTrailingBlock
    private var trailingBlock2: ZTrailingBlock

    private var tagView: ZImageTagView
    private var topImage: ZRoundedImageView?

    private var bottomButton: ZButton
    private var bottomView: LinearLayout
    private var bottomContainer: LinearLayout

    // ── State
    internal var data: V2RestaurantCardDataType4? = null
    /**
     * Upper bound on thumbnails in bottomContainer; with seven items only the first five get
     * views.
     */
    private val maxImages = 5
    private var topText :ZTextView
    private var topView : LinearLayout
    private var titleIcon :ZIconFontTextView
    private var topSubtitle1 :ZTextView
    private var topSubtitle2 :ZTextView
    init {
        // Inflates into this ConstraintLayout itself, so the findViewById calls below resolve
        // against the inflated children.
        View.inflate(ctx, R.layout.v2_res_snippet_layout_type_4, this)

        bottomView       = findViewById(R.id.bottomView)
        bottomButton     = findViewById(R.id.bottom_button)
        bottomContainer  = findViewById(R.id.bottom_container)
        image            = findViewById(R.id.image)
        rightContainer   = findViewById(R.id.rightContainerView)
        subtitle1        = findViewById(R.id.subtitle1)
        subtitle2        = findViewById(R.id.subtitle2)
        title            = findViewById(R.id.title)
        titleIcon        = findViewById(R.id.titleIconView)
        topSubtitle1     = findViewById(R.id.topSubtitleTextView1)
        topSubtitle2     = findViewById(R.id.topSubtitleTextView2)
        topText          = findViewById(R.id.topTextView)
        topView          = findViewById(R.id.topView)
        trailingBlock1   = findViewById(R.id.trailing_block_1)
        trailingBlock2   = findViewById(R.id.trailing_block_2)
        tagView          = findViewById(R.id.tagView)
        scrollViewSubtitle  = findViewById(R.id.scrollview_subtitle)
        // Nullable and always used with safe calls, so binding still works if the inflated layout
        // has no top_image.
        topImage = findViewById(com.calvizo.storeob.R.id.top_image)

        //  set up the outline
        trailingBlock2.findViewById<View>(R.id.bg_image).setOutlineRoundedBottom(ResourceUtils.getDimen(R.dimen.sushi_spacing_macro))
        trailingBlock1.findViewById<View>(R.id.bg_image).setOutlineRoundedBottom(ResourceUtils.getDimen(R.dimen.sushi_spacing_macro))

        // The listener reads the data field when tapped, so it reports whatever model the last
        // setData stored.
        setOnClickListener {
            interaction?.onDataClick(data)
        }
    }

    // ── Helpers
    fun bindTrailingBlockClicks(trailingBlock: ZTrailingBlock?, data: ZTrailingBlockData?) {
        // Both the root frame and the background image get the same handler, so a tap on either
        // sends the block's clickAction to onSecondaryAction; with no clickAction nothing is
        // attached.
        if (data?.clickAction != null) {
            trailingBlock?.findViewById<FrameLayout>(R.id.trailing_block_root)?.setOnClickListener {
                data.clickAction?.let { action -> interaction?.onSecondaryAction(action) }
            }
            trailingBlock?.findViewById<ZRoundedImageView>(R.id.bg_image)?.setOnClickListener {
                data.clickAction?.let { action -> interaction?.onSecondaryAction(action) }
            }
        }
    }

    private fun setUpRightBlock(data: V2RestaurantCardDataType4?) {
        val rightBlock = data?.rightBlock
        // The right block is hidden when either the card model or its rightBlock is missing.
        if (data == null || rightBlock == null) {
            rightContainer.visibility = View.GONE
        } else {
            rightContainer.visibility = View.VISIBLE
            val radius = context.getPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
            // Only the top corners are rounded here and only the bottom ones below, so the top and
            // bottom containers together read as one rounded box.
            val cornerRadii =
                floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            // top container
            val topBlock = rightBlock.topContainer
            val cardBgColor =
                context.getColorFromData(topBlock?.bgColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_white)
            // With no border color in the model the stroke takes the fill color and so does not
            // stand out.
            val borderColor =
                context.getColorFromData(topBlock?.borderColor)
                    ?: cardBgColor
            val borderWidth = context.getPixelOffset(R.dimen.dimen_point_five)
            topView.setBackgroundWithStroke(
                cardBgColor,
                cornerRadii,
                borderColor,
                borderWidth
            )
            val titleZTextData = ZTextData.Companion.create(
                defaultType = 35,
                textData =topBlock?.titleData,
                colorId = R.color.sushi_white,
            )
            topText.bindTextDataDefaults(titleZTextData)
            // Clears any end drawable so the suffix icon appears only through titleIcon below.
            topText.setTextDrawableEnd(null)
            val icon = topBlock?.titleData?.suffixIcon
            titleIcon.bindIconData(icon)
            // bottom container
            val bottomBlock = rightBlock.bottomContainer
            val bottomBlockBgColor =
                context.getColorFromData(bottomBlock?.bgColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_white)
            // If the model has no bottom background color, white is used, and the same color is
            // the fill of the stroked background set further down.
            bottomView.setBackgroundColor(bottomBlockBgColor)
            val bottomTitleZTextData = ZTextData.Companion.create(
                defaultType = 22,
                textData =bottomBlock?.titleData,
                colorId = R.color.sushi_grey_800,
            )
            topSubtitle1.bindTextDataDefaults(bottomTitleZTextData)
            val bottomSubtitleZTextData = ZTextData.Companion.create(
                defaultType = 21,
                textData =bottomBlock?.subtitleData,
                colorId = R.color.sushi_grey_600,
            )
            topSubtitle2.bindTextDataDefaults(bottomSubtitleZTextData)
            val cardBgColor2 = bottomBlockBgColor
            val radius1 = context.getPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
            val borderColor2 = ColorUtils.getColor(context, R.color.sushi_grey_300)
            val cornerRadii2 =
                floatArrayOf(0f, 0f, 0f, 0f, radius1, radius1, radius1, radius1)
            val borderWidth2 = context.getPixelOffset(R.dimen.dimen_point_five)
            bottomView.setBackgroundWithStroke(
                cardBgColor2,
                cornerRadii2,
                borderColor2,
                borderWidth2
            )

            // A listener is attached only when a clickAction exists; a tap then reports the whole
            // card through onDataClick, and only if that action carries actionData.
            rightBlock.clickAction?.let { clickAction ->
                rightContainer.setOnClickListener {
                    if (clickAction.actionData != null) {
                        interaction?.onDataClick(data)
                    }
                }
            }
        }
    }

    override fun setData(data: V2RestaurantCardDataType4?) {
        // Stored first because click handlers and later steps in this method read this.data
        // instead of the parameter.
        this.data = data

        // ── Top Image ──
        val topImageData = data?.topImage
        // The top image is shown only when its url is non-null and non-empty; otherwise it is
        // removed from layout.
        if (!topImageData?.url.isNullOrEmpty()) {
            topImage?.visibility = View.VISIBLE
            topImage?.setImageSizeAspect(data?.topImage, 4.87F, R.dimen.size24)

            topImage?.bindImage(data?.topImage)
        } else {
            topImage?.visibility = View.GONE
        }
        data?.image?.let {
            val radius1 = context.getPixelOffset(R.dimen.sushi_corner_radius).toFloat()
            val radius2 = context.getPixelOffset(R.dimen.sushi_corner_radius).toFloat()
            // Half the view's layout height, which makes a circle on a square image: a height of
            // 80 px gives a radius of 40.
            val radius3 = image.layoutParams.height.toFloat() / 2f
            val radius4 = context.getPixelOffset(R.dimen.sushi_spacing_femto).toFloat()
            // The four candidate radii are passed together and setCornerRadiusByType picks the one
            // that applies to this image data.
            setCornerRadiusByType(it, image, radius1, radius2, radius3, radius4)
        }
        // ── Image ──
        image.bindImageVisibility(data?.image, null)
        setUpRightBlock(data)

        // The title wraps to at most four lines.
        val titleTextData = ZTextData.create(
            defaultType = 58,
            textData =data?.title,
            colorId = R.color.sushi_black,
            maxLines = 4,
        )
        title.bindTextDataDefaults(titleTextData)
        val titleContainerLayoutConfig = data?.titleLayoutConfigData
        // A layout config from the model sets both margins and padding; without one, fixed
        // resource spacing is applied so a recycled view does not keep an earlier card's values.
        if (titleContainerLayoutConfig != null) {
            title.setMarginsFromLayoutConfig(titleContainerLayoutConfig)
            title.setPaddingFromLayoutConfigOrKeep(titleContainerLayoutConfig)
        } else {
            title.setPaddingFromResources(
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_femto,
            )
            title.setMarginsFromResources(
                R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_femto,
            )
        }
        val subtitl1TextData = ZTextData.create(
            defaultType = 22,
            textData =data?.subtitle1,
            colorId = R.color.sushi_grey_800,
        )
        subtitle1.bindTextDataDefaults(subtitl1TextData)

        // The horizontal scroll wrapper and subtitle2 are shown and hidden together, so an absent
        // subtitle leaves no empty scroll area.
        data?.subtitle2?.let { subtitle2Data ->
            scrollViewSubtitle.visibility = View.VISIBLE
            subtitle2.visibility = View.VISIBLE
            val subtitle2TextData = ZTextData.create(
                defaultType = 11,
                textData =subtitle2Data,
                colorId = R.color.sushi_grey_600,
            )
            subtitle2.bindData(subtitle2TextData, subtitle2Data.prefixImage)
        } ?: run {
            subtitle2.visibility = View.GONE
            scrollViewSubtitle.visibility = View.GONE
        }

        // ── Button ──
        val buttonData = data?.button?.takeIf { !it.text.isNullOrEmpty() }
        if (buttonData != null) {
            // With a suffix icon, the label is built by hand as HTML text plus icon in the button
            // color; the icon falls back to the theme color when it has none of its own.
            if (!buttonData.suffixIcon?.code.isNullOrEmpty()) {
                bottomButton.visibility = View.VISIBLE
                val buttonColorInt: Int =
                    context.getColorFromData(buttonData.color)
                        ?: ColorUtils.getColor(context, R.color.sushi_grey_600)
                bottomButton.setButtonColor(buttonColorInt)
                bottomButton.text =
                    buildIconTextDefault(
                        context,
                        false,
                        buttonData.suffixIcon?.code ?: "",
                        TextSpanParser.parseHtml(buttonData.text ?: ""),
                        context.getPixelOffset(R.dimen.sushi_textsize_200).toFloat(),
                        buttonColorInt,
                        true,
                        context.getColorFromData(buttonData.suffixIcon?.color)
                            ?: context.resolveThemeColor(R.attr.themeColor500),
                    )
            } else {
                // Writes a grey 500 default into the stored model's button when its color is
                // unset, so the default stays on the model for later binds.
                val button = this.data?.button?.apply {
                    color = color ?: ColorData("grey", "500")
                }
                bottomButton.setButtonData(button, R.dimen.dimen_0)
            }
            // Handle click
            buttonData.clickAction?.let { action ->
                bottomButton.isClickable = true
                // Only buttons with a clickAction become clickable and report it through onAction.
                bottomButton.setOnClickListener {
                    interaction?.onAction(action)
                }
            } ?: run {
                bottomButton.isClickable = false
            }
        } else {
            bottomButton.visibility = View.GONE
        }

        // ── Bottom container images ──
        bottomContainer.removeAllViews()
        val itemCount = data?.bottomContainer?.items?.size ?: 0

        // Caps the count at maxImages, so subList below never exceeds the list: three items give
        // 0..3, nine give 0..5.
        val imageCount = min(itemCount, maxImages)
        data?.bottomContainer?.items?.subList(0, imageCount)
            ?.forEachIndexed { index, imageData ->
                val imageView = ZRoundedImageView(context)
                // Width follows the item's aspect ratio at a fixed height: a 48 px height with
                // ratio 1.5 gives 72 px, and a missing ratio gives a square.
                val widthpixel =
                    context.getPixelOffset(R.dimen.v2_res_card3_left_image_height) * (imageData?.aspectRatio
                        ?: 1f)
                val heightpixel =
                    context.getPixelOffset(R.dimen.v2_res_card3_left_image_height)
                imageView.layoutParams = LinearLayout.LayoutParams(
                    widthpixel.toInt(),
                    heightpixel
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
                // Right margin only, spacing each thumbnail from the next one in the row.
                imageView.setMarginsFromResources(
                    R.dimen.dimen_0, R.dimen.dimen_0,
                    R.dimen.sushi_spacing_macro, R.dimen.dimen_0,
                )
                imageView.bindImageVisibility(imageData, 1.0f)
                bottomContainer.addView(imageView)
                // Every thumbnail shares the container's single clickAction, reported through
                // onTrailingAction.
                val clickAction = this.data?.bottomContainer?.clickAction
                if (clickAction != null) {
                    imageView.setOnClickListener {
                        interaction?.onTrailingAction(clickAction)
                    }
                }
            }
        // The tail button, when present, is added after the thumbnails and so sits at the row's
        // end.
        val tailButtonData = data?.bottomContainer?.tailButton
        if (tailButtonData != null) {
            val btMoreImages = ZButton(context)
            btMoreImages.apply {
                setButtonType(2)
                if(tailButtonData.color==null){
                    // Like the main button, a missing color is filled in on the model itself, with
                    // grey 600.
                    tailButtonData.color = ColorData("grey", "600")
                }
                setButtonData(tailButtonData)
            }
            bottomContainer.addView(btMoreImages)
            val clickAction = data?.bottomContainer?.clickAction
            if (clickAction != null) {
                // The tail button reports the same container clickAction, but through
                // onBottomAction instead of onTrailingAction.
                btMoreImages.setOnClickListener {
                    interaction?.onBottomAction(clickAction)
                }
            }
        }
        // The row is visible only if it ended up with a thumbnail or the tail button.
        if (bottomContainer.childCount > 0) {
            bottomContainer.visibility = View.VISIBLE
        } else {
            bottomContainer.visibility = View.GONE
        }

        // ── Tag ──
        data?.tagData?.tagText?.prefixIcon?.apply {
            // Sets the tag's prefix icon size on the model before binding, so the size is in place
            // when the tag renders.
            size = context.getPixelOffset(R.dimen.size14)
        }
        ZImageTagView.bindCenteredTagData(tagView, data?.tagData)
        tagView.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )

        // ── Trailing blocks ──
        data?.trailingBlocks?.let { blocks ->
            val filteredBlocks = blocks.filter { it.isVisible }
            val block1 = getItemOrNull(0, filteredBlocks)
            val block2 = getItemOrNull(1, filteredBlocks)

            trailingBlock1.visibility = if (block1 != null) View.VISIBLE else View.GONE
            trailingBlock2.visibility = if (block2 != null) View.VISIBLE else View.GONE

            trailingBlock1.setData(block1)
            bindTrailingBlockClicks(trailingBlock1, block1)

            trailingBlock2.setData(block2)
            bindTrailingBlockClicks(trailingBlock2, block2)
            // Give both blocks the width of the one with the longer title
            val len1 = block2?.title?.text?.length ?: 0
            val len2 = block1?.title?.text?.length ?: 0

            // Second title longer, say 11 characters against 4: the first block takes the second's
            // width after a post. Otherwise, ties included, the second block takes the first's
            // width at once.
            if (len1 > len2 ) {
                // Posted, so the copy runs on the UI queue after setData returns instead of inside
                // this bind.
                trailingBlock2.post {
                    setTrailingBlocks(this)
                }
            } else {
                val params = trailingBlock2.layoutParams
                params.width = trailingBlock1.layoutParams.width
                trailingBlock2.layoutParams = params
            }
        } ?: run {
            trailingBlock1.visibility = View.GONE
            trailingBlock2.visibility = View.GONE
        }

        // Card and right block each read their own accessibility text; a missing one clears the
        // description.
        contentDescription = data?.contentDescription?.getAccessibilityTextToRead()
        rightContainer.contentDescription = data?.rightBlock?.contentDescription?.getAccessibilityTextToRead()
        if (data?.clickAction != null) {
            // The press scale animation is used only when the card has a clickAction; otherwise
            // any earlier animator is removed.
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        } else {
            stateListAnimator = null
        }
    }

    /**
     * Callbacks the card uses: onAction for the bottom button, onSecondaryAction for trailing
     * blocks, onDataClick for the card and right block, onTrailingAction for thumbnails,
     * onBottomAction for the tail button.
     */
    interface Interaction {
        fun onAction(actionItemData: ActionItemData)
        fun onSecondaryAction(actionItemData: ActionItemData)
        fun onDataClick(data: V2RestaurantCardDataType4?)
        fun onTrailingAction(actionItemData: ActionItemData?)
        fun onBottomAction(actionItemData: ActionItemData)
    }
    companion object{
        /**
         * Copies the second trailing block's layout width onto the first block and onto the first
         * block's background image, so the image matches the widened block.
         */
        private fun setTrailingBlocks(type4: ZV2RestaurantCardType4) {
            val params = type4.trailingBlock1.layoutParams
            params.width = type4.trailingBlock2.layoutParams.width
            type4.trailingBlock1.layoutParams = params
            type4.trailingBlock1.findViewById<ZRoundedImageView>(R.id.bg_image).layoutParams.width =
                type4.trailingBlock2.layoutParams.width
        }
        const val DEFAULT_VALUE=0
    }

    /**
     * While null, every tap handler in this class does nothing, since each call goes through a
     * safe call on this field.
     */
    var interaction: Interaction? = null
}
