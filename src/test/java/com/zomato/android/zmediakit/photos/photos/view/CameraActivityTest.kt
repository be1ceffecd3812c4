/*
 * Robolectric tests for the camera screen and for the picker that launches it. No real capture is
 * taken: cameraSaves writes a file under the activity's files directory and posts its Uri to the
 * view model's uriResult, the path a saved capture takes. It then idles the looper so the observer
 * runs. The tests check the shutter state, the strip of captures, the photo and recording limits,
 * the discard dialog, the flash cycle and the microphone permission flow. Captures return through
 * the result intent under image_paths, which the picker turns into media scanner broadcasts.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.resolveThemeColor

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class CameraActivityTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the camera screen with an intent whose extras the block sets.
     */
    private fun open(intent: Intent.() -> Unit): CameraActivity =
        Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java).apply(intent))
            .setup().get()

    /** The camera's answer for a capture, as CameraCaptureController posts it once the file is saved. */
    private fun cameraSaves(activity: CameraActivity, name: String): Uri {
        // Writes real content so the capture exists on disk, which the removal and discard checks
        // later look for.
        val uri = Uri.fromFile(File(activity.filesDir, name).apply { writeText("capture") })
        // postValue delivers on the main looper, so the idle that follows is what lets the screen
        // handle the capture.
        activity.viewModel!!.uriResult.postValue(Pair(0, uri))
        shadowOf(Looper.getMainLooper()).idle()
        return uri
    }

    @Test
    fun thePickersCameraTakesPhotosAndHandsTheirPathsBack() {
        val picker = Robolectric.buildActivity(
            SelectMediaActivity::class.java,
            Intent(app, SelectMediaActivity::class.java)
                .putExtra("media_type", "images").putExtra("limit", 2).putExtra("max_number_images", 2)
        ).setup().get()
        // Tapping the picker's camera tile starts CameraActivity for a result with request code 1,
        // carrying the picker's extras.
        picker.binding.cameraPreviewContainer.performClick()
        val started = shadowOf(picker).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1, started.requestCode)

        // Built from the exact intent the picker started, so the camera sees the picker's limit
        // and media type.
        val activity = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        val shutter = activity.cameraButton!!
        val done = activity.findViewById<View>(R.id.action_text)
        // With images only, the photo/video switch is hidden, and the done action stays hidden
        // until a capture exists.
        assertEquals(View.GONE, activity.mediaTypeContainer!!.visibility)
        assertEquals(View.GONE, done.visibility)
        shutter.performClick()
        // The shutter is disabled while a capture is pending and enabled again once the saved Uri
        // arrives.
        assertFalse(shutter.isEnabled)
        val first = cameraSaves(activity, "Camera_1.jpg")
        assertTrue(shutter.isEnabled)
        shutter.performClick()
        val second = cameraSaves(activity, "Camera_2.jpg")
        // Two captures give the strip two items and show the done action.
        assertEquals(2, activity.mediaItemAdapter.itemCount)
        assertEquals(View.VISIBLE, done.visibility)

        done.performClick()
        // The screen finishes asynchronously after done, so the test polls.
        AppTestSupport.waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val paths = shadowOf(activity).resultIntent.getStringArrayListExtra("image_paths")
        // The paths are the file Uri strings, in capture order.
        assertEquals(arrayListOf(first.toString(), second.toString()), paths)

        // The picker takes the paths and hands each file to the media scanner.
        shadowOf(picker).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(activity).resultIntent)
        // There is one ACTION_MEDIA_SCANNER_SCAN_FILE broadcast per path, in the same order, with
        // that path as its data.
        assertEquals(
            paths,
            shadowOf(app).broadcastIntents.filter { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }.map { it.data.toString() }
        )
    }

    @Test
    fun keepsToThePhotoLimitAndTheRecordingLimits() {
        // With a limit of 1 and one capture saved, the next shutter tap shows the limit toast,
        // leaves the shutter enabled and keeps one path.
        val photos = open { putExtra("limit", 1); putExtra("max_number_images", 1) }
        cameraSaves(photos, "Camera_1.jpg")
        photos.cameraButton!!.performClick()
        assertEquals(app.getString(R.string.limit_exceeded, 1), ShadowToast.getTextOfLatestToast())
        assertTrue(photos.cameraButton!!.isEnabled)
        assertEquals(1, photos.viewModel!!.selectedPaths.size)

        // Camera and microphone access are granted before the video screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The minimum and maximum recording are both 2 seconds.
        val videos = open {
            putExtra("media_type", "videos"); putExtra("max_recording_seconds", 2); putExtra("min_recording_seconds", 2)
        }
        // Each timer tick is one recorded second; a recording shorter than the minimum is dropped.
        videos.videoTimerRunnable.run()
        cameraSaves(videos, "Video_1.mp4")
        // One tick is a 1 second recording, under the 2 second minimum, so the save is dropped
        // with the minimum-duration toast.
        assertEquals(app.getString(R.string.min_video_duration, 2), ShadowToast.getTextOfLatestToast())
        assertTrue(videos.viewModel!!.selectedPaths.isEmpty())

        // The timer stops the recording at the maximum, which is then long enough to keep.
        repeat(2) { videos.videoTimerRunnable.run() }
        // Two ticks show 00:02, so the count starts over for the new recording; the third tick
        // reaches the maximum and shows the max-time toast.
        assertEquals("00:02", videos.video_time!!.text.toString())
        videos.videoTimerRunnable.run()
        assertEquals(app.getString(R.string.max_video_time_reached), ShadowToast.getTextOfLatestToast())
        // This 2 second recording meets the minimum, so it is kept as the only selected path.
        val video = cameraSaves(videos, "Video_2.mp4")
        assertEquals(arrayListOf(video.toString()), videos.viewModel!!.selectedPaths)
    }

    @Test
    fun removingACaptureDeletesItsFileAndBackAsksBeforeDiscardingTheRest() {
        // With should_copy_to_gallery false, the captures stay as the activity's own files, whose
        // deletion the test checks.
        val activity = open { putExtra("should_copy_to_gallery", false) }
        val removed = cameraSaves(activity, "Camera_1.jpg")
        val kept = cameraSaves(activity, "Camera_2.jpg")
        val strip = activity.mediaRecyclerView!!
        // The strip is measured and laid out by hand so its first child, the first capture's item,
        // exists to be tapped.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        strip.layout(0, 0, 1080, 400)
        // Tapping the cross removes the first capture, and its file is deleted asynchronously, so
        // the test polls until the file is gone.
        strip.getChildAt(0).findViewById<View>(R.id.cross_button).performClick()
        AppTestSupport.waitFor { !File(removed.path!!).exists() }
        assertEquals(arrayListOf(kept.toString()), activity.viewModel!!.selectedPaths)
        assertEquals(1, activity.mediaItemAdapter.itemCount)

        // Back with a capture still held shows a dialog instead of finishing.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        // The negative button discards: after the looper runs, the remaining file is deleted and
        // the screen finishes.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(kept.path!!).exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cyclesTheFlashAndAsksForTheMicrophoneBeforeVideo() {
        // images_and_videos shows the photo/video switch.
        val activity = open { putExtra("media_type", "images_and_videos") }
        assertEquals(View.VISIBLE, activity.mediaTypeContainer!!.visibility)
        val flash = activity.flashButton!!
        // The camera starts with the flash off; each tap goes off, on, auto.
        assertEquals(app.getString(R.string.icon_font_flash_no), flash.text.toString())
        flash.performClick()
        assertEquals(app.getString(R.string.icon_font_flash_only), flash.text.toString())
        flash.performClick()
        assertEquals(app.getString(R.string.icon_font_flash_auto), flash.text.toString())
        flash.performClick()
        assertEquals(app.getString(R.string.icon_font_flash_no), flash.text.toString())

        // The selected mode's label takes the theme's themeColor500; photo is selected at start.
        val themeColor = resolveThemeColor(activity, R.attr.themeColor500)
        assertEquals(themeColor, activity.photoButton!!.currentTextColor)
        // Choosing video first requests RECORD_AUDIO with request code 8.
        activity.videoButton!!.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(8, request.requestCode)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())

        // A denial is fed back by hand; a dialog shows and photo stays selected.
        activity.onRequestPermissionsResult(8, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(themeColor, activity.photoButton!!.currentTextColor)

        // Once allowed, the camera is asked for video; this device has no camera that records, so
        // the screen says it can't switch and stays in photo mode.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(8, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(app.getString(R.string.unable_to_switch), ShadowToast.getTextOfLatestToast())
        assertEquals(themeColor, activity.photoButton!!.currentTextColor)
        // The video label keeps the white color, so video was not selected.
        assertEquals(app.getColor(R.color.sushi_white), activity.videoButton!!.currentTextColor)
    }
}
