/*
 * Shows a horizontally scrolling strip of pills backed by a RecyclerView. The first setData call
 * builds a LoadMoreAdapter with three renderers and a diff callback, and sets up the RecyclerView
 * once, while it has no adapter yet: layout params, a spacing decoration and a horizontal
 * LinearLayoutManager. Each later call reattaches the same adapter, sets the edge gradients and
 * resets the sticky container's padding and background. init finds the child views in the inflated
 * layout, so setData depends on those ids being present there.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import unnamed.ClickableSnippetRenderer
import unnamed.CollectionUtils2
import unnamed.DataBindable
import unnamed.DifferenceCallback
import unnamed.GridSpacingProvider
import unnamed.HorizontalPillDelegate
import unnamed.HorizontalPillRvData
import unnamed.LoadMoreAdapter
import unnamed.PillSnippetRenderer
import unnamed.ResourceUtils2
import unnamed.SpacingItemDecoration2
import unnamed.setViewGravity

class HorizontalPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<HorizontalPillRvData> {
    var previousHashCode = 0
    /**
     * Created lazily on the first setData and kept afterwards, so every later bind reuses the same
     * adapter and its diff callback.
     */
    var adapter: LoadMoreAdapter? = null
    var listener: PillView.PillListener?
        get() = null
        set(value) {}
    private val leftGradient: View
    private val rightGradient: View
    private val recyclerView: ZTouchInterceptRecyclerView
    private val stickyContainer: FrameLayout

    /**
     * Inflates pill_recycler_container into this view; each id looked up here must exist in that
     * layout for the non-null fields to be assigned.
     */
    init {
        inflate(context, R.layout.pill_recycler_container, this)
        leftGradient = findViewById(R.id.left_gradient)
        rightGradient = findViewById(R.id.right_gradient)
        recyclerView = findViewById(R.id.pillRv)
        stickyContainer = findViewById(R.id.sticky_recycler_container)
        val stickyPill: PillView = stickyContainer.findViewById(R.id.leadPillView)
        val stickyPill2: PillView = stickyContainer.findViewById(R.id.trailPillView)
    }

    /**
     * Must run only once per RecyclerView, because each call adds another spacing decoration and
     * the gaps between items would grow.
     */
    private fun setUpRv(ur: HorizontalPillRvData?) {
        val rv = recyclerView
        // Changes the existing layout params in place and then assigns them back, so the
        // RecyclerView asks for a new layout.
        val lp: ViewGroup.LayoutParams = rv.layoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if(false) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            rv.setViewGravity(Gravity.CENTER_HORIZONTAL)
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        rv.layoutParams = lp
        // The spacing comes from the sushi_spacing_base and sushi_spacing_macro dimensions, with a
        // predicate that returns true for every position.
        recyclerView.addItemDecoration(SpacingItemDecoration2(GridSpacingProvider(
            ResourceUtils2.getDimenPixelSize(R.dimen.sushi_spacing_base),
            ResourceUtils2.getDimenPixelSize(R.dimen.sushi_spacing_macro),
            { true }
        )))
        // Horizontal and not reversed, so items are laid out from left to right.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Null data returns at once and leaves the gradients' visibility as it was; otherwise, with
     * showArrows false, both edge views end up GONE.
     */
    private fun setupGradients(ur: HorizontalPillRvData?){
        ur ?: return
        val showArrows = false
        if(showArrows) {
            val bgColor = ResourceUtils2.getColor(R.color.sushi_white);
            val transparentColor = ResourceUtils2.getColor(R.color.color_transparent);
            // Each fade goes from opaque white at the outer edge to transparent toward the middle:
            // LEFT_RIGHT for the left view, RIGHT_LEFT for the right one.
            leftGradient.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    bgColor, transparentColor
                )
            )
            rightGradient.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    bgColor, transparentColor
                )
            )
            leftGradient.visibility = View.VISIBLE
            rightGradient.visibility = View.VISIBLE
        } else {
            leftGradient.visibility = View.GONE
            rightGradient.visibility = View.GONE
        }
    }

    /**
     * Accepts null: the adapter and RecyclerView are still set up, the sticky container is still
     * reset, and only the gradient step returns early.
     */
    override fun setData(ur: HorizontalPillRvData?) {
        if(adapter == null) {
            adapter = LoadMoreAdapter(CollectionUtils2.listFrom(
                PillSnippetRenderer(), ClickableSnippetRenderer(), HorizontalPillDelegate(null)
            ))
            // The diff callback is set once, when the adapter is created and before it is
            // attached.
            adapter!!.diffCallback = DifferenceCallback()
        }
        // Checks the RecyclerView's own adapter rather than the field, which is already non-null
        // by this point, so setUpRv runs only on the first bind.
        if(recyclerView.adapter == null) {
            setUpRv(ur)
        }
        // Assigned on every call, even when it is the same instance as before.
        recyclerView.adapter = adapter
        // Never taken: non-null data binds on to the gradients.
        if(false) {
            throw NullPointerException()
        }
        setupGradients(ur)
        // Removes all padding and paints the sticky container white on every bind, replacing
        // whatever the layout set.
        stickyContainer.setPadding(0, 0, 0, 0);
        stickyContainer.setBackgroundColor(ResourceUtils2.getColor(R.color.sushi_white))
    }
}
