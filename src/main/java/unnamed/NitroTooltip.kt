/*
 * The constructor copies the builder's values, so changing the builder afterwards has no effect on
 * this popup. The content and the optional arrow are stacked in a LinearLayout, and a PopupWindow
 * with a transparent background wraps that layout. show() opens the popup at the root view's
 * top-left corner, and the two layout listeners then move the popup and the arrow. Each listener
 * removes itself from contentView's ViewTreeObserver, so callers must register it there. The
 * dismissed flag is shared by show(), dismiss() and the popup's own dismiss callback, and once it
 * is set the popup cannot be shown again.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * A popup that shows a content view next to an anchor view, with an arrow pointing at the anchor.
 * The screen fills in the builder's defaults; the popup is shown by posting ShowTooltipRunnable on
 * rootView, and placed by locationLayoutListener and arrowLayoutListener once it is laid out.
 */
class NitroTooltip(builder: Builder) {

    class Builder(val context: Context) {
        var anchorView: View? = null
        var gravity: Int = Gravity.BOTTOM
        var cancelable: Boolean = true
        var outsideTouchable: Boolean = true
        var animated: Boolean = false
        var hasArrow: Boolean = true
        var arrowDrawable: Drawable? = null
        var visible: Boolean = true
        /**
         * Int.MIN_VALUE acts as a "no margin" marker, which locationLayoutListener reads as a gap
         * of 0.
         */
        var margin: Float = Int.MIN_VALUE.toFloat()
        var contentView: View? = null
        var textViewId: Int = 0
        var dismissListener: View.OnClickListener? = null
        var dismissButtonListener: View.OnClickListener? = null
        var backgroundColor: Int = 0
        var textColor: Int = 0
        var arrowColor: Int = 0
        var padding: Float = -1f
        var animationPadding: Float = -1f
        var animationDuration: Long = 0L
        var arrowDirection: Int = 4
        var arrowWidth: Float = 0f
        var arrowHeight: Float = 0f
        var overlayOffset: Float = -1f
    }

    val anchorView: View? = builder.anchorView
    /**
     * Both anchorView and contentView must be set on the builder, or construction throws
     * NullPointerException.
     */
    val rootView: View = builder.anchorView!!.rootView
    val contentView: View = builder.contentView!!
    var dismissed = false
        private set

    private val gravity = builder.gravity
    private val margin = builder.margin
    private val dismissListener = builder.dismissListener
    /**
     * The arrow size is truncated to whole pixels. With hasArrow false there is no arrow view, and
     * arrowLayoutListener then returns early.
     */
    private val arrowView: ImageView? = if (builder.hasArrow) ImageView(builder.context).apply {
        setImageDrawable(builder.arrowDrawable)
        layoutParams = LinearLayout.LayoutParams(builder.arrowWidth.toInt(), builder.arrowHeight.toInt())
    } else null
    private val container = LinearLayout(builder.context).apply {
        orientation = if (gravity == Gravity.START || gravity == Gravity.END) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        // The arrow goes on the anchor's side: above the content for BOTTOM, and before the
        // content for END.
        val arrowFirst = gravity == Gravity.BOTTOM || gravity == Gravity.END
        if (arrowFirst) arrowView?.let { addView(it) }
        addView(contentView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (!arrowFirst) arrowView?.let { addView(it) }
    }
    private val popup = PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        isOutsideTouchable = builder.outsideTouchable
        isFocusable = builder.cancelable
        setBackgroundDrawable(ColorDrawable(0))
        // Any dismissal, including a touch outside the popup, sets the flag, so a later show()
        // does nothing.
        setOnDismissListener {
            dismissed = true
        }
    }

    /** Places the popup beside the anchor by the gravity, once its size is known. */
    val locationLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first means the placement runs once per registration.
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val anchor = anchorView ?: return
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val gap = if (margin == Int.MIN_VALUE.toFloat()) 0 else margin.toInt()
            val width = container.width
            val height = container.height
            val x: Int
            val y: Int
            when (gravity) {
                // Example for TOP: an anchor at x 100 with width 200 and a 120-wide container give
                // x = 100 + 40 = 140. Any gravity other than TOP, START or END places the popup
                // below the anchor.
                Gravity.TOP -> { x = location[0] + (anchor.width - width) / 2; y = location[1] - height - gap }
                Gravity.START -> { x = location[0] - width - gap; y = location[1] + (anchor.height - height) / 2 }
                Gravity.END -> { x = location[0] + anchor.width + gap; y = location[1] + (anchor.height - height) / 2 }
                else -> { x = location[0] + (anchor.width - width) / 2; y = location[1] + anchor.height + gap }
            }
            // Passing -1 for both sizes keeps the popup's current size.
            popup.update(x, y, -1, -1)
        }
    }

    /** Moves the arrow under the middle of the anchor. */
    val arrowLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val anchor = anchorView ?: return
            val arrow = arrowView ?: return
            val anchorLocation = IntArray(2)
            val containerLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)
            container.getLocationOnScreen(containerLocation)
            if (container.orientation == LinearLayout.VERTICAL) {
                // Example: an anchor at 140 with width 100, a container at 100 and a 20-wide arrow
                // give 80. The arrow's centre then lands at 190 on screen, the anchor's centre.
                arrow.x = (anchorLocation[0] + anchor.width / 2 - containerLocation[0] - arrow.width / 2).toFloat()
            } else {
                arrow.y = (anchorLocation[1] + anchor.height / 2 - containerLocation[1] - arrow.height / 2).toFloat()
            }
        }
    }

    init {
        // A click calls the listener but does not dismiss the popup itself.
        contentView.setOnClickListener { dismissListener?.onClick(it) }
    }

    fun show() {
        // A detached anchor has no window token, so the popup is not shown.
        if (dismissed || anchorView?.windowToken == null) return
        popup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0)
    }

    fun dismiss() {
        // The flag is set before popup.dismiss(), so the popup's callback setting it again changes
        // nothing.
        if (dismissed) return
        dismissed = true
        popup.dismiss()
    }
}
