/*
 * Renders an info card from SnippetInfoCardType13Data, with a left badge container, a title and
 * subtitle, a right icon, an optional corner tag with a triangle, a separator, a rotating list of
 * titles, and an optional countdown to a future start time. The view binding is inflated and
 * resolved once, at construction. After that, setData is the one entry point: it pushes every
 * field into the views and shows or hides each optional part. The bound data is kept so that
 * clicks can forward it to interaction. One countdown timer is shared between setData and
 * onDragStart, and both cancel it; the other scroll callbacks do nothing.
 */
package com.library.zomato.uikit.snippets.type13

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ZRightAngledTriangleView
import unnamed.CollectionUtils
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.InfoCardListener
import unnamed.ObjectRef
import unnamed.ResourceUtils
import unnamed.ScrollStateListener2
import unnamed.SnippetInfoCardType13Binding
import unnamed.SubtitleCountdownTimer
import unnamed.ViewBindingUtils
import unnamed.bindIconData
import unnamed.bindIconFontData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.setSeparatorConfig
import unnamed.showView

/**
 * zLifecycleObserver is registered only in init, so assigning the property later does not register
 * this view. interaction is read at click time, so it can be replaced at any point.
 */
class SnippetInfoCardType13View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: InfoCardListener? = null,
    var zLifecycleObserver: ZLifecycleObserver? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<SnippetInfoCardType13Data>, ScrollStateListener2 {
    /**
     * Holds the last non-null value passed to setData. It is null until the first bind, and the
     * click listener does nothing while it is null.
     */
    var data: SnippetInfoCardType13Data? = null
        private set
    /**
     * At most one countdown exists, because setData and onDragStart both cancel and drop the old
     * one before doing anything else.
     */
    private var timer: SubtitleCountdownTimer? = null
    /**
     * The layout is inflated with this view as its parent, and then each child is looked up by ID.
     * The two barriers and the guideline are only checked for presence and are not passed to the
     * binding.
     */
    val binding: SnippetInfoCardType13Binding = run {
        LayoutInflater.from(context).inflate(R.layout.title_subtitle_timer_snippet_type_13, this)
        // Every child is required; the first missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        ViewBindingUtils.findChildViewById<Barrier>(this, R.id.bottom_barrier)
            ?: throw missingView(R.id.bottom_barrier)
        val container2 = ViewBindingUtils.findChildViewById<ConstraintLayout>(this, R.id.container2)
            ?: throw missingView(R.id.container2)
        ViewBindingUtils.findChildViewById<Guideline>(this, R.id.guidleine)
            ?: throw missingView(R.id.guidleine)
        val iconFlipper = ViewBindingUtils.findChildViewById<ZIconFontTextView>(this, R.id.icon_flipper)
            ?: throw missingView(R.id.icon_flipper)
        val llLeftContainer = ViewBindingUtils.findChildViewById<ZDrawableView>(this, R.id.ll_left_container)
            ?: throw missingView(R.id.ll_left_container)
        val llSubtitle = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.ll_subtitle)
            ?: throw missingView(R.id.ll_subtitle)
        val llTitle = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.ll_title)
            ?: throw missingView(R.id.ll_title)
        val rightIcon = ViewBindingUtils.findChildViewById<ZIconFontTextView>(this, com.razorpay.R.id.right_icon)
            ?: throw missingView(com.razorpay.R.id.right_icon)
        val separator = ViewBindingUtils.findChildViewById<ZSeparator>(this, R.id.separator)
            ?: throw missingView(R.id.separator)
        val subtitle = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.subtitle)
            ?: throw missingView(R.id.subtitle)
        val subtitleIcon = ViewBindingUtils.findChildViewById<ZIconFontTextView>(this, R.id.subtitle_icon)
            ?: throw missingView(R.id.subtitle_icon)
        val tagTitle = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.tag_title)
            ?: throw missingView(R.id.tag_title)
        val title = ViewBindingUtils.findChildViewById<ZTextView>(this, com.razorpay.R.id.title)
            ?: throw missingView(com.razorpay.R.id.title)
        val titleFlipper = ViewBindingUtils.findChildViewById<ViewFlipper>(this, R.id.title_flipper)
            ?: throw missingView(R.id.title_flipper)
        val triangle = ViewBindingUtils.findChildViewById<ZRightAngledTriangleView>(this, R.id.triangle)
            ?: throw missingView(R.id.triangle)
        ViewBindingUtils.findChildViewById<Barrier>(this, R.id.tvRightBarrier)
            ?: throw missingView(R.id.tvRightBarrier)
        SnippetInfoCardType13Binding(
            this, container2, iconFlipper, llLeftContainer, llSubtitle, llTitle, rightIcon, separator,
            subtitle, subtitleIcon, tagTitle, title, titleFlipper, triangle
        )
    }

    /**
     * Eight floats form x/y pairs per corner in GradientDrawable's order (top-left, top-right,
     * bottom-right, bottom-left). The left corners get dimen_12 and the right corners get 0, so
     * only the left side is rounded.
     */
    private val backgroundCornerRadii =
        ResourceUtils.getDimension(R.dimen.dimen_12).let { dimen12 ->
            ResourceUtils.getDimension(R.dimen.dimen_0).let { dimen0 ->
                floatArrayOf(dimen12, dimen12, dimen0, dimen0, dimen0, dimen0, dimen12, dimen12)
            }
        }

    /**
     * All four corners use dimen_12; this is the stroked card background applied to container2.
     */
    private val fullCornerRadii =
        ResourceUtils.getDimension(R.dimen.dimen_12).let { dimen12 ->
            floatArrayOf(dimen12, dimen12, dimen12, dimen12, dimen12, dimen12, dimen12, dimen12)
        }

    private val strokeColor = ResourceUtils.getColor(R.color.sushi_grey_200)
    private val backgroundColor = ColorUtils.getColor(context, R.color.sushi_white)
    /**
     * This is kept as a resource ID rather than a resolved color, and ColorUtils resolves it each
     * time it is used as the left container's fallback.
     */
    private val backgroundColorRes = R.color.sushi_blue_500
    private val strokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.corner_stroke_one)
    private val triangleColor = ResourceUtils.getColor(R.color.sushi_purple_600)
    /**
     * The top-left corner stays square and the other three use size_4. The array is handed to the
     * tag's gradient as a list.
     */
    private val flipperCornerRadiis =
        ResourceUtils.getDimension(R.dimen.dimen_0).let { dimen0 ->
            ResourceUtils.getDimension(R.dimen.size_4).let { dimen4 ->
                floatArrayOf(dimen0, dimen0, dimen4, dimen4, dimen4, dimen4, dimen4, dimen4)
            }
        }

    init {
        // The card takes the full width, and its height follows its content.
        layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        // data is read at click time, so the listener always forwards the most recently bound
        // data. Nothing happens before the first setData or when interaction is null.
        setOnClickListener { data?.let { interaction?.onInfoCardClick(it) } }
        elevation = ResourceUtils.getDimension(R.dimen.size_4)
        zLifecycleObserver?.register(this)
    }

    override fun onScrollStart() {
    }

    override fun onScrollEnd() {
    }

    override fun onPageSelected() {
    }

    /**
     * This is the only scroll callback with an effect: starting a drag stops the running countdown
     * and drops it. Nothing restarts it until the next setData.
     */
    override fun onDragStart() {
        timer?.cancel()
        timer = null
    }

    override fun onDragEnd() {
    }

    override fun setData(data: SnippetInfoCardType13Data?) {
        // A null bind is ignored, so the previous data and view state stay in place.
        if (data == null) return
        this.data = data
        with(binding) {
            // The color and prefix icon are read through the property assigned just above, so they
            // come from the same object as the text.
            title.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    34,
                    TextData(
                        text = data.title?.text, color = this@SnippetInfoCardType13View.data?.title?.color,
                        prefixIcon = this@SnippetInfoCardType13View.data?.title?.prefixIcon, isMarkdown = 1
                    )
                )
            )
            subtitle.bindMarkdownTextDefaults(
                ZTextData.Companion.create(
                    22,
                    TextData(
                        text = data.subtitle?.text, color = data.subtitle?.color, isMarkdown =
                        1
                    )
                )
            )

            subtitleIcon.bindIconFontData(ZIconData.Companion.create(data.subtitle?.prefixIcon))

            rightIcon.bindIconFontData(ZIconData.Companion.create(data.rightIcon))

            llTitle.bindTextDataDefaults(ZTextData.Companion.create(37, data.leftContainer?.title))
            // The left container's bgColor decides visibility. When bgColor is set, the container
            // is shown with rounded left corners, falling back to sushi_blue_500 if
            // getColorFromData returns null. When it is absent, the container is hidden but still
            // gets the plain fallback color.
            data.leftContainer?.bgColor?.let { bgColor ->
                showView(llLeftContainer)
                setBackgroundWithCornerRadii(
                    llLeftContainer,
                    getColorFromData(context, bgColor) ?: ColorUtils.getColor(context, backgroundColorRes),
                    backgroundCornerRadii
                )
            } ?: run {
                hideView(llLeftContainer)
                llLeftContainer.setBackgroundColor(ColorUtils.getColor(context, backgroundColorRes))
            }

            llSubtitle.bindTextDataDefaults(ZTextData.Companion.create(24, data.leftContainer?.subtitle))

            // The card body gets a stroked, fully rounded background only when bgColor is set, and
            // a color that cannot be resolved falls back to white. Without bgColor it gets a flat
            // white background with no stroke or rounding.
            with(container2) {
                data.bgColor?.let { bgColor ->
                    setBackgroundWithStroke(
                        this,
                        getColorFromData(this@SnippetInfoCardType13View.context, bgColor) ?: backgroundColor,
                        fullCornerRadii,
                        strokeColor,
                        strokeWidth
                    )
                } ?: setBackgroundColor(backgroundColor)
            }
            // The timer is cancelled before the new data is read, so a rebound view never keeps a
            // countdown from its previous data, even when the new data has no timer.
            timer?.cancel()
            timer = null
            data.timerData?.let { timerData ->
                val currentTime = System.currentTimeMillis() / 1000
                val startTime = timerData.startTime ?: 0L

                // Count down only while the start time is still ahead
                if (currentTime < startTime) {
                    // For example, a currentTime of 1000 and a startTime of 1060 give a timeLeft
                    // of 60, and the timer is created with 60000 ms.
                    val timeLeft = startTime - currentTime
                    timer?.cancel()
                    timer = SubtitleCountdownTimer(ObjectRef<String?>(), this@SnippetInfoCardType13View, timeLeft * 1000)
                    timer?.start()
                }
            } ?: run {
                // Without timer data, the subtitle and its icon are bound from data.subtitle. With
                // timer data whose start time has already passed, they keep the values bound
                // above.
                subtitle.bindMarkdownTextDefaults(ZTextData.Companion.create(22, TextData(text = data.subtitle?.text, color = data.subtitle?.color, isMarkdown = 1)))
                subtitleIcon.bindIconFontData(ZIconData.Companion.create(data.subtitle?.prefixIcon))
            }

            // A tag shows the triangle in a fixed purple and paints the tag title with a
            // left-to-right gradient from the tag's colors, shaped by flipperCornerRadiis. With no
            // tag, both the triangle and the tag title are hidden.
            data.tagData?.let { tagData ->
                showView(triangle)
                triangle.setColor(triangleColor)
                tagTitle.bindTextDataDefaults(ZTextData.Companion.create(22, tagData.title))
                tagTitle.setGradientBackground(
                    GradientColorData(colors = tagData.bgColor?.colors, cornerRadiusArray = flipperCornerRadiis.toList()),
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                )
            } ?: run {
                hideView(triangle)
                hideView(tagTitle)
            }

            // The separator takes the bottomSeparator config when present and is hidden otherwise.
            data.bottomSeparator?.let { separatorData ->
                separator.setSeparatorConfig(separatorData)
            } ?: hideView(separator)

            // Scrolling data shows the title flipper and binds its icon. The titles replace the
            // flipper's children only when the list is non-empty; otherwise any children from an
            // earlier bind stay. Without scrolling data, both the icon and the flipper are hidden.
            data.scrollingData?.let { flipperData ->
                showView(titleFlipper)
                iconFlipper.bindIconData(flipperData.icon)
                flipperData.titles
                    .takeIf { !it.isNullOrEmpty() }
                    ?.let { setupViewFlipperItems(it) }
            } ?: run {
                hideView(iconFlipper)
                hideView(titleFlipper)
            }
        }
    }

    private fun setupViewFlipperItems(flipperItems: List<TextData>) {
        // The flipper is cleared first, so repeated binds replace its items instead of appending
        // to them.
        binding.titleFlipper.removeAllViews()
        flipperItems.forEach { item ->
            val textView = context?.let {
                // Each title becomes its own full-width ZTextView, bound with sushi_black passed
                // as the color and added in list order.
                ZTextView(it).apply {
                    layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )

                    bindTextDataDefaults(
                        ZTextData.Companion.create(
                            22,
                            item,
                            color = R.color.sushi_black
                        )
                    )
                }
            }
            textView?.let { binding.titleFlipper.addView(it) }
        }
    }

    companion object {
        internal const val ZERO = 0
    }
}
