package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.utils.appendSubtitles
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.setAspectRatioSize
import com.zomato.ui.lib.utils.setImageContainerBorder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Binds a TitleRvData item to a reusable row. It holds a title, a subtitle, optional images,
 * vertical subtitles, tags and a right-hand button. Taps on the button, the title or either image
 * are sent to listener as a deeplink string.
 */
class TitleViewHolder(ctx: Context, val listener: TitleDataListener?) : AsyncCell(ctx, null, 0), DataBindable<TitleRvData>, ViewCallbacks {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    private lateinit var bottomTagsContainer: LinearLayout
    private lateinit var llTextContainer: LinearLayout
    private lateinit var root: LinearLayout
    private lateinit var seeAllTV: ZButton
    private lateinit var subtitleTv: ZTextView
    private lateinit var titleImage: ZRoundedImageView
    private lateinit var titleTv: ZTextView
    private lateinit var verticalSubtitles: ZTextView
    private lateinit var topImage: ZRoundedImageView
    private lateinit var bottomImage: ZRoundedImageView
    private lateinit var itemView: View
    private lateinit var fadeTransition: Fade
    private lateinit var titleImageContainer: FrameLayout

    /**
     * The item bound last. Click handlers and the onShow/onHide hooks read it, so it must be
     * swapped only after the observer is detached from the previous item.
     */
    var currentData: TitleRvData? = null

    /**
     * Passed as the corner size to setAspectRatioSize for the top and bottom images.
     */
    private val cornerRadius = 4.875f

