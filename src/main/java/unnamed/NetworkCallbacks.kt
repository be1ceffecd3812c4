/*
 * Declares callbacks for a player-like component: lifecycle controls from prepare through release,
 * source loading, control visibility, and hooks for events, errors, warnings and state changes, on
 * top of the inherited lifecycle callbacks.
 */
package unnamed

import okhttp3.HttpUrl

interface NetworkCallbacks: LifecycleCallbacks {
    val id: String

    fun getPlayer(): CacheConfig?

    fun setTag(tag: String?)

    fun isPlaying(): Boolean

    fun isBuffering(): Boolean

    fun prepare()

    fun refresh()

    fun start()

    fun resume()

    fun pause()

    fun stop()

    fun seekToStart()

    fun release()

    fun loadUrl(videoUrl: String)

    fun showControls()

    fun hide()

    fun setSource(url: String)

    fun bind(owner: HttpUrl)

    fun onEvent(httpRequest: HttpRequest)

    fun onError(throwable: Throwable)

    fun onWarning(e: Throwable?)

    fun onStateChanged(playWhenReady: HttpRequest, playbackState: HttpResponse)
}
