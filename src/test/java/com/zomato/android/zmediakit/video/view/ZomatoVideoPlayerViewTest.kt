/*
 * Drives a captured video's preview end to end. A CameraActivity is built for images and videos, a
 * plain-text file is posted as the camera's result, the first thumbnail in the media strip is
 * tapped, and the ZomatoVideoPlayerView shown by the MediaPreviewFragment is returned with the
 * activity controller. The first test checks the play, volume and seek-bar controls against the
 * ExoPlayer's state and the icon text. The second drives the activity lifecycle: the player is
 * released on pause, rebuilt at the saved position on resume, and released again when the preview
 * is closed. The main looper is idled after each posted or clicked step before its result is read.
 */
package com.zomato.android.zmediakit.video.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.MediaPreviewFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class ZomatoVideoPlayerViewTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the camera, takes a video (the camera's answer as CameraCaptureController posts it) and opens its preview. */
    private fun previewOfACapturedVideo(): Pair<ActivityController<CameraActivity>, ZomatoVideoPlayerView> {
        // setup() runs create, start, post-create, resume and visible, so the activity's views and
        // view model exist before a result is posted to it.
        val controller = Robolectric.buildActivity(
            CameraActivity::class.java,
            Intent(app, CameraActivity::class.java).putExtra("media_type", "images_and_videos")
        ).setup()
        val activity = controller.get()
        // The file holds plain text, so the player gets a URI it cannot decode; the tests check
        // controls and player state, not decoded frames.
        val video = Uri.fromFile(File(activity.filesDir, "Video_1.mp4").apply { writeText("not a decodable video") })
        // postValue hands the pair to the main thread, which is why the looper is idled on the
        // next line before the strip is read.
        activity.viewModel!!.uriResult.postValue(Pair(0, video))
        shadowOf(Looper.getMainLooper()).idle()

        val strip = activity.mediaRecyclerView!!
        // A RecyclerView creates its rows only when laid out, so measuring at 1080 by at most 400
        // pixels and laying out is what makes getChildAt(0) return the posted video's row.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        strip.layout(0, 0, 1080, 400)
        // The tap on the row's image opens the preview; the idle lets the fragment transaction and
        // the player setup run before the fragment is looked up.
        strip.getChildAt(0).findViewById<View>(R.id.image_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val preview = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MediaPreviewFragment
        val player = preview.mediaContainer!!.getChildAt(0) as ZomatoVideoPlayerView
        // The title equals the posted URI's string, which shows the preview holds this video and
        // not another item.
        assertEquals(video.toString(), player.viewModel.videoData!!.title)
        return controller to player
    }

    @Test
    fun previewPlaysTheCapturedVideoWithPlayVolumeAndSeek() {
        val (_, player) = previewOfACapturedVideo()
        // The same ExoPlayer instance is read throughout, so each assert sees the state the
        // preceding click left on it.
        val exo = player.viewModel.exoPlayer!!
        val play = player.findViewById<TextView>(R.id.zvideo_play)
        val volume = player.findViewById<TextView>(R.id.zvideo_volume)

        // The preview starts playing, with sound.
        assertTrue(exo.playWhenReady)
        assertEquals(1f, exo.volume)
        assertEquals(app.getString(R.string.icon_font_sound_on), volume.text.toString())

        // Each tap flips playWhenReady and swaps the icon text: paused shows the play outline,
        // playing shows the pause circle.
        play.performClick()
        assertFalse(exo.playWhenReady)
        assertEquals(app.getString(R.string.icon_font_play_outline), play.text.toString())
        play.performClick()
        assertTrue(exo.playWhenReady)
        assertEquals(app.getString(R.string.icon_font_pause_circle_outline), play.text.toString())

        // Volume toggles between 0 and 1; the looper is idled after each tap so the volume and
        // icon are read only after anything the tap posted has run.
        volume.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, exo.volume)
        assertEquals(app.getString(R.string.icon_font_sound_no), volume.text.toString())
        volume.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1f, exo.volume)
        assertEquals(app.getString(R.string.icon_font_sound_on), volume.text.toString())

        // Dragging the bar pauses and seeks; the player, which has nothing it can decode here, was not playing.
        val seekBar = player.findViewById<SeekBar>(R.id.zvideo_seekbar)
        // The listener is taken from the Robolectric shadow and called directly in place of a
        // touch drag.
        val drag = shadowOf(seekBar).onSeekBarChangeListener
        drag.onStartTrackingTouch(seekBar)
        assertFalse(exo.playWhenReady)
        // The position is asserted only after onStopTrackingTouch, which is where the seek must
        // happen; a progress of 80 ends as a position of 80 ms.
        seekBar.progress = 80
        drag.onStopTrackingTouch(seekBar)
        assertEquals(80L, exo.currentPosition)
    }

    @Test
    fun pausingReleasesThePlayerResumingRebuildsItAtTheSamePositionAndClosingReleasesIt() {
        val (controller, player) = previewOfACapturedVideo()
        // Kept so that resume can be shown, by identity, to build a new player.
        val first = player.viewModel.exoPlayer!!
        // 500 ms is the position the pause must save and the resume must restore.
        first.seekTo(500L)
        controller.pause()
        assertEquals(null, player.viewModel.exoPlayer)
        assertEquals(500L, player.viewModel.resumePosition)

        // The new player is seeked to the saved 500 ms and left with playWhenReady false, so
        // playback does not restart by itself.
        controller.resume()
        val second = player.viewModel.exoPlayer!!
        assertTrue(second !== first)
        assertEquals(500L, second.currentPosition)
        assertFalse(second.playWhenReady)

        // Closing the preview leaves the camera and releases the player.
        val activity = controller.get()
        activity.findViewById<View>(R.id.close_icon).performClick()
        // The idle lets the fragment removal run before the container and the player are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
        assertEquals(null, player.viewModel.exoPlayer)
        assertFalse(activity.isFinishing)
    }
}
