/*
 * Shows a strip of switchable item rows inside a LinearLayout, with one row expanded and titled
 * and the others collapsed. setData rebuilds the rows, starting from the saved index. scheduleNext
 * posts a delayed callback through the base class handler. scrollTo rotates the rows with a slide
 * and bounds transition, then reports the new index. State, handler, currentIndex and itemCount
 * come from the base class and are shared by all of these methods.
 */
package unnamed

import android.content.Context
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AnimDuration

class BottomSwitcherSnippet<T>(
    data: AnimDuration,
    val container: LinearLayout?,
    val indicator: View?,
    communicator: ViewHolderCallbacks<T>
) : AutoScrollBase<T>(container, data, communicator) {

    init {
        // Container and indicator stay hidden until setData finds items to show.
        hideViews()
    }

    override fun setData(data: ViewSwitcherData<T>) {
        state = data
        // Clears any callback posted for the earlier data set so it cannot fire after the swap,
        // and isScheduled is reset to match.
        handler?.removeCallbacksAndMessages(null)
        state?.isScheduled = false

        hideViews()

        currentIndex = state?.index ?: 0

        state?.items
            ?.takeIf { it.isNotEmpty() }
            ?.also { items ->
                container?.visibility = View.VISIBLE
                indicator?.visibility = View.VISIBLE
                container?.removeAllViews()
                for (c in items.indices) {
                    // Rows are built in rotated order from currentIndex: with three items and
                    // index 1 the order is 1, 2, 0, and animateToNextItem later reads children 0
                    // and 1 in that order.
                    val index = (currentIndex + c) % itemCount
                    val item = getItemOrNull(index, items)
                    // Only the first row is expanded and titled, and even that one is collapsed
                    // when the state is stopped.
                    val isActive = c == 0 && !(state?.stopped == true)
                    val viewGroup =
                        (container?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)
                            ?.inflate(R.layout.v2_res_cart_type_3_bottom_switcher, null, false)
                    viewGroup?.layoutParams = createLayoutParams(isActive)
                    viewGroup?.findViewById<ZTextView>(R.id.bottom_container_title)?.visibility =
                        if (isActive) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    container?.also { communicator.onViewBound(viewGroup, item, it) }
                }
            }
            ?: run {
                // Null or empty items leave the snippet hidden, but scheduleNext still runs below.
                container?.visibility = View.GONE
                indicator?.visibility = View.INVISIBLE
            }
        scheduleNext()
    }

    override fun scrollTo(newIndex: Int) {
        if (container == null) return
        state?.items?.let { items ->
            getItemOrNull(newIndex % itemCount, items)?.also {
                // With a single item nothing animates and the index does not change.
                if (itemCount > 1) {
                    try {
                        animateToNextItem()
                        communicator.onEvent(it as? TrackableItem)
                    } catch (e: Exception) {
                        // A failure in the animation or the event is only logged, and the index
                        // still advances below.
                        EventLoggerUtils.logger?.onError(e)
                    }
                    // newIndex is stored as given, not reduced by itemCount, so 4 with three items
                    // shows item 1 but stores 4.
                    currentIndex = newIndex
                    communicator.onIndexChanged(newIndex)
                }
            }
        } ?: hideViews()
    }

    override fun scheduleNext() {
        if (shouldAutoScroll() && !(state?.stopped == true)) {
            // isScheduled records whether postDelayed accepted the callback, and it is false when
            // there is no handler; the delay is 3300 ms.
            state?.apply { isScheduled = handler?.postDelayed(callbackHolder, 3300) ?: false }
        }
    }

    fun createLayoutParams(isActive: Boolean) =
        LinearLayout.LayoutParams(
            if (isActive) {
                // A width of 0 with weight 1 makes the active row take the space left over by the
                // wrap-content rows.
                0
            } else {
                LinearLayout.LayoutParams.WRAP_CONTENT
            },
            container?.context?.resources?.getDimensionPixelSize(R.dimen.size_36)
                ?: LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            if (isActive) {
                weight = 1.0f
            }
        }

    fun hideViews() {
        container?.visibility = View.GONE
        indicator?.visibility = View.INVISIBLE
    }

    fun animateToNextItem() {
        val container = container ?: return
        // Needs at least two children, with child 1 being the row to expand and child 0 the row to
        // collapse; otherwise nothing changes.
        val expandedViewToCollapse = container.getChildAt(1) as? ViewGroup ?: return
        val transition = TransitionSet()
        val slide = Slide(Gravity.END)
        val collapsingView = container.getChildAt(0) ?: return
        transition.addTransition(InterceptChangeBounds(collapsingView))
        transition.addTransition(slide)
        transition.interpolator = DecelerateInterpolator()
        expandedViewToCollapse
            .findViewById<ZTextView>(R.id.bottom_container_title)
            ?.apply { visibility = View.VISIBLE }
        // Must run before the view changes below, so that the transition captures the starting
        // layout and animates to the new one.
        TransitionManager.beginDelayedTransition(container, transition)
        container.removeViewAt(0)
        // The new first row expands unless the state is stopped, as in setData, so rows A, B, C
        // become B, C, A with B expanded.
        expandedViewToCollapse.layoutParams =
            createLayoutParams(state?.stopped != true)

        // the first view moves to the end in its collapsed form
        collapsingView.layoutParams = createLayoutParams(false)
        container.addView(collapsingView)
        collapsingView
            .findViewById<ZTextView>(R.id.bottom_container_title)
            ?.apply { visibility = View.GONE }
    }

    override fun onHide() {
        if (itemCount > 1) {
            cancelScroll()
        }
    }
}
