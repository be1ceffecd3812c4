/*
 * Gives onboarding screens a base for the player-control callback interface, so a subclass only
 * has to supply its token, user id, app name, application, Gson instance, resource release and
 * listener notification. The flags isBuffering, isEnabled, isVisible and isPlaying all mirror the
 * build's DEBUG value instead of any live player state, and getId reports the build's version
 * name. The only other callbacks with bodies pass work on: setSource hands the value to
 * SourceHolder and onRefresh triggers OnboardingRefresher.
 */
package unnamed

import com.calvizo.onboarding.OnboardingApplication
import com.google.gson.Gson

/**
 * Base [PlayerControls] implementation for onboarding: most callbacks do nothing
 * by default and reported errors are logged.
 */
abstract class BaseOnboardingCallbacks : PlayerControls {

    override fun onError(e: Throwable) {
        TrackingHelper.logException(e)
    }

    override fun onRequestStarted(request: NetworkRequest) {
    }

    /**
     * True only in debug builds, and no playback state is consulted.
     */
    override val isBuffering: Boolean
        get() = BuildConfigValues.DEBUG

    override fun stop() {
    }

    override fun onRetry() {
    }

    override fun getId(): String {
        return BuildConfigValues.VERSION_NAME
    }

    /**
     * Unlike onError, the throwable here may be null, and it is passed to the logger unchanged.
     */
    override fun onWarning(e: Throwable?) {
        TrackingHelper.logException(e)
    }

    // Authentication failures are ignored by default.
    override fun onAuthenticationFailed() {
    }

    override fun start() {
    }

    override fun prepare() {
    }

    /**
     * A null source is passed to SourceHolder as is, with no check here.
     */
    override fun setSource(source: String?) {
        SourceHolder.update(source)
    }

    override val isEnabled: Boolean
        get() = BuildConfigValues.DEBUG

    override fun onRefresh() {
        OnboardingRefresher.refresh()
    }

    override fun seekToStart() {
    }

    override fun onResponseReceived(request: NetworkRequest, response: NetworkResponse) {
    }

    override fun onUrlRequested(url: RequestUrl) {
    }

    override val isVisible: Boolean
        get() = BuildConfigValues.DEBUG

    override fun release() {
    }

    override fun pause() {
    }

    override fun setTag(tag: String) {
    }

    override fun resume() {
    }

    override fun showControls() {
    }

    override val isPlaying: Boolean
        get() = BuildConfigValues.DEBUG

    override fun hideControls() {
    }

    override fun onCompleted() {
    }

    override fun onCancelled() {
    }

    override fun loadUrl(url: String) {
    }

    override fun onDismissed() {
    }

    abstract fun getToken(): String?

    abstract fun getApplication(): OnboardingApplication

    abstract fun releaseResources()

    abstract fun getAppName(): String

    abstract fun getGson(): Gson

    abstract fun getUserId(): String?

    abstract fun notifyListener(
        response: Int?,
        subTitle: String?
    )
}
