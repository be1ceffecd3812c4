/*
 * Builds ExoPlayer instances for a video URL and hands them back as PlayerEngine. The init block
 * makes one cache-backed data source factory, which every progressive player from this helper
 * shares. createPlayer stores the context, video data, track selector and bandwidth meter in
 * lateinit fields. buildPlayer reads those fields, so it must run after createPlayer has set them,
 * or it throws UninitializedPropertyAccessException. URLs containing m3u8 are played as HLS
 * through the track selector and bandwidth meter. Any other URL is played as progressive MP4
 * through the cache.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.MimeTypes

class VideoPlayerHelper {

    val cacheDataSourceFactory: CacheDataSource.Factory
    lateinit var trackSelector: DefaultTrackSelector
    lateinit var context: Context
    lateinit var videoData: VideoSource
    lateinit var defaultBandwidthMeter: DefaultBandwidthMeter

    /**
     * If getVideoCache returns null, setCache is skipped and reads go to the network through the
     * upstream factory only.
     */
    init {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        // Lets redirects switch between http and https.
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true)
        cacheDataSourceFactory = CacheDataSource.Factory().apply {
            MediaCacheHolder.getVideoCache(ResourceUtils.context)?.let { setCache(it) }
            setUpstreamDataSourceFactory(httpDataSourceFactory)
            // If reading the cache fails, the rest of that request bypasses the cache instead of
            // failing playback.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }

    fun createPlayer(context: Context, videoData: VideoSource, caller: String, enableAudio: Boolean, updateBuffering: Boolean): PlayerEngine? {
        this@VideoPlayerHelper.context = context
        this@VideoPlayerHelper.videoData = videoData
        trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())
        defaultBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
        // Only the two caller strings produce a player; any other caller gets null, yet the fields
        // above have already been overwritten.
        return when (caller) {
            "RIDER_BANNER" -> {
                buildPlayer(videoData).apply {
                    setEnableAudio(enableAudio)
                    seekTo(0, 0)
                    // The value passed is 2 when updateBuffering is true and 0 otherwise.
                    setBufferingStatePlaybackSpeed(if (updateBuffering) 2 else 0)
                    setExoPlayback()
                }
            }

            "BASEVIDEO" -> {
                buildPlayer(videoData).apply {
                    setEnableAudio(enableAudio)
                    seekTo(0, 0)
                    setExoPlayback()
                }
            }

            else -> null
        }
    }

    fun buildPlayer(videoSource: VideoSource): PlayerEngine {
        // A substring test: m3u8 anywhere in the URL, including the query, selects the HLS path.
        val player = if (videoSource.videoUrl.contains("m3u8")) {
            ExoPlayer.Builder(context)
                .setBandwidthMeter(defaultBandwidthMeter)
                .setTrackSelector(trackSelector)
                .setLoadControl(DefaultLoadControl())
                .setSeekBackIncrementMs(10000)
                .setSeekForwardIncrementMs(10000)
                .build()
        } else {
            ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                .setSeekBackIncrementMs(10000)
                .setSeekForwardIncrementMs(10000)
                .build()
        }
        val uri: Uri = Uri.parse(videoSource.videoUrl)
        val mediaSource: MediaSource
        if (videoSource.videoUrl.contains("m3u8")) {
            val dataSourceFactory = DefaultDataSource.Factory(context)
            // Registering the bandwidth meter as transfer listener lets it measure HLS downloads,
            // which feeds the adaptive track selection.
            dataSourceFactory.setTransferListener(defaultBandwidthMeter)

            // Parses the stored videoData URL rather than the videoSource parameter; the two are
            // the same object when called from createPlayer.
            val uriNew: Uri = Uri.parse(videoData.videoUrl)
            val mediaItem = MediaItem.Builder().setUri(uriNew).setMimeType(MimeTypes.APPLICATION_M3U8).build()
            mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            // resetPosition is false here but true on the progressive path below.
            player.setMediaSource(mediaSource, false)
        } else {
            // Every URL without m3u8 is labelled MP4, whatever its actual format.
            val mediaItem = MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_MP4).build()
            mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
            player.setMediaSource(mediaSource, true)
        }

        return player
    }

}
