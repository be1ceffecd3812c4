package com.zomato.ui.atomiclib.molecules

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Makes a screen reader announce [hint] for the view it is set on.
 */
class VoiceOverDelegate(val hint: String?) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = hint
    }
}
