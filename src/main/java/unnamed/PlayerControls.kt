package unnamed

/**
 * The network kit's communicator: the host app implements it (BaseOnboardingCallbacks) and hands it
 * to NetworkInitializer, which keeps it as TagRegistry2.logger. The kit reports warnings and
 * request events through it and asks it for the token, the cache and the pinning switches; the
 * hooks the host does not use do nothing.
 */
interface PlayerControls {
    fun onError(e: Throwable)
    fun onWarning(e: Throwable?)
    fun onRequestStarted(request: NetworkRequest)
    fun onResponseReceived(request: NetworkRequest, response: NetworkResponse)
    fun onUrlRequested(url: RequestUrl)
    fun onAuthenticationFailed()
    fun onRetry()
    fun onRefresh()
    fun getId(): String
    fun setSource(source: String?)
    fun setTag(tag: String)
    fun loadUrl(url: String)
    val isBuffering: Boolean
    val isEnabled: Boolean
    val isVisible: Boolean
    val isPlaying: Boolean
    fun start()
    fun stop()
    fun prepare()
    fun pause()
    fun resume()
    fun release()
    fun seekToStart()
    fun showControls()
    fun hideControls()
    fun onCompleted()
    fun onCancelled()
    fun onDismissed()

    fun getLocation(): Pair<Double, Double>?
    suspend fun refreshToken(): String?
    fun onSessionCleared()
    fun getCacheConfig(): CacheConfig?
    fun onInitialize()

    /** The HTTP cache settings; the cache lives where the host's cache config says. */
    fun getPlayer(): CacheConfig? = getCacheConfig()

    fun getAppId(): String = getId()

    fun logException(e: Throwable) = onWarning(e)

    fun logError(e: Throwable) = onError(e)

    fun hide() = hideControls()

    fun onStart() = start()

    fun onEvent(request: NetworkRequest) = onRequestStarted(request)

    fun onStateChanged(request: NetworkRequest, response: NetworkResponse) = onResponseReceived(request, response)

    fun onBuilderCreated() {}

    fun onInterceptorsAdded() {}

    fun onCronetSupported() {}

    fun onPinningCheck() {}

    fun prepareAuthorization(tag: String) {}

    fun isPinningBypassAllowed(): Boolean = false

    fun isCurlLoggingEnabled(): Boolean = false

    fun isResponseBodyLoggingEnabled(): Boolean = false

    /** The host's component, app version and endpoint names for the call metrics; none by default. */
    fun getComponent(): String? = null

    fun getComponentType(): String? = null

    fun getAppVersion(): String? = null

    fun getRetryCount(): Int = 0

    fun getEndpointName(url: okhttp3.HttpUrl): String? = null
}
