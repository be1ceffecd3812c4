/*
 * Binds an image-and-text snippet model to a recycled card view. It covers the title and subtitle,
 * a trailing icon, a trailing button with an optional suffix icon, a bordered image, the card
 * background and an optional top container strip. The renderer inflates the layout and hands its
 * listener to each view holder. bindView then writes every visual property on each bind, so state
 * left by a previous item is overwritten or reset. The view holder caches child views, keeps the
 * bound item so click handlers read the current data, and works out the image's size and corner
 * radii.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30

class ImageTextType30Delegate2(interaction: SnippetInteraction3?) :
    ClickableSnippetRenderer<ImageTextSnippetDataType30, ImageTextType30Delegate2.ImageTextType30ViewHolder>(ImageTextSnippetDataType30::class.java) {
    /**
     * Shared by every view holder this renderer creates; it is passed in at creation rather than
     * at bind time.
     */
    val actionListener: ImageTextType30Listener? = interaction

    override fun createViewHolder(parent: ViewGroup): ImageTextType30ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_image_text_snippet_type_30, parent, false)
        return ImageTextType30ViewHolder(view, actionListener)
    }

    override fun bindView(
        item: ImageTextSnippetDataType30,
        viewHolder: ImageTextType30ViewHolder?
    ) {
        val type = item
        
        val holder = viewHolder
        // The base class runs first and receives the holder even when it is null; everything below
        // is skipped for a null holder.
        super.bindView(type, holder)
        
        if (holder != null) {
            // Stored before any other work so the lazy right-button click lambda in the holder
            // resolves to this item rather than to whatever the recycled view showed before.
            holder.boundItem = type

            val layoutConfig = type.layoutConfigData
            val root = holder.root
            val contentView = holder.contentView

            // With a layout config the root's padding comes from that config. Otherwise the
            // content view gets symmetric horizontal padding from the data, or zero, and its
            // current top and bottom padding are kept.
            layoutConfig?.let {
                setPaddingFromLayoutConfigOrKeep(root, it)
            } ?: run {
            // Fallback padding to data
            type.horizontalPadding?.let { padding ->
                contentView.setPadding(padding, contentView.paddingTop, padding, contentView.paddingBottom)
            } ?: contentView.setPadding(0, contentView.paddingTop, 0, contentView.paddingBottom)
             }

            holder.subtitle?.let {
                // A blank or missing subtitle hides the view instead of leaving the previous
                // item's text visible; alignment maps to a Gravity value.
                if (type.subtitleData?.text?.isNotBlank() == true) {
                    it.bindMarkdownTextDefaults(
                        ZTextData.Companion.create(24, type.subtitleData)
                    )
                    it.gravity = getGravityFromString(type.subtitleData?.alignment)
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            holder.title?.let {
                // Same show-or-hide rule as the subtitle, applied to the title.
                if (type.titleData?.text?.isNotBlank() == true) {
                    it.bindMarkdownTextDefaults(
                        ZTextData.Companion.create(24, type.titleData)
                    )
                    it.gravity = getGravityFromString(type.titleData?.alignment)
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }

            holder.rightIcon?.let { icon ->
                icon.bindIconData(type.rightIcon)
            }

            holder.rightButton?.let { button ->
                with(button) {
                    setButtonData(type.rightButton, R.dimen.dimen_0)
                    // The suffix icon becomes the button's end compound drawable, sized from the
                    // text-size dimension of the icon's type. The start, top and bottom drawables
                    // already on the button are kept.
                    val iconCode = type.rightButton?.suffixIcon?.code
                    val iconSize = resources.getDimensionPixelSize(
                        ZTextView.getTextSizeDimen(getIconTextViewType(type.rightButton?.suffixIcon))
                    )
                    // Colour falls back to sushi_black when the data has no usable colour, and it
                    // is applied as the button's text colour.
                    val color = getColorFromData(
                        context,
                        type.rightButton?.suffixIcon?.color
                    ) ?: ColorUtils.getColor(context, R.color.sushi_black)

                    val drawables = compoundDrawablesRelative
                    setCompoundDrawablesRelative(
                        drawables[0],
                        drawables[1],
                        iconCode?.let {
                            CompoundDrawableSizes.CompoundDrawableHelper.createIconDrawable(
                                this,
                                it,
                                iconSize
                            )
                        },
                        drawables[3]
                    )

                    setTextColor(color)
                    // With no font in the data the weight is fixed at 500.
                    type.rightButton?.font?.let { font ->
                        setTextFontWeight(
                            ZTextView.getFontWeight(getTextViewTypeFromSize(font))
                        )
                    } ?: setTextFontWeight(500)

                    // An icon-only button (no text but a suffix icon) gets mini horizontal and
                    // micro vertical padding with femto spacing before the icon. Every other case,
                    // including text with no icon, gets femto padding on all sides and nano
                    // drawable spacing.
                    if (type.rightButton?.text.isNullOrEmpty()) {
                        if (type.rightButton?.suffixIcon != null) {
                            compoundDrawablePadding = ResourceUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                            setPaddingFromResources(
                                R.dimen.sushi_spacing_mini,
                                R.dimen.sushi_spacing_micro,
                                R.dimen.sushi_spacing_mini,
                                R.dimen.sushi_spacing_micro
                            )
                        } else {
                            compoundDrawablePadding = ResourceUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                            setPaddingFromResources(
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto,
                                R.dimen.sushi_spacing_femto
                            )
                        }
                    } else {
                        compoundDrawablePadding = ResourceUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                        setPaddingFromResources(
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto,
                            R.dimen.sushi_spacing_femto
                        )
                    }
                }
            }

            // Two image fields are read: imageData1 drives the framed style below, and imageData
            // drives the plain style further down.
            val imageData = type.imageData1
            val imageView: ZRoundedImageView? = holder.imageView
            val itemLayout: View = holder.itemView
            val imageContainer: CardView? = holder.imageCard

            // Framed style. Card radius comes from the border radius in dp, else the macro
            // spacing. Elevation is nano, and the background is the first border colour, else
            // white.
            if (imageData != null) {
                imageContainer?.run {
                    radius = imageData.border?.radius?.dpToPxSystemFloat()
                        ?: ResourceUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat()
                }

                imageContainer?.cardElevation = contentView.resources?.getDimension(R.dimen.sushi_spacing_nano) ?: 0f

                imageContainer?.run {
                    setCardBackgroundColor(
                        getColorFromData(
                            itemLayout.context, ListUtils.getItemOrNull(0, imageData.border?.colors)
                        ) ?: ColorUtils.getColor(context, R.color.sushi_white)
                    )
                }

                imageView?.let { view ->
                    type.imageData1?.let { data ->
                        holder.applyImageLayout(view, type, data)
                        // Layout is applied before loading, so the image view already has its
                        // final size when the URL is requested.
                        ImageLoadHelper.loadImageUrl(
                            view,
                            data.url,
                            0,
                            data.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                        )
                    }
                }

                // The image sits inside the card, inset on every side by the border width so the
                // card background shows as a stroke. With no border width the inset is micro
                // spacing.
                val strokeWidth = imageData.border?.width?.dpToPxSystem()
                val paddingResId = ResourceUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

                setMarginsFromResources(
                    imageContainer,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano,
                    R.dimen.sushi_spacing_nano
                )

                imageView?.setMarginsIfChanged(
                    start = strokeWidth ?: paddingResId,
                    top = strokeWidth ?: paddingResId,
                    end = strokeWidth ?: paddingResId,
                    bottom = strokeWidth ?: paddingResId
                )

                // Root gets femto horizontal and pico vertical padding in the framed style.
                root?.setPadding(
                    contentView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    contentView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                    contentView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    contentView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )
            }
            // The plain image styling also runs when there is no root view to pad
            if (imageData == null || root == null) {
                // Plain style, driven by imageData rather than imageData1. Radius defaults to
                // zero, elevation is femto, and the background defaults to transparent. When
                // imageData1 is set but root is null, both blocks run in order, so these values
                // replace the framed ones on the card and image.
                imageContainer?.run {
                    radius = type.imageData?.border?.radius?.dpToPxSystemFloat() ?: 0f
                }

                imageContainer?.cardElevation = contentView.resources?.getDimension(R.dimen.sushi_spacing_femto) ?: 0f

                imageContainer?.run {
                    setCardBackgroundColor(
                        getColorFromData(
                            itemLayout.context, ListUtils.getItemOrNull(0, type.imageData?.border?.colors)
                        ) ?: ColorUtils.getColor(context, R.color.color_transparent)
                    )
                }

                // Nothing is loaded or sized here when imageData is null; the image view keeps its
                // previous size and content.
                imageView?.let { view ->
                    type.imageData?.let { data ->
                        holder.applyImageLayout(view, type, data)
                        ImageLoadHelper.loadImageUrl(
                            view,
                            data.url,
                            0,
                            data.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                        )
                    }
                }

                val strokeWidth = type.imageData?.border?.width?.dpToPxSystem()
                // Inset fallback is pico spacing here, against micro in the framed style.
                val paddingResId = ResourceUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_pico)

                setMarginsFromResources(
                    imageContainer,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto
                )

                imageView?.setMarginsIfChanged(
                    start = strokeWidth ?: paddingResId,
                    top = strokeWidth ?: paddingResId,
                    end = strokeWidth ?: paddingResId,
                    bottom = strokeWidth ?: paddingResId
                )

                // Root vertical padding is macro in this style, larger than the pico used in the
                // framed style.
                root?.setPadding(
                    contentView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    contentView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    contentView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                    contentView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                )
            }


            var bgColor = contentView.context?.resolveColorData(type.bgColor)

            // Setting border color and radius
            val borderColor = type.borderColor
            val cornerRadius = holder.cornerRadius

            // A border colour switches the content view to a stroked background with all corners
            // at the holder's corner radius (eight values, an x and y radius per corner).
            // Background falls back to white and stroke to grey_200, and a micro elevation is
            // added.
            if (borderColor != null) {
                contentView?.apply {
                    setBackgroundWithStroke(
                        bgColor = bgColor ?: contentView.resources.getColor(R.color.sushi_white),
                        cornerRadii = floatArrayOf(
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius
                        ),
                        strokeColor = getColorFromData(context, borderColor)
                            ?: contentView.resources.getColor(R.color.sushi_grey_200),
                        strokeWidth = contentView.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
                    )
                }
                contentView.elevation = contentView.resources.getDimension(
                    R.dimen.elevation_micro
                )
            } else {
                // Without a border, the background and elevation are reset explicitly, so a
                // recycled view does not keep the stroke or shadow from an earlier bordered item.
                if (bgColor != null) {
                    contentView.setBackgroundColor(bgColor)
                } else {
                    contentView.background = null
                }
                contentView.elevation = 0f
            }

            // The spacer is shown only when there is both a top container and a title to separate.
            holder.space?.visibility = if (type.topContainer != null && type.titleData != null) View.VISIBLE else View.GONE

            val container = type.topContainer
            val containerView = holder.container

            if (container != null) {
                containerView?.visibility = View.VISIBLE
                containerView?.apply {
                    // Container background uses zero for the first and last radius pairs and the
                    // corner radius for the middle two, so only some corners are rounded. Colour
                    // falls back to grey_200.
                    setBackgroundWithCornerRadii(
                        bgColor = getColorFromData(contentView.context, container.bgColor)
                            ?: contentView.resources.getColor(R.color.sushi_grey_200),
                        cornerRadii = floatArrayOf(
                            0f,
                            0f,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            cornerRadius,
                            0f,
                            0f
                        )
                    )
                }
                holder.containerTitle?.let {
                    // Container subtitle is forced to grey_500 on top of the given text data.
                    it.bindTextDataDefaults(
                        ZTextData.Companion.create(34, container.titleData)
                    )
                }
                holder.containerSubtitle?.let {
                    it.bindTextDataDefaults(
                        ZTextData.Companion.create(
                            20,
                            container.subtitleData,
                            color = R.color.sushi_grey_500
                        )
                    )
                }
            } else {
                containerView?.visibility = View.GONE
                // Without a container the root is stretched to MATCH_PARENT width. The width is
                // not set back when a later item does have a container.
                root?.layoutParams = root?.layoutParams?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * Looks up all child views once at creation; any of them may be absent from the layout, which
     * is why bindView null-checks each one.
     */
    class ImageTextType30ViewHolder(view: View, interaction: ImageTextType30Listener?) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        companion object {
            const val unset = 0
        }

        /**
         * Written by bindView on each bind and read lazily at click time by the right-button
         * handler.
         */
        var boundItem: ImageTextSnippetDataType30? = null
        val contentView: View = view
        val interaction: ImageTextType30Listener? = interaction
        val imageView: ZRoundedImageView? = view.findViewById(com.razorpay.R.id.image)
        val imageCard = view.findViewById<CardView>(R.id.imageCard)
        val subtitle = view.findViewById<ZTextView>(R.id.subtitle)
        val title = view.findViewById<ZTextView>(com.razorpay.R.id.title)
        val rightIcon = view.findViewById<ZIconFontTextView>(R.id.rightIcon)
        val container: View? = view.findViewById(R.id.container)
        val space: View? = view.findViewById(R.id.space)
        val root = view.findViewById<View?>(R.id.root)
        val containerTitle: ZTextView? = view.findViewById(R.id.container_title)
        val containerSubtitle: ZTextView? = view.findViewById(R.id.container_subtitle)
        val rightButton = view.findViewById<ZButton?>(R.id.right_button)
        /**
         * Fallback edge length, size_32, used for any image dimension the data does not supply.
         */
        val defaultSize = view.context.resources.getDimensionPixelSize(R.dimen.size_32)
        /**
         * One radius shared by the bordered background and the container strip.
         */
        val cornerRadius = view.getResources().getDimension(R.dimen.sushi_corner_radius)

        init {
            // Whole-card clicks go to a handler built from this holder, so they are wired once per
            // holder rather than per bind.
            view.setOnClickListener(SnippetClickListener19(10, this))

            if (rightButton != null) {
                // The lambda is evaluated on each click, so the tracked button data always matches
                // the currently bound item without re-registering the listener.
                setTrackedClickListenerLazy(
                    ViewClickHandler2(10, this),
                    rightButton,
                    { boundItem?.rightButton }
                )
            }
        }

        /**
         * Image sizing follows a precedence order, with height mirroring width. First comes the
         * snippet's own imageWidth and imageHeight pair, used as given. Next come the data's width
         * and height, both converted with dpToPx. Then an aspect ratio with one side. Otherwise
         * defaultSize is used. Example: aspectRatio 2, height 40, no width gives width 40 × 2 = 80
         * and height 40.
         */
        fun applyImageLayout(view: ZRoundedImageView, type: ImageTextSnippetDataType30, data: ImageData) {
            val width: Int = when {
                type.imageWidth != null && type.imageHeight != null -> type.imageWidth ?: defaultSize
                data.width != null && data.height != null -> data.width?.dpToPx() ?: defaultSize
                data.aspectRatio != null && data.height != null ->
                    ((data.height ?: defaultSize) * (data.aspectRatio ?: 1f)).toInt()
                data.aspectRatio != null && data.width != null -> data.width ?: defaultSize
                else -> defaultSize
            }
            val height: Int = when {
                type.imageWidth != null && type.imageHeight != null -> type.imageHeight ?: defaultSize
                data.width != null && data.height != null -> data.height?.dpToPx() ?: defaultSize
                data.aspectRatio != null && data.height != null -> data.height ?: defaultSize
                // Height from width and ratio, with ratio defaulting to 1: width 90 and
                // aspectRatio 1.5 give height 60.
                data.aspectRatio != null && data.width != null -> (width / (data.aspectRatio ?: 1f)).toInt()
                else -> defaultSize
            }
            // A missing border means zero width. The radius is reduced by the border width so the
            // image's corners sit inside the border's curve.
            val borderWidth = data.border?.width?.dpToPxSystem() ?: 0
            val borderRadius = data.border?.radius?.dpToPxSystemFloat()?.minus(borderWidth)


            // The border eats into both sides. An 80×40 box with a 2 px border leaves a 76×36
            // image.
            val imageWidth = width - (borderWidth * 2)
            val imageHeight = height - (borderWidth * 2)

            // Layout params are replaced only when the size actually changes, so rebinding an item
            // of the same size does not trigger a new layout request.
            if (view.layoutParams.width != imageWidth || view.layoutParams.height != imageHeight) {
                view.layoutParams = FrameLayout.LayoutParams(imageWidth, imageHeight).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            }

            // Without a border radius, the left corners default to zero and top-right to macro
            // spacing.
            val topLeftRadius = borderRadius ?: view.resources.getDimension(R.dimen.dimen_0)
            val topRightRadius = borderRadius
                ?: view.resources.getDimension(R.dimen.sushi_spacing_macro)
            // For a square image the bottom-right corner becomes a quarter circle of half the
            // side, for example 32 for a 64×64 image; otherwise it uses macro spacing regardless
            // of any border radius.
            val bottomRightRadius = if (imageHeight == imageWidth) {
                (imageWidth / 2).toFloat()
            } else {
                view.resources.getDimension(R.dimen.sushi_spacing_macro)
            }
            val bottomLeftRadius = borderRadius
                ?: view.resources.getDimension(R.dimen.dimen_0)

            data.setImageCornerRadius(
                view,
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius
            )
        }
    }
}
