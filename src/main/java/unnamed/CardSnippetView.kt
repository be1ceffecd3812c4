/*
 * Binds a ColorableSnippetData onto a card whose views are looked up when the layout is inflated:
 * title and subtitle text, a left image, a gradient strip, a colored bottom container with a
 * separator, and vertical subtitle rows. onViewInflated must run before setBaseData, because each
 * binding helper reads the cached view fields and skips, through safe calls, any that are still
 * null. setBaseData records the data in currentData and then calls one helper per group of views,
 * and no two helpers write to the same view. The gradient colors feed both the gradient view and
 * the bottom container's background. getShimmerView builds a separate grey rounded placeholder
 * view.
 */
package unnamed

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.populateVerticalSubtitles
import com.zomato.ui.lib.utils.setImageViewSize

open class CardSnippetView constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    open var interaction: Interaction?
) : AsyncCell(ctx, attrs, defStyleAttr) {

    var title: StaticTextView? = null
    var subtitle: StaticTextView? = null
    var leftImage: ZRoundedImageView? = null
    var verticalSubtitlesView: VerticalSubtitleView? = null
    var verticalSubtitlesLayout: LinearLayout? = null
    internal var gradientView: View? = null
    internal var bottomContainer: ConstraintLayout? = null
    var dummyBottomSubtitles: View? = null
    var separator: ZSeparator? = null

    /**
     * Last value passed to setBaseData, kept even when it is null.
     */
    var currentData: ColorableSnippetData? = null

    /**
     * Read once at construction and shared by the inflated view's bottom outline and the shimmer
     * placeholder's rounded background.
     */
    val cornerRadius = context.resources.getDimension(R.dimen.dimen_20)

    override fun onViewInflated(view: View) {
        setBottomRoundedOutline(cornerRadius, 0, view)

        // findViewById returns null when an id is absent from the inflated layout, and the binding
        // helpers then leave that view alone.
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        leftImage = view.findViewById(R.id.left_image)
        verticalSubtitlesView = view.findViewById(R.id.vertical_subtitles_view)
        verticalSubtitlesLayout = view.findViewById(R.id.vertical_subtitles_ll)
        gradientView = view.findViewById(R.id.gradient_view)
        bottomContainer = view.findViewById(R.id.bottom_container)
        dummyBottomSubtitles = view.findViewById(R.id.dummy_bottom_subtitles)
        separator = view.findViewById(R.id.bottom_separator)

        // Installs the scale animator resource as this cell's StateListAnimator, so it plays when
        // the view's drawable state changes, such as on press.
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun getLayoutId(): Int = 0

    override fun getShimmerView(): View? {
        return View(context).apply {
            // Full width, and the height is three quarters of the screen width: a 1080 px wide
            // screen gives 810 px.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (getScreenWidth() * 0.75).toInt()
            )
            id = R.id.ghost_view

            val backgroundColor = ColorUtils.resolveColor(
                context,
                R.color.sushi_grey_100
            )
            background = createRoundedDrawable(
                cornerRadius,
                backgroundColor,
                this
            )

            val shadowColor =
                ColorUtils.resolveColor(context, R.color.color_transparent)
            val ambientShadowColor =
                ColorUtils.resolveColor(context, R.color.sushi_grey_600)

            setOutlineShadowColors(this, shadowColor, ambientShadowColor)
            elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        }
    }

    private fun setTitleAndSubtitles(data: ColorableSnippetData?) {
        title.bindTextViewData(data?.title)
        subtitle.bindTextViewData(data?.subtitle)
    }

    private fun setVerticalSubtitles(data: ColorableSnippetData?) {
        // Only data implementing VerticalSubtitleProvider gets rows; any other type, null data or
        // a missing layout falls to the else branch and hides both views.
        val subtitlesData = data?.takeIf { it is VerticalSubtitleProvider }?.verticalSubtitles
        val ll = verticalSubtitlesLayout
        val verticalSubtitlesView = verticalSubtitlesView

        if (subtitlesData != null && ll != null) {
            val marginStart =
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

            populateVerticalSubtitles(
                ll.context,
                subtitlesData,
                ll,
                12,
                R.color.sushi_grey_400,
                R.dimen.sushi_spacing_micro,
                null,
                2,
                verticalSubtitlesView,
                null,
                null,
                marginStart,
                null,
                false
            )
        } else {
            ll?.visibility = View.GONE
            verticalSubtitlesView?.visibility = View.GONE
        }
    }

    private fun setImage(data: ColorableSnippetData?) {
        leftImage.setImageViewSize(data?.imageData, R.dimen.size_64, R.dimen.size_64)
        bindImageVisibility(leftImage, data?.imageData, null)

        // Circular images get a corner radius of half their width
        val imageData = data?.imageData
        if (imageData?.type == ImageType.CIRCLE) {
            val width = imageData.width
            // Uses the data's width converted to pixels, or the size_64 dimension when none is
            // given; a width of 128 px gives a 64 px radius. Other image types reset the radius to
            // 0, so a circle from an earlier bind does not persist.
            val widthValue = if (width != null) {
                width.toPixelsSystem()
            } else {
                resources.getDimensionPixelOffset(R.dimen.size_64)
            }
            leftImage?.setCornerRadius(widthValue / 2f)
        } else {
            leftImage?.setCornerRadius(0f)
        }
    }

    private fun setBottomContainer(data: ColorableSnippetData?) {
        val bottomContainerData = data?.verticalSubtitles
        val colorList = data?.gradientColor?.colors

        // Index of the last gradient color, 0 when there is no gradient: three colors give index
        // 2, and an empty list gives -1.
        val colorIndex = colorList?.let { it.size - 1 } ?: 0

        // With no vertical subtitles the container is cleared and hidden; otherwise it takes the
        // last gradient color, or black when getColorFromData returns null.
        if (bottomContainerData.isNullOrEmpty()) {
            bottomContainer?.background = null
            bottomContainer?.visibility = View.GONE
        } else {
            val backgroundColor: ColorData? = getItemOrNull(colorIndex, colorList)
            bottomContainer?.apply {
                setBackgroundColor(
                    getColorFromData(this@CardSnippetView.context, backgroundColor)
                        ?: ColorUtils.resolveColor(this@CardSnippetView.context, R.color.sushi_color_black)
                )
            }
            bottomContainer?.visibility = View.VISIBLE
        }

        // The separator and the dummy view's background are set whether or not the container
        // shows, with the same last color and black fallback.
        separator?.setSeparatorConfig(data?.separator)

        val backgroundColor: ColorData? = getItemOrNull(colorIndex, colorList)
        dummyBottomSubtitles?.setBackgroundColor(
            getColorFromData(context, backgroundColor)
                ?: ColorUtils.resolveColor(context, R.color.sushi_color_black)
        )
    }

    private fun setGradientView(data: ColorableSnippetData?) {
        val backgroundColorList = data?.gradientColor
        val colorContainerView = gradientView

        // Hidden when the data has no gradient; otherwise drawn top to bottom, the list's last
        // color being the one the bottom container also uses.
        if (backgroundColorList != null) {
            colorContainerView?.visibility = View.VISIBLE
            colorContainerView?.setGradientBackground(
                backgroundColorList,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        } else {
            colorContainerView?.visibility = View.GONE
        }
    }

    fun setBaseData(data: ColorableSnippetData?) {
        currentData = data
        // Null data is recorded but returns before binding, leaving the views as the previous call
        // left them.
        if (data == null) return

        setTitleAndSubtitles(data)
        setImage(data)
        setBottomContainer(data)
        setGradientView(data)
        setVerticalSubtitles(data)
    }

    /**
     * Type of the interaction property; it adds nothing to CarouselActionHandler.
     */
    interface Interaction : CarouselActionHandler
}
