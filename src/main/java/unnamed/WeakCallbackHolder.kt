package unnamed

import java.lang.ref.WeakReference

/**
 * Holds a weak reference to a [ClickInteractionTarget].
 */
public class WeakCallbackHolder {
    /**
     * The reference and its target may each be null, so check both.
     */
    val callbackRef: WeakReference<ClickInteractionTarget?>?
    constructor(callbackRef: WeakReference<ClickInteractionTarget?>?) {
        this.callbackRef = callbackRef
    }

}
