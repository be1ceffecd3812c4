/*
 * Stacks an AeroBarRemoveView under a V2AeroBarItemView in a frame, both at full width and pinned
 * to the bottom, and passes setter calls on to them. Both children get the same multi-card
 * interaction, while each child gets its own wrapper interaction built around this frame.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import unnamed.AeroBarSwipeHandler
import unnamed.ProtocolMarker
import unnamed.RemoveViewWrapperInteraction

class V2AeroBarItemViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val removeView: AeroBarRemoveView?
    private val itemView: V2AeroBarItemView?

    fun setInteraction(weakReference: WeakReference<Any>?) {
        itemView?.setInteraction(weakReference)
    }

    fun setMultiCardAeroBarParentChildInteraction(interaction: ProtocolMarker?) {
        itemView?.setMultiCardAeroBarParentChildInteraction(interaction)
        removeView?.setMultiCardAeroBarParentChildInteraction(interaction)
    }

    fun setVisibility(visible: Boolean) {
        itemView?.setVisibility(visible)
    }

    init {
        // Both children share this one LayoutParams object.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM
        removeView = AeroBarRemoveView(context, attrs, 0)
        removeView.layoutParams = layoutParams
        itemView = V2AeroBarItemView(context, attrs, 0)
        itemView.layoutParams = layoutParams
        // The remove view starts GONE and is added first, so the item view is drawn over it.
        removeView.visibility = View.GONE
        addView(removeView)
        addView(itemView)
        clipToPadding = false
        clipChildren = false
        itemView.setAeroBarWrapperInteraction(AeroBarSwipeHandler(this))
        removeView.setAeroBarWrapperInteraction(RemoveViewWrapperInteraction(this))
    }
}
