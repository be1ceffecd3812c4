/*
 * Builds a banner snippet row by inflating a layout into this LinearLayout, checking that each
 * required child exists and wrapping them in a binding object. The banner shows a title, subtitle,
 * icon, tag, left image, right button and an optional Lottie animation. setData then copies fields
 * of a SnippetData3 onto those children, hiding a view or clearing its listener when its field is
 * null. Rebinding the same instance with new data resets most state that an earlier bind left
 * behind. Popup completion events are forwarded to a HighlightPopupManager that the view owns.
 */
package com.library.zomato.uikit.snippets.type64

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTagData
import unnamed.BannerButtonClickListener
import unnamed.ClickActionListener8
import unnamed.CompletionListener2
import unnamed.DataBindable
import unnamed.dpToPxSystemFloat
import unnamed.HighlightPopupManager
import unnamed.LottieHolder
import unnamed.LottieInflateListener
import unnamed.PopupWindowHolder
import unnamed.SnippetClickHandler6
import unnamed.SnippetData3
import unnamed.StatusCallback2
import unnamed.TitleSubtitleRightButtonType64Binding
import unnamed.TrackingHelper
import unnamed.applyImageSize
import unnamed.bindIconText
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.buildCornerRadii
import unnamed.color
import unnamed.drawable
import unnamed.getColorFromData
import unnamed.getOrientationFromData
import unnamed.hideView
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromResources
import unnamed.setPaddingFromDimens
import unnamed.showView
import unnamed.toPixels
import unnamed.toPixelsFloat

