/*
 * Drives one VideoPlayer for a video whose URL is held in videoData.title. preparePlayer tears
 * down any previous player, builds a new one and sets a progressive media source that reads
 * through a process-wide caching data source factory kept in MediaCacheHolder. play builds the
 * player on demand at resumePosition, prepares it again when idle, and starts playback. isMuted
 * carries the play intent into preparePlayer's playWhenReady. The event listener is attached to
 * each player that is built.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView

class VideoPlayerController(
    val appContext: Context,
    interaction: ZomatoVideoPlayerView
) {

    var exoPlayer: VideoPlayer? = null
    /** Whether the player is to play once ready (set by play, cleared by the pause paths). */
    var isMuted = false
    /**
     * Start position in milliseconds, passed to preparePlayer when play finds no player.
     */
    var resumePosition: Long = 0L
    val interaction: VideoPlayerListener = interaction

    interface VideoPlayerListener {
        fun onPlayerReady()
        fun onPlayerBuffering()
        fun onPlayerError()
        fun onPlayerEnded()
        fun onSeekRequested(position: Long?)
        fun onProgress(position: Long)
        fun onVolumeChanged(volume: Float)
        fun onMuteChanged()
        fun onFullscreenEnter()
        fun onFullscreenExit()
    }

    val handler by lazy { Handler(Looper.getMainLooper()) }
    val eventListener = ElapsedTimeTicker(this)
    var videoData: LinkInfo? = null
    val listener = PlayerEventListener3(this)

    /**
     * Does nothing unless videoData has a non-null title, which is used as the media URL; any
     * existing player is then left untouched.
     */
    fun preparePlayer(position: Long) {
        if (videoData?.title != null) {
            // The old player is stopped and released before the new one replaces it, so its
            // resources are freed first.
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer?.removeListener(listener)
            exoPlayer = null
            
            exoPlayer = PlayerBuilder(appContext).build()
            
            // The caching source factory is created once and shared
            val dataSourceFactory = synchronized(MediaCacheHolder::class.java) {
                // Built once under the class lock, so concurrent callers share one factory.
                if (MediaCacheHolder.dataSourceFactory == null) {
                    var upstreamFactory: DefaultDataSource.Factory? = null
                    val networkFactory = MediaCacheHolder.getHttpDataSourceFactory()
                    // Without an HTTP factory the upstream stays null, and the cache source gets a
                    // null upstream.
                    if (networkFactory != null) {
                        upstreamFactory = DefaultDataSource.Factory(appContext, networkFactory)
                    }
                    val cache = MediaCacheHolder.getVideoCache(appContext)
                    val factory = CacheDataSource.Factory()
                    val writerFactory = CacheDataSink.Factory()
                    // With no cache, both factories are configured without one.
                    if (cache != null) {
                        factory.setCache(cache)
                        writerFactory.setCache(cache)
                    }
                    factory.setUpstreamDataSourceFactory(upstreamFactory)
                    factory.setCacheWriteDataSinkFactory(writerFactory)
                    // After a cache error, reads bypass the cache instead of failing playback.
                    factory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    MediaCacheHolder.dataSourceFactory = factory
                }
                MediaCacheHolder.dataSourceFactory
            }
            
            dataSourceFactory?.let {
                videoData?.title?.let { videoUrl ->
                    val mediaItemBuilder = MediaItem.Builder()
                    mediaItemBuilder.setUri(Uri.parse(videoUrl))
                    // The URL doubles as the media id.
                    mediaItemBuilder.setMediaId(videoUrl)
                    val mediaSource = ProgressiveMediaSource.Factory(it).createMediaSource(mediaItemBuilder.build())
                    // Playback starts at position, such as resumePosition when called from play.
                    exoPlayer?.setMediaSource(mediaSource, position)
                }
            }
            
            // Prepare, play-when-ready and listener setup still run when no factory was available
            // and no source was set.
            exoPlayer?.prepare()
            exoPlayer?.playWhenReady = isMuted
            // The listener goes on the new player; teardown removed it from the old one.
            exoPlayer?.addListener(listener)
        }
    }

    fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying == true
    }

    fun play() {
        // Also marks the player to play, so a later preparePlayer starts playing too.
        isMuted = true
        // When videoData has no title, exoPlayer stays null and the calls below do nothing.
        if (exoPlayer == null) {
            preparePlayer(resumePosition)
        }
        // 1 is the idle playback state
        if (exoPlayer?.playbackState == 1) {
            // An idle player, for example after a stop or an error, has to be prepared again
            // before it can play.
            exoPlayer?.prepare()
        }
        // Set directly as well, since preparePlayer does not run when a player already exists.
        exoPlayer?.playWhenReady = true
    }
}
