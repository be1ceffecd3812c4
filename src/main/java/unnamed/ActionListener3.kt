package unnamed

/**
 * Taps on the app's toolbar (GenericToolBar): the back arrow and the call-to-action button.
 */
interface ActionListener3 {
    fun onTopBarBackPressed()

    fun onCtaButtonclicked()
}