class TitleSubtitleRightButtonType64View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interactionListener: StatusCallback2? = null
) : LinearLayout(ctx, set, defStyleAttr), DataBindable<SnippetData3>, CompletionListener2 {
    /**
     * The JVM accessors are both named data, so the property setter does not clash on the JVM with
     * the overridden setData method of the same signature.
     */
    @get:JvmName("data") @set:JvmName("data") var data: SnippetData3? = null
    @JvmField
    var interaction: StatusCallback2? = null
    @JvmField
    var lottieHolder: LottieHolder? = null

    /**
     * Delegates to popupHelper; this runs only on calls, after construction, so the property being
     * declared below is already set.
     */
    override fun onComplete() {
        popupHelper.onComplete()
    }

    val popupHelper = HighlightPopupManager()

    val zPopupWindow: PopupWindowHolder
        get() = popupHelper.popupState

    val binding: TitleSubtitleRightButtonType64Binding

    /**
     * Fixed 1dp stroke width for the border drawn from borderColor, resolved to pixels once per
     * instance.
     */
    private val borderWidth = R.dimen.dimen_1dp.toPixels()
    /**
     * Default for the borderColor background: eight equal 8dp values, which covers every corner.
     */
    private val cornerRadii = R.dimen.dimen_8dp.toPixelsFloat().let { radius ->
        floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }
    /**
     * Equals LayoutParams.MATCH_PARENT and is compared against the height in the incoming layout
     * params.
     */
    private val matchParentHeight = -1

    init {
        interaction = interactionListener
        // Inflated with attachToRoot false and then added by hand, so the child is the view
        // returned here and can be cast below.
        val view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, this, false)
        addView(view)

        // Looks up a required child of the inflated layout, failing with its resource name when absent
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bannerButton = requireView<ZButton>(R.id.banner_button)
        val bannerIcon = requireView<ZIconFontTextView>(R.id.banner_icon)
        val bannerSubtitle = requireView<ZTextView>(R.id.banner_subtitle)
        val bannerTitle = requireView<ZTextView>(R.id.banner_title)
        // Barrier and top_empty_view are looked up only so that a layout without them fails here;
        // their results are not kept.
        requireView<Barrier>(R.id.barrier)
        val layoutText = requireView<LinearLayout>(R.id.layout_text)
        val leftImage = requireView<ZRoundedImageView>(R.id.left_image)
        // The inflated root is passed to the binding twice, as its first and its eighth argument.
        val rootLayout = view as ZDrawableConstraintLayout
        val tag = requireView<ZTag>(R.id.tag)
        requireView<View>(R.id.top_empty_view)
        val viewStubLottie = requireView<ViewStub>(R.id.view_stub_lottie)
        binding = TitleSubtitleRightButtonType64Binding(
            rootLayout,
            bannerButton,
            bannerIcon,
            bannerSubtitle,
            bannerTitle,
            layoutText,
            leftImage,
            rootLayout,
            tag,
            viewStubLottie
        )

        // Replaces any params from XML so the view fills its parent until setData supplies other
        // params.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Replaces the listener given to the constructor; the click handlers built in setData receive
     * this view, not the listener.
     */
    fun setInteraction(listener: StatusCallback2) {
        interaction = listener
    }

    /**
     * A null argument still runs every step: title, subtitle and button are hidden, the root click
     * listener is cleared, the text margins fall back to 16dp and the Lottie view is hidden.
     */
    override fun setData(data: SnippetData3?) {
        this.data = data

        with(binding) {
            data?.layoutParams?.let {
                // With a height of -1, say width 300 and height -1, the params go to the binding
                // root; any other height makes them this view's own params instead.
                if (it.height == matchParentHeight) {
                    root.layoutParams = LayoutParams(it.width, it.height)
                } else {
                    layoutParams = it
                }
            }

            root.tag = data?.viewTag

            rootLayout.apply {
                data?.bottomMargin?.let {
                    setMarginsFromResources(
                        start = it.left,
                        top = it.top,
                        end = it.right,
                        bottom = it.bottom
                    )
                }

                data?.topMargin?.let {
                    setPaddingFromDimens(it.left, it.top, it.right, it.bottom)
                }

                data?.run {
                    iconData?.let {
                        setCornerRadii(it.left, it.top, it.right, it.bottom)
                    }
                }
            }

            val drawablePadding = R.dimen.dimen_6dp.toPixels()
            bannerTitle.apply {
                compoundDrawablePadding = drawablePadding
            }

            // The pair's first value is the stroke width and its second is the stroke colour;
            // either one missing becomes DEFAULT_VALUE, so a null width gives a 0px stroke.
            data?.animationData?.let {
                val borderColor = it.second ?: DEFAULT_VALUE
                // This local shadows the 1dp borderWidth field only inside this block.
                val borderWidth = it.first ?: DEFAULT_VALUE
                rootLayout.background = rootLayout.gradientDrawable.apply {
                    setStroke(borderWidth, borderColor)
                }
            }

            // A count value replaces both the top and bottom text margins; without one, both use
            // the 16dp resource.
            data?.count?.let {
                layoutText.setMarginsDefaults(top = it, bottom = it)
            } ?: run {
                layoutText.setMarginsDefaults(
                    top = R.dimen.dimen_16dp,
                    bottom = R.dimen.dimen_16dp
                )
            }

            // Visibility is set both ways on every bind, so recycling a view with no title hides
            // any text bound earlier.
            data?.titleData?.let {
                bannerTitle.apply {
                    visibility = View.VISIBLE
                    bindMarkdownTextDefaults(bannerTitle, it)
                }
            } ?: bannerTitle.apply { visibility = View.GONE }

            data?.subtitleData?.let {
                bannerSubtitle.apply {
                    visibility = View.VISIBLE
                    bindMarkdownTextDefaults(bannerSubtitle, it)
                }
            } ?: bannerSubtitle.apply { visibility = View.GONE }

            bannerIcon.bindIconText(data?.subtextData)

            val viewGroup = root
            data?.buttonData?.let {
                bannerButton.apply {
                    // The length cap is applied only for this exact text value; any other value
                    // clears a cap left by an earlier bind.
                    val isAadhaar = data?.text == "AADHAAR_PROCESSING"
                    if (isAadhaar) {
                        // Caps the button text at its current length, or 10 when there is none
                        filters = arrayOf(
                            InputFilter.LengthFilter(
                                it.text?.length ?: 10
                            )
                        )
                    } else filters = arrayOf()
                    // The label is stored as the button tag before setButtonData runs, and the
                    // button and the whole root each get their own click handler.
                    tag = it.label
                    visibility = View.VISIBLE
                    setButtonData(it)
                    compoundDrawablePadding = R.dimen.dimen_8dp.toPixels()
                    setOnClickListener(BannerButtonClickListener(this@TitleSubtitleRightButtonType64View, data))
                }

                viewGroup.setOnClickListener(SnippetClickHandler6(this@TitleSubtitleRightButtonType64View, data, 0))
            } ?: bannerButton.apply { visibility = View.GONE; viewGroup.setOnClickListener(null) }

            tag.setZTagDataWithVisibility(ZTagData.create(data?.tagData))
            // The tag listener is attached even when tagData is null.
            tag.setOnClickListener(ClickActionListener8(this@TitleSubtitleRightButtonType64View, data, 0))

            // A gradient wins over badgeCount; the badge drawable is applied only when
            // gradientData is null.
            data?.gradientData?.let {
                val gradientColorData = GradientColorData(
                    colors = it.colors,
                    cornerRadiusArray = it.cornerRadiusArray
                )
                // Without an orientation in the data, the gradient runs top to bottom.
                val orientation = it.getOrientationFromData() ?: GradientDrawable.Orientation.TOP_BOTTOM
                viewGroup.setGradientBackground(
                    data = gradientColorData,
                    orientation = orientation
                )
            } ?: data?.badgeCount?.let { resource ->
                viewGroup.background = resource.drawable()
            }

            // Stroke colour comes from colorData and fill from borderColor, and either one falls
            // back to transparent when it cannot be resolved.
            data?.borderColor?.let { borderColor ->
                val bgColor = context.getColorFromData(borderColor) ?: R.color.transparent.color()
                val rippleColor = context.getColorFromData(data?.colorData) ?: R.color.transparent.color()

                // Radii come from ratio first, then from dimensions, then from the 8dp default
                // array.
                val radii = data?.ratio?.let { ratio ->
                    // The ratio is a radius in dp for every corner.
                    CornerRadiusData(isRounded = true).buildCornerRadii(ratio.dpToPxSystemFloat())
                } ?: (data?.dimensions ?: cornerRadii)

                // borderWidth here is the 1dp field, not the animation stroke width.
                viewGroup.setBackgroundWithStroke(
                    bgColor = bgColor,
                    cornerRadii = radii,
                    strokeColor = rippleColor,
                    strokeWidth = borderWidth
                )
            }

            // The image size is applied between 0dp and 60dp resource values, which are converted
            // to pixels.
            leftImage.apply {
                bindImageVisibility(data?.imageData, null)
                applyImageSize(
                    data?.imageData,
                    R.dimen.dimen_0dp.toPixels(),
                    R.dimen.dimen_60dp.toPixels()
                )
            }

            with(data?.lottieData) {
                when {
                    !this?.url.isNullOrEmpty() -> {
                        viewStubLottie.apply {
                            setOnInflateListener(LottieInflateListener(this@TitleSubtitleRightButtonType64View))
                            // ViewStub.inflate removes the stub from its parent, so a null parent
                            // means it was already inflated; a second inflate would throw, so that
                            // case only makes it visible.
                            if (parent != null) inflate() else showView()
                        }

                        lottieHolder?.lottieView?.let { lottie ->
                            lottie.setFailureListener {
                                TrackingHelper.logException(it)
                            }
                            lottie.showView()
                            // Clears the previous animation before a new URL is loaded, so a
                            // reused view does not keep running the old one.
                            lottie.clearAnimation()
                            // repeatCount changes only when loopCount is given; otherwise the
                            // value from an earlier bind stays.
                            this?.loopCount?.let { lottie.repeatCount = it }
                            lottie.setAnimationFromUrl(this?.url)
                            lottie.playAnimation()
                        }
                    }
                    else -> {
                        lottieHolder?.lottieView.hideView()
                        // The holder is kept after hiding: the stub inflates only once, so a later
                        // bind with a URL shows and plays the animation through it again.
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used for a missing stroke width or colour, which gives a 0 width or a 0 colour value.
         */
        const val DEFAULT_VALUE = 0
    }
}
