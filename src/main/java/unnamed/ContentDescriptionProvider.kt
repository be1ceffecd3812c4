/*
 * Exposes accessibility voice-over data for a view, which may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

interface ContentDescriptionProvider {
    val contentDescription: AccessibilityVoiceOverData?
}
