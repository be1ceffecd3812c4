/*
 * Builds a vertical LinearLayout from a circular progress layout and resets its children when data
 * is bound. The init block inflates the layout into this view, and the lazy properties find each
 * child by id on first use. For non-null data, setData binds empty defaults to the title and
 * subtitle, sizes the circle as a square, and then runs the progress and footer steps. Those steps
 * hide the ribbon, the progress views and the footer.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.applyBackgroundStyle
import unnamed.DataBindable
import unnamed.ZProgressCircleDataType1
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setRoundedBackground

class ZProgressCircleType1 @JvmOverloads constructor(context: Context, attr: AttributeSet?, defStyle: Int = 0) :
    LinearLayout(context, attr, defStyle), DataBindable<ZProgressCircleDataType1> {

    /**
     * Read once at construction and used as both width and height, so the circle stays square.
     */
    private val circleSize: Int = context.resources.getDimensionPixelSize(R.dimen.size_100)
    /**
     * The lookup is deferred until first access, which comes after init has inflated the layout;
     * an eager findViewById here would run before the children exist.
     */
    private val flRibbonContainer: Lazy<FrameLayout> = lazy {
        findViewById(R.id.fl_ribbon)
    }
    private val tvRibbon: Lazy<ZTextView> = lazy {
        findViewById(R.id.tv_ribbon)
    }
    private val tvTitleOne: Lazy<ZTextView> = lazy {
        findViewById(R.id.tv_title)
    }
    private val tvSubTitleOne: Lazy<ZTextView> = lazy {
        findViewById(R.id.tv_subtitle)
    }
    private val pbCircle: Lazy<ZProgressBar> = lazy {
        findViewById(R.id.pb_circle)
    }
    private val tvProgressTitle: Lazy<ZTextView> = lazy {
        findViewById(R.id.tv_progress_title)
    }
    private val iftvProgress: Lazy<ZIconFontTextView> = lazy {
        findViewById(R.id.iftv_progress)
    }
    private val tvProgressSubtitle: Lazy<ZTextView> = lazy {
        findViewById(R.id.tv_progress_subtitle)
    }
    private val flFooter: Lazy<FrameLayout> = lazy {
        findViewById(R.id.fl_footer)
    }
    private val tvFooter: Lazy<ZTextView> = lazy {
        findViewById(R.id.tv_footer)
    }

    init {
        orientation = VERTICAL
        // Passing this as root attaches the inflated children directly to this LinearLayout, under
        // the orientation set just above.
        View.inflate(context, R.layout.layout_progress_circle_type_1, this)
    }

    /**
     * A null argument leaves every child view exactly as the last call left it.
     */
    override fun setData(data: ZProgressCircleDataType1?) {
        data?.let {
            applyBackgroundStyle(null)
            setRibbonData(data)
            tvTitleOneView().bindTextDataDefaults(null)
            tvSubTitleOneView().bindTextDataDefaults(null)
            // The progress bar view may be missing from the inflated layout
            val circleView: View? = pbCircleView()
            // Fresh FrameLayout params of circleSize by circleSize replace those from the layout,
            // dropping any margins or gravity it declared.
            circleView?.layoutParams = FrameLayout.LayoutParams(circleSize, circleSize)
            setProgressData(data)
            setFooterData(data)
        }
    }

    private fun setFooterData(data: ZProgressCircleDataType1) = with(data) {
        // The eight radii are x and y pairs for the four corners, all corner_radius_base; a null
        // color falls back to 0, which is transparent.
        flFooterView().setRoundedBackground(getColorFromData(context, null) ?: 0, FloatArray(8) { resources.getDimension(R.dimen.corner_radius_base) })
        tvFooterView().bindTextDataDefaults(
            ZTextData.create(13, null)
        )
        flFooterView().visibility = View.GONE
    }

    private fun setProgressData(data: ZProgressCircleDataType1) = with(data) {
        // INVISIBLE keeps the circle and title occupying their space, while GONE on the subtitle
        // collapses it.
        pbCircleView().visibility = View.INVISIBLE
        tvProgressTitleView().visibility = View.INVISIBLE
        tvProgressSubtitleView().visibility = View.GONE
    }

    private fun setRibbonData(data: ZProgressCircleDataType1) = with(data) {
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        (flRibbonContainerView().layoutParams as? LayoutParams)?.gravity = Gravity.START
        flRibbonContainerView().visibility = View.GONE
    }

    /**
     * Each accessor unwraps its lazy, so the first call performs the findViewById and later calls
     * reuse the cached view.
     */
    private fun iftvProgressView(): ZIconFontTextView = iftvProgress.value
    private fun flFooterView(): FrameLayout = flFooter.value
    private fun flRibbonContainerView(): FrameLayout = flRibbonContainer.value
    private fun pbCircleView(): ZProgressBar = pbCircle.value
    private fun tvFooterView(): ZTextView = tvFooter.value
    private fun tvProgressSubtitleView(): ZTextView = tvProgressSubtitle.value
    private fun tvProgressTitleView(): ZTextView = tvProgressTitle.value
    private fun tvRibbonView(): ZTextView = tvRibbon.value
    private fun tvSubTitleOneView(): ZTextView = tvSubTitleOne.value
    private fun tvTitleOneView(): ZTextView = tvTitleOne.value
}