    /**
     * Vertical and horizontal padding applied to every bottom tag created in setData.
     */
    private val verticalPadding =
        resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    private val horizontalPadding =
        resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    // Shows or hides the right button when the item's live data changes
    private val dataObserver = Observer<Boolean> { hide ->
        TransitionManager.beginDelayedTransition(root, fadeTransition)
        // Only an explicit true hides the button. A null or false value shows it again, with the
        // fade limited to seeAllTV by fadeTransition.
        seeAllTV.visibility = if (hide == true) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(): Int = R.layout.layout_title_vr

    /**
     * runBlocking holds the calling thread until every lookup has finished. That way all lateinit
     * view fields are set before the listeners and the fade are attached below.
     */
    override fun onViewInflated(view: View) {
        runBlocking(Dispatchers.Default) {
            itemView = view

            titleImage = view.findViewById(R.id.titleImage)

            titleImageContainer = view.findViewById(R.id.title_image_container)

            titleTv = view.findViewById(R.id.titleTv)

            subtitleTv = view.findViewById(R.id.subtitleTv)

            seeAllTV = view.findViewById(R.id.seeAllTV)

            llTextContainer = view.findViewById(R.id.llTextContainer)

            root = view.findViewById(R.id.root)

            topImage = view.findViewById(R.id.top_image)

            bottomImage = view.findViewById(R.id.bottom_image)

            verticalSubtitles = view.findViewById(R.id.veritcal_subtitles)

            bottomTagsContainer = view.findViewById(R.id.bottom_tags_container)
        }
        // All four clickable views share one action. Before the first setData, currentData is null
        // and a tap does nothing.
        seeAllTV.setOnClickListener {
            currentData?.let { handleClickAction(it) }
        }
        titleTv.setOnClickListener {
            currentData?.let { handleClickAction(it) }
        }
        topImage.setOnClickListener {
            currentData?.let { handleClickAction(it) }
        }
        bottomImage.setOnClickListener {
            currentData?.let { handleClickAction(it) }
        }
        // Must be built before any item is bound, because dataObserver reads this lateinit field
        // and would throw if it fired first.
        fadeTransition = Fade().apply {
            duration = 200
            addTarget(seeAllTV)
        }
    }

    /**
     * Handles a tap in two independent steps: send a deeplink to the listener, then track the
     * click.
     */
    private fun handleClickAction(data: TitleRvData) {
        val button = data.buttonData
        // Only DeeplinkActionData yields a URL. Any other action type, or no button at all,
        // becomes an empty string, and the listener is skipped. Tracking still runs whenever a
        // button exists and does not disable tracking.
        val deeplink = button?.clickAction?.actionData
            ?.let {
                (it as? DeeplinkActionData)?.url
            }
            .nullToEmpty()
        if (!TextUtils.isEmpty(deeplink))
            listener?.onValueChanged(deeplink)
        if (button != null && !button.disableClickTracking()) {
            TrackingEventSender.trackClick(button)
        }
    }

    override fun setData(item: TitleRvData?) {
        // A null item leaves the previous binding on screen unchanged.
        item ?: return
        // Detach from the old item's LiveData before replacing currentData. Otherwise the old item
        // could still hide or show this recycled row's button.
        currentData?.hideRightButtonLD?.removeObserver(dataObserver)
        // Reset, because the observer may have left the button GONE for the previous item.
        seeAllTV.visibility = View.VISIBLE
        val view = itemView
        currentData = item
        // With a button, the text column keeps room on its end: buttonTextSpacing if given, else
        // the macro spacing. Without a button the margin shrinks to femto spacing.
        currentData?.buttonData?.let {
            val params = llTextContainer.layoutParams as? ViewGroup.MarginLayoutParams
            params?.marginEnd = view.resources.getDimensionPixelOffset(
                currentData?.buttonTextSpacing ?: R.dimen.sushi_spacing_macro
            )
        } ?: run {
            val params = llTextContainer.layoutParams as? ViewGroup.MarginLayoutParams
            params?.marginEnd = view.resources.getDimensionPixelOffset(
                R.dimen.sushi_spacing_femto
            )
        }
        seeAllTV.apply {
            // Any type other than null or "text" gets the full button style, for example type
            // "solid". A null type or "text" falls through to the plain text-link style.
            if (item.buttonData?.let { it.type != null && it.type != "text" } == true) {
                setButtonData(
                    item.buttonData,
                    R.dimen.sushi_spacing_micro
                )
                // Inside apply this assigns the button's own corner radius, since the holder's
                // cornerRadius is a read-only Float.
                cornerRadius = resources.getDimensionPixelOffset(R.dimen.corner_radius_base)
                val horPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                val verPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between_large)
                setPadding(horPadding, verPadding, horPadding, verPadding)
            } else {
                val buttonData = item.buttonData
                setButtonType(2)
                // A missing size is treated as "medium".
                val sizeIndex = buttonData?.size.let {
                    if (it == null) "medium".getSizeIndex() else it.getSizeIndex()
                }
                setButtonDimension(sizeIndex)
                // A missing font maps straight to weight value 600. A given font is mapped to a
                // size type first, then to a font type.
                val textViewType = buttonData?.font.let {
                    if (it == null) 600
                    else
                        ZTextView.getFontType(it.getTextViewTypeFromSize())
                }
                setTextFontWeight(textViewType)
                setPadding(0, 0, 0, 0)
                // The label with its prefix and suffix icon glyphs, in the label's colour and size.
                setTextWithIcons(buttonData?.text ?: "", currentTextColor, buttonData?.suffixIcon?.code,
                    buttonData?.prefixIcon?.code, textSize, false, intArrayOf(), floatArrayOf())
                // The background colour is preferred over the plain colour. The text colour and
                // content description are set only when one of them resolves.
                val color = context.getColorFromData(buttonData?.bgColor ?: buttonData?.color)
                color?.let {
                    setTextColor(it)
                    setContentDescription(this@TitleViewHolder.currentData?.contentDescription?.getAccessibilityTextToRead())
                }
            }
        }
        // A null or blank URL hides both the image and its bordered container.
        if (item.titleImage?.url.isNullOrBlank()) {
            titleImage.visibility = View.GONE
            titleImageContainer.visibility = View.GONE
        } else {
            titleImage.setImageContainerBorder(
                titleImageContainer,
                item.titleImage,
                R.dimen.size_32
            )
            titleImage.visibility = View.VISIBLE
        }

        topImage.setAspectRatioSize(item.topImage, cornerRadius, R.dimen.size24)
        topImage.bindImageVisibility(item.topImage, null)
        bottomImage.setAspectRatioSize(item.bottomImage, cornerRadius, R.dimen.size24)
        bottomImage.bindImageVisibility(item.bottomImage, null)
        // Rewrites the title text stored in the item itself, so the uppercased text stays in the
        // data for later binds.
        if (item.isAllCaps) {
            item.titleData?.apply { text = item.titleData?.text?.uppercase(Locale.ROOT) }
        }
        val titleData = item.titleData
        val title = parseMarkdownTextDefaults(view.context, titleData?.text)
        val textData = item.textData
        // A ready-made textData takes precedence. Everything built from titleData below applies
        // only when textData is null.
        if (textData == null) {
            // The start icon is sized from the prefix icon's own font size. Without one, null lets
            // the text data use its default.
            val iconSize = if (titleData?.prefixIcon?.fontSize != null) {
                view.resources.getDimensionPixelSize(
                    ZTextView.getTextSizeFromType(getIconTextViewType(titleData?.prefixIcon))
                )
            } else null
            titleTv.setTextData(
                ZTextData.create(
                    36,
                    titleData,
                    defaultTextCharSequence = title,
                    textStyle = 3,
                    colorId = R.color.sushi_black,
                    iconStartSize = iconSize,
                    maxLines = 3
                )
            )
            // Inline icons are drawn only when a suffix icon exists. In that case the compound
            // drawables are cleared and the glyphs are built into the text.
            if (!titleData?.suffixIcon?.code.isNullOrEmpty()) {
                // Icons are drawn inside the text, each with its own color and size
                val iconColors = ArrayList<Int>()
                // The colour and size lists are filled prefix first, then suffix, so their indexes
                // match. With both icons, index 0 is the prefix and index 1 is the suffix. With
                // only a suffix, each list has one entry.
                if (!titleData?.prefixIcon?.code.isNullOrBlank()) {
                    // Each icon's colour falls back from the icon's own colour, to the title
                    // colour, to sushi_black.
                    iconColors.add(
                        view.context.getColorFromData(titleData?.prefixIcon?.color)
                            ?: view.context.getColorFromData(titleData?.color)
                            ?: ContextCompat.getColor(view.context, R.color.sushi_black)
                    )
                }
                if (!titleData?.suffixIcon?.code.isNullOrBlank()) {
                    iconColors.add(
                        view.context.getColorFromData(titleData?.suffixIcon?.color)
                            ?: view.context.getColorFromData(titleData?.color)
                            ?: ContextCompat.getColor(view.context, R.color.sushi_black)
                    )
                }
                val iconSizes = ArrayList<Float>()
                if (!titleData?.prefixIcon?.code.isNullOrBlank()) {
                    // An icon with no font size takes the title's current text size.
                    if (titleData?.prefixIcon?.fontSize != null) {
                        iconSizes.add(
                            view.context.resources.getDimensionPixelOffset(
                                ZTextView.getTextSizeFromType(getIconTextViewType(titleData?.prefixIcon))
                            ).toFloat()
                        )
                    } else {
                        iconSizes.add(titleTv.textSize)
                    }
                }
                if (!titleData?.suffixIcon?.code.isNullOrBlank()) {
                    if (titleData?.suffixIcon?.fontSize != null) {
                        iconSizes.add(
                            view.context.resources.getDimensionPixelOffset(
                                ZTextView.getTextSizeFromType(getIconTextViewType(titleData?.suffixIcon))
                            ).toFloat()
                        )
                    } else {
                        iconSizes.add(titleTv.textSize)
                    }
                }
                titleTv.gravity = Gravity.CENTER
                // Removes the start and end drawables, so the icons are not shown twice once they
                // are built into the text.
                titleTv.setTextDrawableStart(null)
                titleTv.setTextDrawableEnd(null)
                // Rebuilds the text that setTextData just applied, adding the suffix and prefix
                // glyphs with the per-icon colours and sizes gathered above.
                titleTv.text = buildTextWithSuffix(
                    view.context,
                    titleTv.text,
                    view.context.getColorFromData(titleData?.color)
                        ?: ContextCompat.getColor(view.context, R.color.sushi_black),
                    titleData?.suffixIcon?.code ?: "",
                    titleData?.prefixIcon?.code ?: "",
                    titleTv.textSize,
                    true,
                    iconColors.toIntArray(),
                    iconSizes.toFloatArray(),
                    false
                )
            } else {
                // Without a suffix icon, only a prefix icon gets macro drawable padding. Otherwise
                // the padding is zero.
                titleTv.compoundDrawablePadding = view.resources.getDimensionPixelSize(
                    if (titleData?.prefixIcon != null)
                        R.dimen.sushi_spacing_macro
                    else R.dimen.dimen_0
                )
            }
        } else {
            titleTv.setTextData(textData)
        }

        // Runs after the title branch, so an alignment string, or else START, sets the final
        // gravity.
        val titleAlignment = item.titleData?.alignment
        if (!titleAlignment.isNullOrEmpty()) {
            titleTv.gravity = getGravityFromString(titleAlignment)
        } else {
            titleTv.gravity = Gravity.START
        }

        subtitleTv.setTextData(
            ZTextData.create(
                13,
                item.subtitleData,
                colorId = R.color.sushi_grey_600
            )
        )

        val subtitleAlignment = item.subtitleData?.alignment
        if (!subtitleAlignment.isNullOrEmpty()) {
            subtitleTv.gravity = getGravityFromString(subtitleAlignment)
        } else {
            subtitleTv.gravity = Gravity.START
        }

        val verticalSubtitlesList = item.verticalSubtitles
        val spannableStringBuilder = SpannableStringBuilder()
        // The vertical subtitles are joined into one spannable with a five-space separator, in
        // grey_700 at the textsize_200 size.
        if (!verticalSubtitlesList.isNullOrEmpty()) {
            verticalSubtitles.visibility = View.VISIBLE
            appendSubtitles(
                spannableStringBuilder,
                verticalSubtitles.context,
                verticalSubtitlesList.orEmpty(),
                verticalSubtitles.context.getPixelOffset(R.dimen.sushi_textsize_200).toFloat(),
                ContextCompat.getColor(
                    verticalSubtitles.context,
                    R.color.sushi_grey_700
                ),
                "     "
            )
            verticalSubtitles.text = spannableStringBuilder
        } else {
            verticalSubtitles.visibility = View.GONE
        }

        val tagsList = item.bottomTags
        if (!tagsList.isNullOrEmpty()) {
            bottomTagsContainer.visibility = View.VISIBLE
            // The row is reused, so earlier tags are removed before this item's tags are added.
            bottomTagsContainer.removeAllViews()
            for (tagData in tagsList.orEmpty()) {
                ZTag(view.context).apply {
                    setTagData(tagData)
                    setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    bottomTagsContainer.addView(this)
                    // The margin is set after addView, once the tag is in the container.
                    setMarginsFromResources(end = R.dimen.sushi_spacing_macro)
                }
            }
        } else {
            bottomTagsContainer.visibility = View.GONE
        }

        // Observe the new item's LiveData only after binding is done, so a hide value applies on
        // top of the visibility reset above.
        currentData?.hideRightButtonLD?.observeForever(dataObserver)

        // Wrapped text sizes to its content. Otherwise the title fills the row's width.
        titleTv.layoutParams.width =
            if (item.isTextWrapped) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        titleTv.compoundDrawablePadding =
            if (item.isTextWrapped)
                // Wrapped text gets macro drawable padding. Unwrapped text keeps whatever padding
                // the title branch set above.
                titleTv
                    .context
                    ?.getPixelOffset(R.dimen.sushi_spacing_macro) ?: 0
            else
                titleTv.compoundDrawablePadding
        titleTv.setContentDescription(titleData?.contentDescription?.accessibilityTextToRead)

        subtitleTv.layoutParams.width =
            if (item.isTextWrapped) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        subtitleTv.compoundDrawablePadding =
            if (item.isTextWrapped)
                subtitleTv
                    .context
                    ?.getPixelOffset(R.dimen.sushi_spacing_macro) ?: 0
            else
                subtitleTv.compoundDrawablePadding

        val layoutConfig = item.layoutConfigData
        // Margins come from layoutConfig. Each entry is passed through, including null ones, when
        // there is no config.
        view.setMarginsFromResources(
            start = layoutConfig?.marginStart,
            top = layoutConfig?.marginTop,
            end = layoutConfig?.marginEnd,
            bottom = layoutConfig?.marginBottom
        )
        val context = view.context
        // Each padding side resolves its resource, or falls back to dimen_0 when the config or
        // that side is missing.
        view.setPadding(
            layoutConfig?.paddingStart?.let { idRes ->
                context.getPixelOffset(idRes)
            } ?: context.getPixelOffset(R.dimen.dimen_0),
            layoutConfig?.paddingTop?.let { idRes ->
                context.getPixelOffset(idRes)
            } ?: context.getPixelOffset(R.dimen.dimen_0),
            layoutConfig?.paddingEnd?.let { idRes ->
                context.getPixelOffset(idRes)
            } ?: context.getPixelOffset(R.dimen.dimen_0),
            layoutConfig?.paddingBottom?.let { idRes ->
                context.getPixelOffset(idRes)
            } ?: context.getPixelOffset(R.dimen.dimen_0)

        )
        root.setContentDescription(item.contentDescription?.getAccessibilityTextToRead())
    }

    /**
     * Pairs with onHide, so the button follows the LiveData only while the row is shown.
     */
    override fun onShow() {
        currentData?.hideRightButtonLD?.observeForever(dataObserver)
    }
    override fun onHide() { currentData?.hideRightButtonLD?.removeObserver(dataObserver) }
}
