/*
 * Stacks card views vertically and, while the stack is scrolled partly above the top of its
 * scrolling container, shifts each child down so the cards bunch up against that edge instead of
 * leaving view. On attach it finds the container (a direct RecyclerView parent, or a ScrollView or
 * NestedScrollView grandparent), stores it in scrollParent and registers a scroll callback there.
 * The RecyclerView listener calls onRecyclerScrolled, and each companion entry point hands a
 * container to setAdjustedPosition. Detach clears scrollParent and removes the callback. Each new
 * stack is also published through a weak static reference.
 */
package com.zomato.sushilib.organisms.stacks

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import unnamed.Interpolators
import unnamed.NestedScrollChangeHandler
import unnamed.ScrollChangeHandler
import unnamed.ScrollChangedHandler

open class SushiCollapsingCardStack @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), StackListener {

    val listener: StackListener.DefaultListener = StackListener.DefaultListener()
    var scrollParent: ViewGroup? = null
    val scrollListener: RecyclerView.OnScrollListener
    val scrollChangedListener: ScrollChangedHandler

    init {
        orientation = VERTICAL
        // Overwritten by every new stack, so it refers to the most recently constructed one; being
        // weak, it does not keep a detached stack alive.
        instance = WeakReference(this)

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onRecyclerScrolled(this@SushiCollapsingCardStack, recyclerView)
                super.onScrolled(recyclerView, dx, dy)
            }
        }

        // Kept as a field so the very same instance can be removed from the view tree observer in
        // onDetachedFromWindow.
        scrollChangedListener = ScrollChangedHandler(this)
    }

    /**
     * Compares the on-screen top of this stack with the top of the given container. Example: three
     * children and the stack top 90 px above the container top give diff 90 and offsets 90, 45 and
     * 0, so the first card moves down by the whole overlap and the last stays put. A child is
     * moved only while diff / childCount (integer division, here 30) is under half its height, so
     * once the overlap grows larger a child keeps its last offset. When the stack is not above the
     * container, every offset returns to zero.
     */
    private fun setAdjustedPosition(recyclerView: ViewGroup) {

        // With one child or none there is nothing to stack, and childCount - 1 would be zero in
        // the divisor below.
        if (childCount <= 1) return

        val recyclerLocation = IntArray(2)
        val location = IntArray(2)

        recyclerView.getLocationOnScreen(recyclerLocation)
        getLocationOnScreen(location)

        if (location[1] < recyclerLocation[1]) {
            var diff = recyclerLocation[1] - location[1]
            for (i in 0 until childCount) {
                var factor = (diff.toFloat() / (childCount - 1)) * (childCount - i - 1)

                if ((diff / childCount) < (0.5 * getChildAt(i).height))
                    getChildAt(i).translationY = factor
            }
        } else {
            for (i in 0 until childCount) {
                getChildAt(i).translationY = 0f
            }
        }
    }

    interface Listener

    fun setAdapter(adapter: Listener) {

    }

    /**
     * Slides the whole stack 200 px down and fades it out over 350 ms; isEnabled is cleared at
     * once, not when the animation ends.
     */
    final override fun dismiss() {

        animate().withLayer().translationY(200f).alpha(0f).setDuration(350).setInterpolator(Interpolators.customInterpolator).start()
        isEnabled = false
    }

    final override fun onStackStart() {
        listener.javaClass
    }

    final override fun onStackStop() {
        listener.javaClass
    }

    final override fun onStackReset() {
        listener.javaClass
    }

    /**
     * Only the direct parent is checked for RecyclerView; otherwise the grandparent is checked, so
     * a ScrollView or NestedScrollView has to wrap an intermediate layout that holds this stack.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var parent = parent

        if (parent == null) return

        if (parent is RecyclerView) {
            scrollParent = (parent as ViewGroup?)
            parent.addOnScrollListener(scrollListener)
        } else {
            parent = parent.parent
            if (parent is ScrollView) {
                scrollParent = (parent as ViewGroup?)

                // View.setOnScrollChangeListener exists only from API 23, so older versions fall
                // back to the global view tree scroll observer.
                if (Build.VERSION.SDK_INT >= 23) {
                    parent.setOnScrollChangeListener(ScrollChangeHandler(this))
                } else {
                    parent.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
                }
            } else if (parent is NestedScrollView) {
                scrollParent = (parent as ViewGroup?)
                (parent as NestedScrollView?)!!.setOnScrollChangeListener(NestedScrollChangeHandler(this))
            }
        }
    }

    /**
     * Mirrors onAttachedToWindow on the same parent or grandparent; the ScrollView and
     * NestedScrollView listeners are cleared by passing null, which also drops whatever listener
     * was set on that view at the time.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        scrollParent = null

        var parent = parent

        if (parent == null) return

        if (parent is RecyclerView) {
            parent.removeOnScrollListener(scrollListener)
        } else {
            parent = parent.parent

            if (parent == null) return
            else if (parent is ScrollView && Build.VERSION.SDK_INT < 23) {
                parent.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
            } else if (parent is ScrollView && Build.VERSION.SDK_INT >= 23) {
                parent.setOnScrollChangeListener(null)
            } else if (parent is NestedScrollView) {
                parent.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            }
        }
    }

    companion object {

        @JvmField
        var instance = WeakReference<SushiCollapsingCardStack?>(null)

        @JvmStatic
        fun refreshPosition(stack: SushiCollapsingCardStack) {

            // scrollParent is null before attach and after detach, so the call does nothing then.
            stack.scrollParent?.let {
                stack.setAdjustedPosition(it)
            }
        }

        @JvmStatic
        fun onNestedScroll(stack: SushiCollapsingCardStack, scrollView: NestedScrollView?) {

            if (scrollView == null) return

            stack.setAdjustedPosition(scrollView)
        }

        @JvmStatic
        fun onScrollViewChanged(stack: SushiCollapsingCardStack, scrollView: View?) {

            stack.setAdjustedPosition((scrollView as ViewGroup))
        }

        @JvmStatic
        fun onRecyclerScrolled(stack: SushiCollapsingCardStack, recyclerView: ViewGroup) {

            stack.setAdjustedPosition(recyclerView)
        }
    }
}
