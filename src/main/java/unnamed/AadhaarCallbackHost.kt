package unnamed

/**
 * The Aadhaar step screen as its handlers take it: the step-update, redirect and failure handlers
 * of AadhaarV2Fragment are built with it.
 */
interface AadhaarCallbackHost {
    /** A step update came back as failed and its dialog is closed. */
    fun onAadhaarUpdateComplete()
}
