/*
 * Renders a card with optional header, content and footer sections from one
 * TagTitleSubtitleContentFooterType18Data object, showing each section only when its data is
 * non-null. The constructor inflates the layout, looks up every child view, packs them into a
 * binding and wires the two fixed click listeners. setData is the entry point: it optionally
 * paints a stroked card background, then for each present section calls the matching setXData
 * binder followed by applyBackground. Clicks go to the shared interaction field, which the
 * listeners read when the click happens, so a listener set after setData still receives events.
 */
package com.library.zomato.uikit.snippets.type18

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.Barrier
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageDimensionUtils2
import unnamed.ResourceUtils
import unnamed.RichTextParser
import unnamed.TitleSubtitleContentType18Binding
import unnamed.ViewBindingUtils
import unnamed.applyImageSize
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getOrNull
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setMarginsDefaults
import unnamed.setOutlineClipDefault
import unnamed.setPaddingFromDimens
import unnamed.setSeparatorConfig
import unnamed.setTopRoundedOutline
import unnamed.showView

class TagTitleSubtitleContentFooterType18 : ZDrawableConstraintLayout, DataBindable<TagTitleSubtitleContentFooterType18Data> {

    private val binding: TitleSubtitleContentType18Binding

    /**
     * Radius used for all eight radii of the stroked background drawn behind the image-left text
     * in setContentData.
     */
    private val cornerRadius = ResourceUtils.getDimension(R.dimen.dimen_50dp)
    /**
     * Eight equal 12dp radii, one x/y pair per corner. This is the fallback for the header and
     * footer backgrounds when their data carries no cornerRadiusArray.
     */
    private val smallCornerRadii =
        listOf(
            ResourceUtils.getDimension(R.dimen.dimen_12dp),
            ResourceUtils.getDimension(R.dimen.dimen_12dp),
            ResourceUtils.getDimension(R.dimen.dimen_12dp),
            ResourceUtils.getDimension(R.dimen.dimen_12dp),
            ResourceUtils.getDimension(R.dimen.dimen_12dp),
            ResourceUtils.getDimension(R.dimen.dimen_12dp),
            ResourceUtils.getDimension(R.dimen.dimen_12dp),
            ResourceUtils.getDimension(R.dimen.dimen_12dp)
        )
    /**
     * Same eight-entry shape as smallCornerRadii but at 16dp. This is the fallback for the content
     * section background.
     */
    private val largeCornerRadii =
        listOf(
            ResourceUtils.getDimension(R.dimen.dimen_16dp),
            ResourceUtils.getDimension(R.dimen.dimen_16dp),
            ResourceUtils.getDimension(R.dimen.dimen_16dp),
            ResourceUtils.getDimension(R.dimen.dimen_16dp),
            ResourceUtils.getDimension(R.dimen.dimen_16dp),
            ResourceUtils.getDimension(R.dimen.dimen_16dp),
            ResourceUtils.getDimension(R.dimen.dimen_16dp),
            ResourceUtils.getDimension(R.dimen.dimen_16dp)
        )
    /**
     * Fallback fill used by applyBackground when getColorFromData cannot resolve the section's
     * bgColor.
     */
    private val defaultBgColor = ResourceUtils.getColor(R.color.sushi_white)
    /**
     * Fallback stroke used by applyBackground when the section's strokeColorData resolves to null.
     */
    private val defaultStrokeColor = ResourceUtils.getColor(R.color.sushi_grey_100)
    private val drawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
    /**
     * Fixed elevation given to the centre text on every content bind so it draws above its
     * siblings.
     */
    private val centreTextElevation = ResourceUtils.getDimension(R.dimen.dimen_4dp)

    /**
     * Nullable on purpose: every listener calls it with ?., so clicks before an interaction is set
     * do nothing.
     */
    var interaction: Interaction? = null

