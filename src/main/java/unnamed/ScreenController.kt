package unnamed

/**
 * Header, subtitle and footer texts are exposed as EventLiveData; the remaining members are screen
 * hooks.
 */
interface ScreenController {
    fun onMessage(code:String?)
    val headerText:EventLiveData
    val subtitleText :EventLiveData
    val footerText  :EventLiveData
    fun onRetry()
    fun onClose()
    fun onStart()
}
