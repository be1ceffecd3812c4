/*
 * Renders a vertical card from a V2ImageTextSnippetDataType14: two rounded images, a title, a
 * subtitle that may end in a bold button label, a tag and button action row, a list of
 * icon-and-text subtitle rows and an optional icon tag. The constructor inflates the layout into
 * this view, looks up its children and installs click listeners that read the bound data field
 * only when a click happens, so clicks before the first setData do nothing. setData stores the
 * data and then rebinds every child, resetting listeners, visibility, padding and background so
 * that a second bind does not keep state from an earlier one. User actions go through the optional
 * interaction listener: button, subtitle-button and action-row clicks report onButtonClick, and a
 * click elsewhere on the card reports onSnippetClick.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.ZIconWithTextView
import com.zomato.ui.lib.utils.loadImage
import unnamed.DataBindable
import unnamed.ImageTextClickListener
import unnamed.ColorResolver
import unnamed.getPixelOffset
import unnamed.getColorFromData
import unnamed.bindIconFontData
import unnamed.bindTextDataDefaults
import unnamed.bindTextData
import unnamed.bindIconData
import unnamed.setShapeBackgroundDefault
import unnamed.setMarginsFromResources
import unnamed.setTrackedClickListenerLazy
import unnamed.getTextViewTypeFromSize

/**
 * The interaction listener is a public constructor property, so callers can replace it later. Each
 * callback is looked up through it when the event fires, so a null listener drops events without
 * error.
 */
