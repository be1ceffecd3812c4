/*
 * Renders a card with an optional top panel (title, subtitle and left and right images on a
 * gradient background), an optional bottom panel (title, subtitle, progress bar and right image)
 * and an optional timeline column with connecting links above and below an image. The layout is
 * inflated once in init, and the child views are cached in fields there. setData then drives
 * everything from a V3ImageTextSnippetDataType47: it shows or hides each section by whether its
 * data is present, binds text and images, and picks the root container's corner radii from several
 * optional radius fields. The bound data stays in snippetData, so the click listener forwards the
 * current clickAction to the optional Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ConnectingLink
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.R
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.utils.setGradientBackgroundRadius
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBottomRoundedOutline
import unnamed.setImageSizeFromData
import unnamed.setMarginsIfChanged
import unnamed.setOutlineClipDefault
import unnamed.setTopRoundedOutline

/**
 * Interaction is a constructor parameter, not a setter, so the click target is fixed for the life
 * of the view; with the default null, clicks do nothing.
 */
class ZV3ImageTextSnippetType47 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyle),
    DataBindable<V3ImageTextSnippetDataType47> {

    // Size values in px
    private val sizeRoundImageSmall = getPixelOffset(context, R.dimen.size_48)
    private val size100Value = getPixelOffset(context, R.dimen.size_100)
    /**
     * Float default radius used throughout setData whenever a data radius is absent, and also as
     * the outline radius applied to the view itself in init.
     */
    private val spacing = getPixelOffset(context, R.dimen.sushi_spacing_extra).toFloat()

    /**
     * Receives the outline and background chosen by the radius logic in setData, separate from the
     * outline set on this view in init.
     */
    private val rootContainer: LinearLayout

    /**
     * Last value passed to setData, including null; the click listener reads it at click time, not
     * at bind time.
     */
    var snippetData: V3ImageTextSnippetDataType47? = null
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val topContainer: LinearLayout
    private val leftImage: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private val bottomContainer: ConstraintLayout
    private val bottomRightContainer: FrameLayout
    private val bottomRightImage: ZRoundedImageView
    /**
     * Public so callers can reach the bar directly; setNewProgressTitle also writes to its title.
     */
    val progressBar: LinearProgressBar
    private val bottomTitle: ZTextView
    private val bottomSubtitle: ZTextView
    private val bottomSeparator: ZSeparator
    private val timelineContainer: ConstraintLayout
    private val timelineImage: ZRoundedImageView
    private val topConnectingLink: View
    private val bottomConnectingLink: View
    private val topConnectingLinkOverlay: View
    private val bottomConnectingLinkOverlay: View
    private val topConnectingLinkContainer: FrameLayout
    private val bottomConnectingLinkContainer: FrameLayout

    init {
        // attachToRoot is true, so the inflated children join this LinearLayout and every
        // findViewById below searches that tree.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_47, this, true)
        rootContainer = findViewById(R.id.root)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        topContainer = findViewById(R.id.top_container)
        val leftImageContainer = findViewById<FrameLayout>(R.id.top_left_container)
        leftImage = findViewById(R.id.left_image)
        val leftAnimationView = findViewById<ZLottieAnimationView>(R.id.left_animation_view)
        rightImage = findViewById(R.id.right_image)
        val rightAnimationView = findViewById<ZLottieAnimationView>(R.id.right_animation_view)
        val rightImageContainer = findViewById<FrameLayout>(R.id.top_right_container)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomRightContainer = findViewById(R.id.bottom_right_container)
        bottomRightImage = findViewById(R.id.bottom_right_image)
        val bottomRightAnimationView = findViewById<ZLottieAnimationView>(R.id.bottom_right_animation_view)
        progressBar = findViewById(R.id.progress_bar)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomSubtitle = findViewById(R.id.bottom_subtitle)
        bottomSeparator = findViewById(R.id.bottom_separator)
        timelineContainer = findViewById(R.id.timeline_container)
        val timelineImageContainer = findViewById<FrameLayout>(R.id.timeline_image_container)
        timelineImage = findViewById(R.id.timeline_image_view)
        val timelineAnimationView = findViewById<ZLottieAnimationView>(R.id.timeline_animation_view)
        topConnectingLink = findViewById(R.id.top_connecting_link)
        bottomConnectingLink = findViewById(R.id.bottom_connecting_link)
        topConnectingLinkOverlay = findViewById(R.id.top_connecting_link_overlay)
        bottomConnectingLinkOverlay = findViewById(R.id.bottom_connecting_link_overlay)
        topConnectingLinkContainer = findViewById(R.id.top_connecting_link_container)
        bottomConnectingLinkContainer = findViewById(R.id.bottom_connecting_link_container)

        // Uses spacing with 0 for the snippet itself, independent of any data; setData later
        // shapes rootContainer separately.
        setBottomRoundedOutline(spacing, 0, this)

        setOnClickListener {
            // Both calls are null-safe, so a missing interaction or unbound data gives either no
            // call or a call with a null action.
            interaction?.onActionClick(snippetData?.clickAction)
        }
    }

    /**
     * Builds the line drawable for a timeline link: the dashed drawable resource when type is
     * exactly "dashed" (case-sensitive), and otherwise a plain rectangle GradientDrawable for any
     * other or null type.
     */
    private fun createConnectingLinkDrawable(context: Context, connectingLink: ConnectingLink): Drawable {
        val connectingLinkDrawable: Drawable = if (connectingLink.type.equals("dashed", ignoreCase = false)) {
            // mutate() gives this instance its own drawable state, so the setTint below does not
            // recolour other users of the same resource; the !! throws if the resource cannot be
            // loaded.
            resources.getDrawable(R.drawable.dashed_stroke_large)!!.mutate()
        } else {
            // all values with fallback to solid
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
            }
        }

        val strokeColor = resolveColorData(context, connectingLink.color)
        // With an unresolvable or absent color, no tint is applied and the drawable keeps its own
        // colour.
        if (strokeColor != null) {
            connectingLinkDrawable.setTint(strokeColor)
        }

        return connectingLinkDrawable
    }

    /**
     * Replaces only the progress bar's title, without another setData pass; the text defaults to
     * sushi_grey_900 when the TextData carries no colour.
     */
    fun setNewProgressTitle(title: TextData) {
        progressBar.title.bindMarkdownTextDefaults(
            ZTextData.create(
                33,
                title,
                defaultTextColor = R.color.sushi_grey_900
            )
        )
    }

    override fun setData(data: V3ImageTextSnippetDataType47?) {
        // Stored before the null check, so setData(null) clears the click action but leaves every
        // view showing the previous binding.
        snippetData = data
        if (data == null) return
        val topContainerData = data.topContainer
        val bottomContainerData = data.bottomContainer
        // GONE rather than INVISIBLE, so a missing top panel takes no space.
        topContainer.visibility = if (topContainerData != null) View.VISIBLE else View.GONE

        // bg for the bottom container
        val bottomBgColor = resolveColorData(context, bottomContainerData?.bgColor)
            ?: ColorUtils.getColor(
                context,
                R.color.sushi_white
            )
        setBackgroundRounded(spacing, bottomBgColor, bottomContainer)
        bottomContainer.visibility = if (bottomContainerData != null) View.VISIBLE else View.GONE
        // Hidden when the bottom panel or its rightImageData is null, so the image cannot leave an
        // empty slot.
        bottomRightContainer.visibility = if (bottomContainerData?.rightImageData != null) View.VISIBLE else View.GONE

        // All four text views are bound even when their container data is null; null data then
        // flows into ZTextData.create unchanged.
        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                24,
                topContainerData?.titleData,
                defaultTextColor = R.color.sushi_grey_600
            )
        )

        subtitleView.bindMarkdownTextDefaults(
            ZTextData.create(
                36,
                topContainerData?.subtitleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )

        bottomTitle.bindMarkdownTextDefaults(
            ZTextData.create(
                24,
                bottomContainerData?.titleData,
                defaultTextColor = R.color.sushi_grey_900
            )
        )

        bottomSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                23,
                bottomContainerData?.subtitleData,
                defaultTextColor = R.color.sushi_grey_600
            )
        )

        // Receives null when there is no bottom panel, in the same way as the text views above.
        progressBar.setData(bottomContainerData?.progressData)

        // Top images fall back to size_100 in both dimensions, the bottom right image to size_48,
        // and the timeline image to size_50.
        leftImage.setImageSizeFromData(
            topContainerData?.leftImageData,
            R.dimen.size_100,
            R.dimen.size_100
        )

        leftImage.bindImageVisibility(topContainerData?.leftImageData, null)

        rightImage.setImageSizeFromData(
            topContainerData?.rightImageData,
            R.dimen.size_100,
            R.dimen.size_100
        )

        rightImage.bindImageVisibility(topContainerData?.rightImageData, null)

        bottomRightImage.setImageSizeFromData(
            bottomContainerData?.rightImageData,
            R.dimen.size_48,
            R.dimen.size_48
        )

        bottomRightImage.bindImageVisibility(bottomContainerData?.rightImageData, null)

        // Border width converted with dpToPxSystem, or sushi_spacing_nano when no border width is
        // given; it becomes the top panel's margin on all four sides at the end of setData.
        val padding = topContainerData?.border?.width?.let {
            it.dpToPxSystem()
        } ?: run {
            getPixelOffset(context, R.dimen.sushi_spacing_nano)
        }

        // Outer border radius: border.radius converted with dpToPxSystem, or spacing as a float.
        val defaultStrokeRadius = topContainerData?.border?.radius?.let {
            it.dpToPxSystem().toFloat()
        } ?: run {
            spacing
        }

        // The inner radius is the outer radius less the inset, so the panel's corners follow the
        // border ring; for example, an outer radius of 36px and padding of 6px give the top panel
        // 30px corners.
        val topContainerRadius = defaultStrokeRadius - padding
        setBottomRoundedOutline(topContainerRadius, 0, topContainer)
        // With no bgGradient, the panel gets a single-colour white gradient.
        val topContainerBg = topContainerData?.bgGradient ?: GradientColorData(
            listOf(
                ColorData("white", "500")
            )
        )
        topContainer.setGradientBackgroundRadius(topContainerBg, topContainerRadius)

        when {
            // && binds tighter than ||, so this branch runs when both topRadius and bottomRadius
            // are set, or when cornerRadius is set. For example, topRadius=8f with cornerRadius=12
            // gives top 8f, bottom 12 converted with dpToPxSystem, and parent 8f. topRadius and
            // bottomRadius are used as-is, while the *CornerRadius fields go through dpToPxSystem.
            data.topRadius != null && data.bottomRadius != null || data.cornerRadius != null -> {
                val topRadius = if (data.topRadius != null) {
                    data.topRadius!!
                } else if (data.cornerRadius != null) {
                    data.cornerRadius!!.dpToPxSystem().toFloat()
                } else {
                    spacing
                }

                val bottomRadius = if (data.bottomRadius != null) {
                    data.bottomRadius!!
                } else if (data.cornerRadius != null) {
                    data.cornerRadius!!.dpToPxSystem().toFloat()
                } else {
                    spacing
                }

                // The outline radius prefers topRadius, then bottomRadius, then cornerRadius, so
                // with topRadius=8f and bottomRadius=20f the outline uses 8f while the background
                // uses 8f on top and 20f on the bottom.
                val parentRadius = if (data.topRadius != null) {
                    data.topRadius!!
                } else if (data.bottomRadius != null) {
                    data.bottomRadius!!
                } else if (data.cornerRadius != null) {
                    data.cornerRadius!!.dpToPxSystem().toFloat()
                } else {
                    spacing
                }

                setBottomRoundedOutline(parentRadius, 0, rootContainer)

                val bgColor = resolveColorData(context, data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white)

                // The first four values of the array carry the top radius and the last four the
                // bottom radius.
                setBackgroundWithCornerRadii(
                    rootContainer,
                    bgColor,
                    floatArrayOf(
                        topRadius,
                        topRadius,
                        topRadius,
                        topRadius,
                        bottomRadius,
                        bottomRadius,
                        bottomRadius,
                        bottomRadius
                    )
                )
            }
            // Reached only when the first branch failed, so here at most one of topRadius and
            // bottomRadius is set and cornerRadius is null; the bottom corners get 0f.
            data.topRadius != null || data.topCornerRadius != null -> {
                val topRadius = data.topRadius
                    ?: data.topCornerRadius?.let { it.dpToPxSystem().toFloat() }
                    ?: spacing

                setTopRoundedOutline(topRadius, 0, rootContainer)

                val bgColor = resolveColorData(context, data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white)

                setBackgroundWithCornerRadii(
                    rootContainer,
                    bgColor,
                    floatArrayOf(topRadius, topRadius, topRadius, topRadius, 0f, 0f, 0f, 0f)
                )
            }
            // Reached when neither earlier branch matched, for example bottomRadius=10f alone or
            // only bottomCornerRadius set; here the outline is set through setOutlineClipDefault
            // instead of the top or bottom outline helpers.
            data.bottomRadius != null || data.bottomCornerRadius != null -> {
                val bottomRadius = data.bottomRadius
                    ?: data.bottomCornerRadius?.let { it.dpToPxSystem().toFloat() }
                    ?: spacing

                rootContainer.setOutlineClipDefault(bottomRadius)

                val bgColor = resolveColorData(context, data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white)

                setBackgroundWithCornerRadii(
                    rootContainer,
                    bgColor,
                    floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        bottomRadius,
                        bottomRadius,
                        bottomRadius,
                        bottomRadius
                    )
                )
            }
            else ->  {
                // No radius field is set at all, so spacing is used on every corner of both the
                // outline and the background.
                setBottomRoundedOutline(spacing, 0, rootContainer)
                val bgDrawable = resolveColorData(context, data.bgColor) ?: ColorUtils.getColor(context, R.color.sushi_white)
                setBackgroundRounded(spacing, bgDrawable, rootContainer)
            }
        }
        // Insets the top panel by the border width so the root background shows around it, which
        // matches the radius reduction above.
        topContainer.setMarginsIfChanged(
            start = padding,
            top = padding,
            end = padding,
            bottom = padding
        )
        // The separator is shown whenever its data is present, and gone otherwise.
        bottomSeparator.visibility = when(data.bottomSeparator?.data) {
            null -> View.GONE
            else -> View.VISIBLE
        }

        // let is called on the nullable value itself, so the null case is handled by the if inside
        // rather than by ?.let.
        data.timelineData.let { timelineData ->
            if (timelineData != null) {
                timelineContainer.visibility = View.VISIBLE
                timelineImage.setImageSizeFromData(
                    timelineData.imageData,
                    R.dimen.size_50,
                    R.dimen.size_50
                )

                timelineImage.bindImageVisibility(timelineData.imageData, null)

                // The let lambda ends in an assignment and so yields Unit, never null; the run
                // block therefore fires only when topConnectingLink is null.
                timelineData.topConnectingLink?.let { connectingLink ->
                    topConnectingLinkContainer.visibility = View.VISIBLE
                    topConnectingLink.visibility = View.VISIBLE
                    val drawable =
                        createConnectingLinkDrawable(context, connectingLink)
                    topConnectingLink.background = drawable
                    // The overlay is hidden for dashed links and shown for any other type,
                    // matching the exact-case "dashed" check in createConnectingLinkDrawable.
                    topConnectingLinkOverlay.visibility = if ("dashed" == connectingLink.type) View.INVISIBLE else View.VISIBLE
                } ?: run {
                    // INVISIBLE rather than GONE, so a missing link still keeps its space in the
                    // layout and the timeline image does not shift.
                    topConnectingLinkContainer.visibility = View.INVISIBLE
                    topConnectingLink.visibility = View.INVISIBLE
                    topConnectingLinkOverlay.visibility = View.INVISIBLE
                }

                // Mirrors the top link handling: a link present shows its container, line and
                // overlay, and an absent one hides them but keeps their space.
                timelineData.bottomConnectingLink?.let { connectingLink ->
                    bottomConnectingLinkContainer.visibility = View.VISIBLE
                    bottomConnectingLink.visibility = View.VISIBLE
                    val drawable =
                        createConnectingLinkDrawable(context, connectingLink)
                    bottomConnectingLink.background = drawable
                    bottomConnectingLinkOverlay.visibility = if ("dashed" == connectingLink.type) View.INVISIBLE else View.VISIBLE
                } ?: run {
                    bottomConnectingLinkContainer.visibility = View.INVISIBLE
                    bottomConnectingLink.visibility = View.INVISIBLE
                    bottomConnectingLinkOverlay.visibility = View.INVISIBLE
                }
            } else {
                // Without timeline data the whole column is GONE, so the link views keep whatever
                // state an earlier binding left them in.
                timelineContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Implemented by the host; receives the bound data's clickAction, which is null when there is
     * no action or no data.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }
}
