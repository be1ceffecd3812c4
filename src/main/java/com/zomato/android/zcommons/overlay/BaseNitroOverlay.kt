/*
 * Shows loading or error state over a screen, driven by an integer overlay type: 0 hides the whole
 * view, 1 shows the message with the retry button, and any other value shows only the progress
 * bar. setItem and setOverlayType store the type and call applyState to refresh visibility. The
 * retry button's click goes to whichever Callback or RetryListener was set last.
 */
package com.zomato.android.zcommons.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calvizo.storeob.R

/**
 * The overlay a screen lays over its content while it loads or after a load failed: overlay type 0
 * hides it, 1 shows the error message with a retry button, any other type shows the loader.
 */
open class BaseNitroOverlay<T : NitroOverlayData> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onAction()
    }

    interface RetryListener {
        fun onRetry()
    }

    interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * Set only through setItem; setOverlayType and setSizeType also write their codes into it when
     * it is non-null.
     */
    var data: T? = null
        private set

    private var overlayType = 0
    private var sizeType = 0

    private val progressBar = ProgressBar(context)
    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(R.string.something_went_wrong)
    }
    private val refreshButton = Button(context).apply { setText(R.string.retry) }

    init {
        // A clickable view consumes touches, so taps on the overlay do not reach the content under
        // it.
        isClickable = true
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(progressBar)
                addView(messageView)
                addView(refreshButton)
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
        )
        // overlayType starts at 0, so a new overlay is GONE until a type is set.
        applyState()
    }

    fun setItem(item: T?) {
        data = item
        // A null item clears data but keeps the previous overlay and size types, so what is shown
        // does not change.
        if (item != null) {
            overlayType = item.overlayType
            sizeType = item.sizeType
        }
        applyState()
    }

    fun setOverlayType(type: Int) {
        overlayType = type
        data?.overlayType = type
        applyState()
    }

    fun setSizeType(type: Int) {
        sizeType = type
        data?.sizeType = type
    }

    fun setMessageColor(color: Int) {
        messageView.setTextColor(color)
    }

    fun setRefreshButtonColor(color: Int) {
        refreshButton.setTextColor(color)
    }

    /**
     * Both overloads replace the button's single click listener, so only the later call's listener
     * runs.
     */
    fun setOverlayClickInterface(callback: Callback?) {
        refreshButton.setOnClickListener { callback?.onAction() }
    }

    fun setOverlayClickInterface(listener: RetryListener?) {
        refreshButton.setOnClickListener { listener?.onRetry() }
    }

    private fun applyState() {
        // For example, type 2 makes the overlay visible with the progress bar shown and the
        // message and button hidden.
        visibility = if (overlayType == 0) GONE else VISIBLE
        val isError = overlayType == 1
        progressBar.visibility = if (isError) GONE else VISIBLE
        messageView.visibility = if (isError) VISIBLE else GONE
        refreshButton.visibility = if (isError) VISIBLE else GONE
    }
}