class ZV2ImageTextSnippetType14 @JvmOverloads constructor(
    ctx: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextClickListener? = null,
) : LinearLayout(ctx, attr, defStyleAttr), DataBindable<V2ImageTextSnippetDataType14> {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Holds the last data passed to setData. It stays null until the first non-null bind and can
     * only be changed by setData.
     */
    var data: V2ImageTextSnippetDataType14? = null

        private set
    /**
     * View.inflate with a non-null root attaches the layout to this view and returns the root, so
     * this field refers to the snippet itself, and setData replaces its background. It must stay
     * above the findViewById fields, because they initialise in declaration order and need the
     * inflated children.
     */
    val backgroundView: View? =
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_14, this)
    private val actionLayout: FrameLayout = findViewById(R.id.action_layout)
    private val button: ZButton = findViewById(R.id.button)
    private val separator: ZSeparator = findViewById(R.id.separator)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val tag2Container: LinearLayout = findViewById(R.id.tag2_container)
    private val tag2Icon: ZIconFontTextView = findViewById(R.id.tag2_icon)
    private val tag2Text: ZTextView = findViewById(R.id.tag2_text)
    private val tagView: ZTag = findViewById(R.id.tagView)
    private val title: ZTextView = findViewById(com.razorpay.R.id.title)
    private val topImage: ZRoundedImageView = findViewById(R.id.topImage)
    private val topImage2: ZRoundedImageView = findViewById(R.id.topImage2)
    private val verticalSubtitlesContainer: LinearLayout =
        findViewById(R.id.vertical_subtitles_container)

    /**
     * Defaults applied once at construction: full width, wrap-content height and vertical
     * stacking.
     */
    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
        orientation = VERTICAL

        // The click handler forwards to onButtonClick only once data is bound. The impression
        // callback passes data as it is, so it may still be null.
        setTrackedClickListenerLazy(
            { _: View ->
                data?.let {
                    interaction?.onButtonClick(it)
                }
            },
            button,
            { interaction?.buttonImpression(data) },
        )

        // Initial side and bottom padding with no top padding. setData overwrites it with
        // layoutConfigData values or these same defaults.
        val leftPadding = getPixelOffset(context, R.dimen.sushi_spacing_page_side)
        val rightPadding = getPixelOffset(context, R.dimen.sushi_spacing_page_side)
        val bottomPadding = getPixelOffset(context, R.dimen.sushi_spacing_page_side)

        setPadding(leftPadding, 0, rightPadding, bottomPadding)
        setOnClickListener {
            data?.let {
                interaction?.onSnippetClick(it)
            }
        }
    }

    /**
     * A null argument returns at once and leaves the previous data and every view as they were.
     */
    override fun setData(data: V2ImageTextSnippetDataType14?) {
        data ?: return

        this@ZV2ImageTextSnippetType14.data = data
        loadImage(data.imageData, topImage, R.dimen.dimen_18)
        loadImage(data.image2Data, topImage2, R.dimen.dimen_18)
        val iconPadding = getPixelOffset(context, R.dimen.size_3)
        title.compoundDrawablePadding = iconPadding
        title.bindTextDataDefaults(
            ZTextData.create(25, data.titleData)
        )
        subtitle.apply {
            // With a subtitle button, the subtitle is built by hand instead of through
            // bindTextDataDefaults, so only the text and the font size are taken from
            // subtitleData.
            if (data.subtitleButton != null) {
                // Button text is appended in bold after the subtitle text
                val buttonText = if (data.subtitleButton?.text?.isNotEmpty() == true) {
                    " " + (data.subtitleButton?.text ?: "")
                } else {
                    ""
                }
                // The button label is joined with a leading space, and the bold span covers only
                // that tail. Example: subtitle "Save 20%" (8 chars) plus button text "Apply" gives
                // " Apply" (6 chars), for 14 in total, so the span runs from 8 to 14. With empty
                // button text the span has zero length.
                val subtitleSpannable =
                    SpannableString(
                        TextUtils.concat(
                            data.subtitleData?.text ?: "",
                            buttonText
                        )
                    )
                subtitleSpannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    subtitleSpannable.length - buttonText.length,
                    subtitleSpannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The size comes from the subtitle's font when it is present, otherwise from a
                // fixed regular size data. It is resolved to pixels and applied in px units.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getPixelOffset(
                        context,
                        ZTextView.getTextSizeDimen(
                            data.subtitleData?.font?.getTextViewTypeFromSize()
                                ?: TextSizeData("regular", "300").getTextViewTypeFromSize()
                        )
                    ).toFloat()
                )
                // In this mode, tapping the subtitle acts like the button and reports
                // onButtonClick, not onSnippetClick.
                setOnClickListener {
                    data?.let {
                        interaction?.onButtonClick(it)
                    }
                }
                setText(subtitleSpannable)
            } else {
                // On Android, setOnClickListener marks the view clickable even when it is passed
                // null. isClickable is therefore reset afterwards so that a tap falls through to
                // the card's own listener.
                setOnClickListener(null)
                isClickable = false
                bindTextDataDefaults(
                    ZTextData.create(13, data.subtitleData)
                )
                subtitle.compoundDrawablePadding = getPixelOffset(context, R.dimen.sushi_spacing_nano)
            }
            // The subtitle is shown when it has text, or when there are vertical subtitles and a
            // subtitle button. With a button, empty subtitle text and no vertical subtitles, it is
            // hidden even though the button label was set.
            visibility = if (!TextUtils.isEmpty(data.subtitleData?.text)
                || (data.verticalSubtitles?.isNotEmpty() == true && data.subtitleButton != null)
            ) View.VISIBLE else View.GONE
        }

        tagView.setZTagDataWithVisibility(
            ZTagData.create(
                data = data.tagData,
                tagColorRes = R.color.sushi_blue_050,
                textColorRes = R.color.sushi_black,
                tagType = 4,
                borderColorRes = R.color.sushi_blue_500
            )
        )
        setMarginsFromResources(
            data.layoutConfigData?.marginStart,
            data.layoutConfigData?.marginTop,
            data.layoutConfigData?.marginEnd,
            data.layoutConfigData?.marginBottom
        )
        // Padding comes from layoutConfigData when it is present. Otherwise the constructor's
        // defaults are used, so a rebind without config undoes padding from an earlier bind.
        data.layoutConfigData?.apply {
            setPadding(getPixelOffset(context, paddingStart),
                getPixelOffset(context, paddingTop),
                getPixelOffset(context, paddingEnd),
                getPixelOffset(context, paddingBottom))
        } ?: run {
            setPadding(getPixelOffset(context, R.dimen.sushi_spacing_page_side),
                getPixelOffset(context, R.dimen.dimen_0),
                getPixelOffset(context, R.dimen.sushi_spacing_page_side),
                getPixelOffset(context, R.dimen.sushi_spacing_page_side))
        }

        button.setButtonData(data.button)
        if (data.hideSeparator == true) {
            separator.visibility = View.GONE
        } else {
            separator.visibility = View.VISIBLE
        }
        // This check overrides the one above. With neither tag nor button, both the action row and
        // the separator are hidden, even when hideSeparator is false or null.
        if (data.tagData == null && data.button == null) {
            separator.visibility = View.GONE
            actionLayout.visibility = View.GONE
        } else {
            actionLayout.visibility = View.VISIBLE
        }

        verticalSubtitlesContainer.apply {
            val verticalSubtitlesTextList = data.verticalSubtitles
            // An empty or null list only hides the container. Old children are removed on the next
            // non-empty bind.
            if (verticalSubtitlesTextList.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                removeAllViews()
                visibility = View.VISIBLE
                // A single params object with a top gap is shared by every row added below.
                val params = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
                }
                verticalSubtitlesTextList.forEach { item ->
                    val child = ZIconWithTextView(context)
                    val iconData = item.icon
                    val subtitleTextColorData = item.title?.color
                    child.icon.apply {
                        bindIconData(iconData, 8)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                                .toFloat())
                        // The icon colour uses the icon's own colour when it has one, otherwise
                        // the row title's colour. Whichever is chosen falls back to grey 700 when
                        // it resolves to null.
                        setTextColor(
                            if (iconData?.color == null) {
                                getColorFromData(context, subtitleTextColorData)
                                    ?: ColorResolver.getColor(context, R.color.sushi_grey_700)
                            } else {
                                getColorFromData(context, iconData?.color)
                                    ?: ColorResolver.getColor(context, R.color.sushi_grey_700)
                            }
                        )
                    }
                    // Shifts the text right by iconSpacing to leave room for the icon.
                    child.text.setPadding(child.iconSpacing, 0, 0, 0)
                    child.setTextData(
                        ZTextData.create(12, item.title, color = R.color.sushi_grey_700)
                    )
                    child.layoutParams = params
                    // The item id is stored as the row's view tag only when it is non-empty.
                    if (!item.id.isNullOrEmpty()) {
                        child.tag = item.id
                    }
                    addView(child)
                }
            }
        }

        // Called on every non-null bind, not from a click.
        interaction?.onSubtitle2Click(data)


        // Uses the gradient drawable when gradientColorData yields one. Otherwise the background
        // is cleared so that a gradient from an earlier bind does not remain.
        backgroundView.let {
            val solidDrawable = data.gradientColorData?.getLinearGradientColorDrawable(context)
            if(solidDrawable != null) {
                it?.background = solidDrawable
            } else {
                it?.background = null
            }
        }
        // The action row itself reports onButtonClick only when the button has a click action and
        // the tag has none. In every other case its listener is removed.
        if (data.tagData?.clickAction == null && data.button?.clickAction != null) {
            actionLayout.setOnClickListener { view -> data.let {
                interaction?.onButtonClick(it)
            } }
        } else {
            actionLayout.setOnClickListener(null)
        }

        // With iconTagData, the secondary tag is shown with theme colour defaults for its icon and
        // text. Its background and stroke colours fall back to white when tagColorData or
        // borderColor resolve to null.
        data.iconTagData?.let {
            tag2Container.visibility = View.VISIBLE

            val zIconData = ZIconData.create(
                data = data.iconTagData?.iconData,
                colorAttr = R.attr.themeColor500,
                colorRes = R.color.sushi_red_500
            )
            tag2Icon.bindIconFontData(zIconData)

            val zTextData = ZTextData.create(
                12,
                data.iconTagData?.tagText,
                colorAttr = R.attr.themeColor500
            )
            tag2Text.bindTextData(zTextData)

            tag2Container.setShapeBackgroundDefault(
                bgColor = getColorFromData(context, data.iconTagData?.tagColorData)
                    ?: ColorResolver.getColor(context, R.color.sushi_white),
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.size_12)
                    .toFloat(),
                strokeColor = getColorFromData(context, data.iconTagData?.borderColor)
                    ?: ColorResolver.getColor(context, R.color.sushi_white),
                strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        } ?: run {
            // Without iconTagData, the secondary tag is hidden so that one from an earlier bind
            // does not stay visible.
            tag2Container.visibility = View.GONE
        }
    }
}
