package unnamed

/**
 * Taps on the app's toolbar (GenericToolBar): the back arrow and the call-to-action button.
 */
interface ActionListener3 {
    fun onTopBarBackPressed()

    fun onCtaButtonclicked()

    /** An action that becomes ready (ActionClickListener4 kind 0); the toolbar's listeners have none. */
    fun onReady() {}

    fun onCancelled() {}
}