    @JvmOverloads
    constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction: Interaction? = null,
    ) : super(ctx, attrs, defStyleAttr) {
        this.interaction = interaction
        // Inflating with this as root attaches the layout's children to this view, which the
        // findChildViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.title_subtitle_content_type_18, this)

        // Required child views are looked up in order; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

        // The barrier is only checked for presence and not kept, so a layout without it still
        // fails construction.
        ViewBindingUtils.findChildViewById(this, R.id.barrier_footer_button) as Barrier?
            ?: missingView(R.id.barrier_footer_button)
        val buttonFooter = ViewBindingUtils.findChildViewById(this, R.id.button_footer) as ZButton?
            ?: missingView(R.id.button_footer)
        val buttonFooterNegative = ViewBindingUtils.findChildViewById(this, R.id.button_footer_negative) as ZButton?
            ?: missingView(R.id.button_footer_negative)
        val buttonFooterNeutral = ViewBindingUtils.findChildViewById(this, R.id.button_footer_neutral) as ZButton?
            ?: missingView(R.id.button_footer_neutral)
        val buttonHeaderRight = ViewBindingUtils.findChildViewById(this, R.id.button_header_right) as ZButton?
            ?: missingView(R.id.button_header_right)
        val buttonRightFooter = ViewBindingUtils.findChildViewById(this, R.id.button_right_footer) as ZButton?
            ?: missingView(R.id.button_right_footer)
        val centerSeparator = ViewBindingUtils.findChildViewById(this, R.id.center_separator) as ZSeparator?
            ?: missingView(R.id.center_separator)
        val centreImageView = ViewBindingUtils.findChildViewById(this, R.id.centre_image_view) as ZRoundedImageView?
            ?: missingView(R.id.centre_image_view)
        val centreText = ViewBindingUtils.findChildViewById(this, R.id.centre_text) as ZTextView?
            ?: missingView(R.id.centre_text)
        val contentLayout = ViewBindingUtils.findChildViewById(this, R.id.content_layout) as ZDrawableConstraintLayout?
            ?: missingView(R.id.content_layout)
        val footerLayout = ViewBindingUtils.findChildViewById(this, R.id.footer_layout) as ZDrawableConstraintLayout?
            ?: missingView(R.id.footer_layout)
        val footerSubtitle2 = ViewBindingUtils.findChildViewById(this, R.id.footer_subtitle2) as ZTextView?
            ?: missingView(R.id.footer_subtitle2)
        val header = ViewBindingUtils.findChildViewById(this, R.id.header) as ZDrawableConstraintLayout?
            ?: missingView(R.id.header)
        val headerLeftIcon = ViewBindingUtils.findChildViewById(this, R.id.header_left_icon) as ZIconFontTextView?
            ?: missingView(R.id.header_left_icon)
        val imageLeftText = ViewBindingUtils.findChildViewById(this, R.id.image_left_text) as ZTextView?
            ?: missingView(R.id.image_left_text)
        val imgHeader = ViewBindingUtils.findChildViewById(this, R.id.img_header) as ZRoundedImageView?
            ?: missingView(R.id.img_header)
        val rightImageView = ViewBindingUtils.findChildViewById(this, R.id.right_image_view) as ZRoundedImageView?
            ?: missingView(R.id.right_image_view)
        ViewBindingUtils.findChildViewById(this, R.id.top_barrier) as Barrier?
            ?: missingView(R.id.top_barrier)
        val tvContentSubtitle = ViewBindingUtils.findChildViewById(this, R.id.tv_content_subtitle) as ZTextView?
            ?: missingView(R.id.tv_content_subtitle)
        val tvContentSubtitle2 = ViewBindingUtils.findChildViewById(this, R.id.tv_content_subtitle2) as ZTextView?
            ?: missingView(R.id.tv_content_subtitle2)
        val tvContentTitle = ViewBindingUtils.findChildViewById(this, R.id.tv_content_title) as ZTextView?
            ?: missingView(R.id.tv_content_title)
        val tvFooterLeftIcon = ViewBindingUtils.findChildViewById(this, R.id.tv_footer_left_icon) as ZIconFontTextView?
            ?: missingView(R.id.tv_footer_left_icon)
        val tvFooterSubtitle = ViewBindingUtils.findChildViewById(this, R.id.tv_footer_subtitle) as ZTextView?
            ?: missingView(R.id.tv_footer_subtitle)
        val tvFooterTitle = ViewBindingUtils.findChildViewById(this, R.id.tv_footer_title) as ZTextView?
            ?: missingView(R.id.tv_footer_title)
        val tvHeader = ViewBindingUtils.findChildViewById(this, R.id.tv_header) as ZTextView?
            ?: missingView(R.id.tv_header)

        // The binding's first argument is this view, so binding.root used in setData is the card
        // itself.
        binding = TitleSubtitleContentType18Binding(
            this,
            buttonFooter,
            buttonFooterNegative,
            buttonFooterNeutral,
            buttonHeaderRight,
            buttonRightFooter,
            centerSeparator,
            centreImageView,
            centreText,
            contentLayout,
            footerLayout,
            footerSubtitle2,
            header,
            headerLeftIcon,
            imageLeftText,
            imgHeader,
            rightImageView,
            tvContentSubtitle,
            tvContentSubtitle2,
            tvContentTitle,
            tvFooterLeftIcon,
            tvFooterSubtitle,
            tvFooterTitle,
            tvHeader
        )
        // Defaults the card to full parent width and content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Registered once at construction, unlike the footer listeners, which are reassigned on
        // every setData call.
        binding.tvContentTitle.setOnClickListener {
            this.interaction?.onContentClicked()
        }

        binding.buttonHeaderRight.setOnClickListener {
            this.interaction?.onRightButtonClicked()
        }
    }

    /**
     * Same effect as setListener and the constructor argument: it replaces whatever interaction
     * was held before.
     */
    fun setClickInteraction(interaction: Interaction) {
        this.interaction = interaction
    }

    fun setListener(interaction: Interaction) {
        this.interaction = interaction
    }

    /**
     * With null data all three sections are hidden, yet the root click listener is still set and
     * passes null to onDataClicked.
     */
    override fun setData(data: TagTitleSubtitleContentFooterType18Data?) {
        // Only runs when enabled is true. Otherwise the card's existing background is left as it
        // was, which matters when a view is rebound with new data.
        if (data?.enabled == true) {
            val bgColor = data.tintColor ?: ResourceUtils.getColor(R.color.sushi_grey_200)
            // Eight zeros give square corners when no wholeCardCornerRadius is supplied.
            val cornerRadii =
                data.wholeCardCornerRadius?.toFloatArray() ?: floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

            val tagConfig = data.tagConfig
            // tagConfig is read as a pair: first is the border colour and second the border width
            // in pixels. Each falls back independently, for example a null tagConfig gives a
            // grey_200 border 1dp wide.
            val borderColor = tagConfig?.first ?: ResourceUtils.getColor(R.color.sushi_grey_200)
            val borderWidth = tagConfig?.second ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)

            setBackgroundWithStroke(bgColor, cornerRadii, borderColor, borderWidth)
        }

        val binding = this.binding

        if (data?.type18HeaderData != null) {
            binding.header.showView()
            setHeaderData(data.type18HeaderData)
            // Background is applied after binding, using 12dp corners unless the header data
            // carries its own radii.
            binding.header.applyBackground(data.type18HeaderData, smallCornerRadii)
        } else {
            binding.header.hideView()
        }

        if (data?.type18ContentData != null) {
            binding.contentLayout.showView()
            setContentData(data.type18ContentData)
            val footerData = data.type18FooterData
            // The image outline depends on the footer. With no footer, setOutlineClipDefault is
            // applied at 16dp. With a footer, setTopRoundedOutline is used with the same radius.
            binding.centreImageView.apply {
                if (footerData == null) {
                    setOutlineClipDefault(ResourceUtils.getDimension(R.dimen.dimen_16dp))
                } else {
                    setTopRoundedOutline(ResourceUtils.getDimension(R.dimen.dimen_16dp), 0, this)
                }
            }
            binding.contentLayout.applyBackground(data.type18ContentData, largeCornerRadii)
        } else {
            binding.contentLayout.hideView()
        }

        if (data?.type18FooterData != null) {
            binding.footerLayout.showView()
            setFooterData(data.type18FooterData)
            binding.footerLayout.applyBackground(data.type18FooterData, smallCornerRadii)
            // These listeners run after setFooterData and replace the ones it set. As a result,
            // the footer button ends up calling onFooterClicked rather than onFooterTitleClicked.
            binding.tvFooterSubtitle.setOnClickListener { interaction?.onFooterSubtitleClicked(data.type18FooterData) }
            binding.buttonFooter.setOnClickListener { interaction?.onFooterClicked(data.type18FooterData) }
        } else {
            binding.footerLayout.hideView()
        }

        // Set on every bind with the data captured now, so a later click reports the last bound
        // object.
        binding.root.setOnClickListener { interaction?.onDataClicked(data) }

        // Margin values are applied as padding on the root, not as layout margins. When
        // marginParams is null, padding from an earlier bind stays in place.
        data?.marginParams?.let { marginParams ->
            binding.root.setPaddingFromDimens(
                marginParams.left,
                marginParams.top,
                marginParams.right,
                marginParams.bottom
            )
        }
    }

    /**
     * Applies the section background: a gradient when one is set, otherwise the solid colour with its stroke.
     */
    fun ZDrawableConstraintLayout.applyBackground(data: Type18BaseData?, defaultCornerRadii: List<Float>) {
        // Per-section radii win over the caller's default list.
        val radii = data?.cornerRadiusArray ?: defaultCornerRadii
        // A gradient takes precedence over a solid colour. If the data has neither, the receiver's
        // background is not touched.
        if (data?.bgGradient != null) {
            val gradient = data.bgGradient
            setGradientBackground(
                GradientColorData(
                    gradient?.colors,
                    strokeColor = ZColorData.create(data.strokeColorData),
                    strokeWidth = data.strokeWidth,
                    cornerRadiusArray = radii,
                    orientation = gradient?.orientation
                )
            )
        } else if (data?.bgColor != null) {
            // Inside this extension, plain this is the receiver layout, so the qualified this
            // selects the card's context.
            val viewContext = this@TagTitleSubtitleContentFooterType18.context
            // Each colour falls back separately: the fill to white and the stroke to grey_100.
            val bgColor = getColorFromData(viewContext, data.bgColor) ?: defaultBgColor
            setBackgroundWithStroke(
                bgColor,
                radii.toFloatArray(),
                getColorFromData(viewContext, data.strokeColorData) ?: defaultStrokeColor,
                data.strokeWidth
            )
        }
    }

    private fun setFooterData(data: Type18FooterData?) {
        val binding = this.binding

        binding.tvFooterTitle.bindMarkdownTextDefaults(ZTextData.create(14, data?.title))
        binding.tvFooterSubtitle.bindMarkdownTextDefaults(ZTextData.create(15, data?.subtitle))
        binding.footerSubtitle2.bindMarkdownTextDefaults(ZTextData.create(24, data?.subtitle2))

        // The subtitle width depends on the right button. Width 0 is match-constraint in
        // ConstraintLayout, so the subtitle stretches between its constraints beside the button;
        // otherwise it wraps its text.
        val rightButtonData = data?.rightButton
        binding.tvFooterSubtitle.apply {
            if (rightButtonData != null) {
                // buttonRightFooter is only bound when rightButton exists. With no button, it
                // keeps whatever state it had before.
                binding.buttonRightFooter.apply {
                    setButtonData(rightButtonData)
                    // Inside apply this assigns the button's own cornerRadius property, not the
                    // card's field of the same name.
                    cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
                    compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_4dp)
                    setOnClickListener { interaction?.onFooterClicked(data) }
                }
                layoutParams = layoutParams.apply { width = 0 }
            } else {
                layoutParams = layoutParams.apply { width = LayoutParams.WRAP_CONTENT }
            }
        }
        val radius = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
        binding.buttonFooter.apply {
            cornerRadius = radius
            (data?.bottomButton ?: data?.buttons?.let { getOrNull(0, it) }).apply {
                // sanitizeButtonText changes the ButtonData object itself before it is bound.
                sanitizeButtonText(this)
                setButtonData(this)
            }
            compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_4dp)
            // The button is enabled only when showDivider is true; null data or a null flag
            // disables it.
            isEnabled = data?.showDivider ?: false
            // This listener is replaced by setData right after this method returns.
            setOnClickListener {
                interaction?.onFooterTitleClicked(data)
            }
        }

        binding.buttonFooterNegative.apply {
            // Positions in buttons are fixed: 0 feeds the main button when bottomButton is null, 1
            // the negative button and 2 the neutral one. For example, a two-entry list gives the
            // neutral button whatever getOrNull returns for index 2.
            val negativeButtonData = data?.buttons?.let { getOrNull(1, it) }
            sanitizeButtonText(negativeButtonData)
            setButtonData(negativeButtonData)
        }

        binding.buttonFooterNeutral.apply {
            val neutralButtonData = data?.buttons?.let { getOrNull(2, it) }
            sanitizeButtonText(neutralButtonData)
            setButtonData(neutralButtonData)
        }

        binding.buttonFooterNegative.setOnClickListener {
            interaction?.onNegativeButtonClicked()
        }

        binding.buttonFooterNeutral.setOnClickListener {
            interaction?.onNeutralButtonClicked()
        }

        binding.tvFooterLeftIcon.apply {
            bindIconData(data?.leftIcon)
        }

        // setData sets this listener again right after this method returns.
        binding.tvFooterSubtitle.setOnClickListener {
            interaction?.onFooterSubtitleClicked(data)
        }
    }

    private fun setHeaderData(data: Type18HeaderData?) {
        val binding = this.binding
        // The second argument is passed as null for both header image bindings here and for the
        // content images below.
        binding.imgHeader.bindImageVisibility(data?.image, null)
        binding.tvHeader.bindMarkdownTextDefaults(ZTextData.create(26, data?.title))
        binding.headerLeftIcon.bindIconFontData(
            ZIconData.create(data?.leftIcon)
        )
        binding.buttonHeaderRight.apply {
            setButtonData(data?.headerButton)
        }
        // Alignment comes from the title's alignment string and falls back to Gravity.START when
        // the title or alignment is missing.
        val gravity = data?.title?.alignment?.getGravityFromString() ?: Gravity.START
        binding.tvHeader.gravity = gravity
    }

    private fun setContentData(data: Type18ContentData?) {
        val binding = this.binding
        // The content layout's elevation is taken from aspectRatio, and is 0 when data or the
        // value is null.
        binding.contentLayout.elevation = data?.aspectRatio ?: 0f
        binding.tvContentTitle.bindMarkdownTextDefaults(ZTextData.create(24, data?.title))
        binding.tvContentSubtitle.bindMarkdownTextDefaults(ZTextData.create(24, data?.subtitle))
        // Only the second subtitle caps its line count, at 3.
        binding.tvContentSubtitle2.bindMarkdownTextDefaults(ZTextData.create(24, data?.subtitle2, maxLines = 3))

        // Plain let, not ?.let, so both helpers run even when rightImage is null and receive null.
        data?.rightImage.let {
            binding.rightImageView.bindImageVisibility(it, null)
            binding.rightImageView.applyImageSize(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        binding.centreText.bindMarkdownTextDefaults(ZTextData.create(34, data?.textCentre))
        binding.centreText.elevation = centreTextElevation

        // A dimension interface is attached only when centreImage is non-null. It uses a ratio of
        // 1 and the image's own aspectRatio, which defaults to 1 when null. The image, possibly
        // null, is then passed to bindImageVisibility either way.
        data?.centreImage.apply {
            this?.imageDimensionInterface =
                ImageDimensionUtils2.createDimensionInterface(context, 1f, this?.aspectRatio ?: 1f)
        }.let {
            binding.centreImageView.bindImageVisibility(it, null)
        }

        // Plain let again: the text, padding, blue stroked background and click listener are
        // applied even when centerImageLeftText is null.
        data?.centerImageLeftText.let {
            binding.imageLeftText.apply {
                bindTextDataDefaults(it)
                compoundDrawablePadding = drawablePadding
                // Fill and stroke use the same blue, with a 1dp stroke.
                setBackgroundWithStroke(
                    ResourceUtils.getColor(R.color.sushi_blue_500),
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    ),
                    ResourceUtils.getColor(R.color.sushi_blue_500),
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp)
                )
                setOnClickListener {
                    interaction?.onImageLeftTextClicked()
                }
            }
        }

        // Margins are given as dimension resource ids. Top falls back to dimen_4dp, while bottom
        // passes through as null when absent.
        binding.tvContentSubtitle.setMarginsDefaults(
            top = data?.leftMargins?.top ?: R.dimen.dimen_4dp,
            bottom = data?.leftMargins?.bottom
        )
        binding.tvContentSubtitle2.setMarginsDefaults(
            top = data?.rightMargins?.top ?: R.dimen.dimen_4dp,
            bottom = data?.rightMargins?.bottom
        )
        // imageSize sets the title's top margin; without it, the margin falls back to dimen_16dp.
        data?.imageSize?.let {
            binding.tvContentTitle.setMarginsDefaults(top = it)
        } ?: binding.tvContentTitle.setMarginsDefaults(top = R.dimen.dimen_16dp)

        binding.centerSeparator.setSeparatorConfig(data?.centerSeparator)
    }

    /**
     * Runs the button text through RichTextParser.applyMarkup and stores the string back on the
     * same ButtonData. Any other holder of that object sees the converted text, and every rebind
     * converts it again. A null text is passed to the parser as empty.
     */
    private fun sanitizeButtonText(data: ButtonData?) {
        if (data == null) return
        data.text =
            RichTextParser
                .applyMarkup(data.text ?: "")
                .toString()
    }

    /**
     * Callbacks that take data receive the object captured when the listener was set. The others
     * carry no payload, so the receiver cannot tell which bind they came from.
     */
    interface Interaction {
        fun onDataClicked(data: TagTitleSubtitleContentFooterType18Data?)
        fun onImageLeftTextClicked()
        fun onContentClicked()
        fun onFooterSubtitleClicked(data: Type18FooterData?)
        fun onFooterClicked(data: Type18FooterData?)
        fun onFooterTitleClicked(data: Type18FooterData?)
        fun onRightButtonClicked()
        fun onNegativeButtonClicked()
        fun onNeutralButtonClicked()
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
