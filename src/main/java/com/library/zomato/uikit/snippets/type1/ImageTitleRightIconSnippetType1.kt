/*
 * Renders an ActionResult as a tappable row: an optional left icon and image, a title that may
 * carry a start or end icon, a subtitle, a right title and a right icon, drawn over a background.
 * setData stores the data for the whole-view click listener registered in init, which passes it to
 * actionCallbacks.onResult. setData then applies margins, padding and each child view in turn,
 * converts cornerPadding into cornerRadii, and finally calls setConditionalBackground. The
 * background step reads cornerRadii, so it must run after the radii are updated.
 */
package com.library.zomato.uikit.snippets.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.lib.utils.buildIconTextDefault
import unnamed.ActionCallbacks
import unnamed.ActionResult
import unnamed.DataBindable
import unnamed.ImageTitleRightIconSnippetBinding
import unnamed.ResourceUtils
import unnamed.applyScaleType
import unnamed.bindIconText
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromDimens
import unnamed.showView
import unnamed.SnippetClickListener9

class ImageTitleRightIconSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: ActionCallbacks? = null,
) : FrameLayout(ctx, attrs, defStyleAttr),
    DataBindable<ActionResult> {
    /**
     * The layout is attached to this view when the field is initialised, so its child views
     * already exist when the init block and setData run.
     */
    val binding: ImageTitleRightIconSnippetBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.image_title_right_icon_snippet_type_1,
        this,
        true,
        null,
    )

    /**
     * This is read at tap time rather than captured, so reassigning it after construction changes
     * where later taps go.
     */
    var actionCallbacks: ActionCallbacks? = interaction

    /**
     * This is set by setData and read by the click listener; while it is null, taps on the view do
     * nothing.
     */
    internal var snippetData: ActionResult? = null
    /**
     * The eight values are x/y pairs for the top-left, top-right, bottom-right and bottom-left
     * corners. They stay zero until some data supplies cornerPadding, and they carry over between
     * setData calls.
     */
    private var cornerRadii = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)

    init {
        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_30dp)
        // Width fills the parent and height wraps the content; a parent that adds this view with
        // its own params replaces these.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A tap on the view reaches onResult only when both the stored data and the callbacks are
        // non-null.
        setOnClickListener {
            snippetData?.let { data ->
                actionCallbacks?.onResult(data)
            }
        }
    }

    /**
     * Sets the background from the gradient if one is given, otherwise from the stroke details
     * and background colour, then binds the background image.
     */
    private fun setConditionalBackground(data: ActionResult) {
        // With gradient data present, the stroke and colour branches below are skipped, because
        // the let block returns Unit rather than null. If the gradient drawable comes back null,
        // the root background is simply set to null.
        data.gradientColorData?.let { gradientData ->
            binding.root.background =
                gradientData
                    .getLinearGradientColorDrawable(context)
                    ?.also { drawable ->
                        drawable.cornerRadii = cornerRadii
                        val strokeDetails = data.strokeDetails
                        // A missing stroke or missing stroke part falls back to width 0 and the
                        // sushi_white colour.
                        val width = strokeDetails?.first ?: 0
                        val color = strokeDetails?.second ?: ResourceUtils.getColor(R.color.sushi_white)
                        drawable.setStroke(width, color)
                    }
        } ?: run {
            val bgColor = data.bgColor
            val bgColorRes = data.bgColorRes
            // On this stroke path, an explicit bgColor wins over bgColorRes, and white is used
            // when neither is set.
            data.strokeDetails?.let {
                val width = it.first ?: 0
                val color = it.second ?: ResourceUtils.getColor(R.color.sushi_white)
                val radii = cornerRadii
                val backgroundColor = when {
                    bgColor == null -> {
                        when {
                            bgColorRes != null -> ResourceUtils.getColor(bgColorRes)
                            else -> ResourceUtils.getColor(R.color.sushi_white)
                        }
                    }

                    else -> bgColor
                }

                // This draws with whatever cornerRadii holds now, which setData refreshes from
                // cornerPadding just before calling this method.
                setBackgroundWithStroke(backgroundColor, radii, color, width)
            } ?: run {
                // Without stroke details, the order flips: bgColorRes is checked before bgColor,
                // and the colour goes on the container. Only when neither is set is the root
                // background cleared.
                when {
                    bgColorRes != null -> binding.container.setZColor(ResourceUtils.getColor(bgColorRes))
                    bgColor != null -> binding.container.setZColor(bgColor)
                    else -> binding.root.background = null
                }
            }
        }
        // The background image is bound on every path, whichever background was chosen above.
        binding.bgImageZView.bindZImageVisibility(
            data.bgImage,
            null,
        )
    }

    /**
     * A null argument only clears snippetData; every view keeps whatever the previous data set.
     */
    override fun setData(data: ActionResult?) {
        snippetData = data
        // Margins and padding change only when given, so a rebind without them keeps the earlier
        // values.
        data?.margin?.let {
            setMarginsFromResources(it.left, it.top, it.right, it.bottom)
        }
        data?.containerPadding?.let {
            binding.container.setPaddingFromDimens(it.left, it.top, it.right, it.bottom)
        }

        data?.let {
            binding.tvLeftImageIcon.bindIconText(it.leftIcon)

            // The left image is shown when leftImage is non-null and hidden otherwise. Its size is
            // overridden only when both height and width are present.
            binding.leftImageZView.apply {
                it.leftImage?.run {
                    showView()
                    if (height != null && width != null) {
                        layoutParams = LayoutParams(
                            width ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_44dp),
                            height ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_44dp),
                        )
                    }
                    // CENTER_CROP and FIT_XY carry over, any other non-null ImageView type becomes
                    // CENTER_INSIDE, and null stays null.
                    val zScaleType = when (this.scaleType) {
                        null -> null
                        ImageView.ScaleType.CENTER_CROP -> ScaleType.CENTER_CROP
                        ImageView.ScaleType.FIT_XY -> ScaleType.FIT_XY
                        else -> ScaleType.CENTER_INSIDE
                    }
                    applyScaleType(
                        zScaleType,
                        ImageView.ScaleType.CENTER_INSIDE,
                    )
                    // When the data has no cornerRadius, the 0dp dimension is used, giving square
                    // corners.
                    setCornerRadius(
                        it.cornerRadius ?: ResourceUtils.getDimension(R.dimen.dimen_0dp),
                    )
                    bindZImageVisibility(this, null)
                } ?: hideView()
            }
            // The second left image view is always hidden here, while its text-icon counterpart is
            // still bound from leftIcon2.
            binding.leftImageIcon2.hideView()
            binding.tvLeftImageIcon2.bindIconText(it.leftIcon2)
            binding.title.apply {
                it.title?.let { titleData ->
                    showView()

                    // A textAlignment string is turned into a gravity; when none is given, the
                    // title aligns to START.
                    titleData.textAlignment?.let { alignment ->
                        gravity = getGravityFromString(alignment)
                    } ?: run {
                        gravity = Gravity.START
                    }
                    when {
                        // When both an end icon and a start icon are non-empty, the end icon wins.
                        // The icon text is built at sushi_textsize_200, and the title's type, if
                        // set, is applied after the text.
                        titleData.iconEndIcon.isNotEmpty() -> {
                            setTextColor(titleData.getTextColor(context))
                            text = buildIconTextDefault(
                                context,
                                false,
                                titleData.iconEndIcon,
                                titleData.text,
                                context.resources.getDimension(R.dimen.sushi_textsize_200),
                                titleData.getTextColor(context),
                                it.autoWrap,
                                titleData.getIconEndColor(context),
                            )
                            titleData.type?.let { sizingId -> this.setTextViewType(sizingId) }
                        }
                        titleData.iconStartIcon.isNotEmpty() -> {
                            setTextColor(titleData.getTextColor(context))
                            text = buildIconTextDefault(
                                context,
                                true,
                                titleData.iconStartIcon,
                                titleData.text,
                                context.resources.getDimension(R.dimen.sushi_textsize_200),
                                titleData.getTextColor(context),
                                it.autoWrap,
                                titleData.getIconStartColor(context),
                            )
                            titleData.type?.let { sizingId -> this.setTextViewType(sizingId) }
                        }
                        else -> {
                            // Without either icon, the title goes through the markdown binder
                            // instead of the icon-text builder.
                            bindMarkdownTextDefaults(titleData)
                        }
                    }
                } ?: hideView()
                // This runs whether the title was shown or hidden.
                compoundDrawablePadding = context.getPixelOffset(R.dimen.sushi_spacing_micro)
            }

            binding.subtitle.apply {
                it.subtitle?.let { subtitleData ->
                    showView()
                    bindMarkdownTextDefaults(subtitleData)
                } ?: hideView()
            }

            binding.rightTitle.apply {
                it.rightTitle?.let { rightTitleData ->
                    showView()
                    bindMarkdownTextDefaults(rightTitleData)
                } ?: hideView()
            }

            binding.tvRightIcon.apply {
                bindIconText(it.rightIcon)
                // A tap on the right icon dismisses through the callback, when there is an icon.
                setOnClickListener(SnippetClickListener9(it, this@ImageTitleRightIconSnippetType1))
            }

            // The cornerPadding sides are passed to the container as its corner radii, and below
            // they are also copied into cornerRadii for the background.
            binding.container.run {
                it.cornerPadding?.run {
                    setCornerRadii(left, top, right, bottom)
                }
                // zRadius holds a dimension resource id, which is resolved to pixels here.
                it.zRadius?.let {
                    zRadius = ResourceUtils.getDimension(it)
                }
                it.elevation?.let {
                    // Elevation is applied to this outer view, not to the container.
                    this@ImageTitleRightIconSnippetType1.elevation = it.toFloat()
                }
                // Each value fills both x and y of one corner: left to top-left, top to
                // top-right, right to bottom-right, bottom to bottom-left. Padding(8, 8, 8, 8) gives
                // eight 8f values. Without cornerPadding, the previous radii stay.
                it.cornerPadding?.let {
                    cornerRadii =
                        floatArrayOf(
                            it.left,
                            it.left,
                            it.top,
                            it.top,
                            it.right,
                            it.right,
                            it.bottom,
                            it.bottom,
                        )
                }
            }

            // The background goes last because it depends on the cornerRadii assigned just above.
            setConditionalBackground(it)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
