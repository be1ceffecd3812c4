/*
 * Declares screen calls: consume an event, dismiss, and toggle enabled, loading and progress.
 */
package unnamed

interface OnboardingView : BaseViewContract {
    fun consumeEvent(event: ActionEvent): Boolean
    fun dismiss()
    fun setEnabled(enabled: Boolean)
    fun setLoading(loading: Boolean)
    fun setProgressVisible(visible: Boolean)
}
