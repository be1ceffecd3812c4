/*
 * Builds an ExpandablePageLayout that adds its own drag listener to the inherited touch listener
 * and its own layer to expandableLayers, and during construction links to the most recently
 * created SushiCollapsingCardStack if one is still reachable. In the layout editor it forces the
 * page into its expanded look on each layout pass, then applies the edit-mode layout.
 */
package com.zomato.sushilib.organisms.stacks.page

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack
import unnamed.ExpandPageAction
import unnamed.ExpandableLayer
import unnamed.PreDrawAction

class StandaloneExpandablePageLayout(context: Context, attrs: AttributeSet?) : ExpandablePageLayout(context, attrs) {

    internal lateinit var callbacks: PageCallbacks

    init {
        // These listeners read the callbacks and then always throw.
        val dragListener = object : DragTouchListener.DragListener {
            override fun onDrag(delta: Float, translationY: Float) {
                callbacks
                throw NullPointerException()
            }

            override fun onDragEnd(thresholdCrossed: Boolean) {
                callbacks
                throw NullPointerException()
            }
        }
        // Registered during construction, so the listener is in place before any touch reaches
        // this page.
        touchListener.dragListeners.add(dragListener)

        val expandableLayer = object : ExpandableLayer {
            override fun onExpand() {
                callbacks
                throw NullPointerException()
            }

            override fun onCollapse() {
                callbacks
                throw NullPointerException()
            }
        }
        expandableLayers.add(expandableLayer)

        // get() returns null when no stack was created or the last one has been garbage collected,
        // and the link is then skipped; the stack used is whichever was constructed last, not
        // necessarily one related to this page.
        val stack = SushiCollapsingCardStack.instance.get()
        stack?.run {
            setInternalStateCallbacksForRecyclerView(stack)
        }
    }

    /**
     * Only in edit mode: unless already expanding or expanded, the page is shown at visibleAlpha
     * and expanded right away, then applyEditModeLayout receives the new right and bottom edges.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isInEditMode) {
            if (currentState != State.EXPANDING && currentState != State.EXPANDED) {
                visibility = View.VISIBLE
                alpha = visibleAlpha
                val action = ExpandPageAction(this)
                if (isInEditMode || isLaidOut) {
                    action()
                } else {
                    PreDrawAction(this, action).let {
                        viewTreeObserver.addOnPreDrawListener(it)
                    }
                }
            }

            applyEditModeLayout(right, bottom)
        }
    }

    interface PageCallbacks

}
