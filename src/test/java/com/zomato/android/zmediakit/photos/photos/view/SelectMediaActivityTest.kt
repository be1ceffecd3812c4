/*
 * Robolectric tests for the media picker, reading a gallery that GalleryProvider serves under the
 * media store authority. Before each test the shared MediaPhotoStore instance is cleared and four
 * rows are inserted: two images, then two videos, with set buckets, durations and date_added
 * values. The picker is opened with extras for media type, source mode and limits. The tests lay
 * out the grid by hand to tap cells and check the adapter's Photo items, the selected keys and the
 * result intent. One test links the picker to CameraActivity through their result intents.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.model.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import unnamed.MediaPhotoStore
import unnamed.PickerMode

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class SelectMediaActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun gallery() {
        // Cleared so media loaded in one test does not carry into the next; tests that open a
        // second picker clear it again first.
        MediaPhotoStore.instance = null
        // Registers the in-memory gallery for the media authority, so the inserts below and the
        // picker's queries reach it.
        Robolectric.setupContentProvider(GalleryProvider::class.java, MediaStore.AUTHORITY)
        // Inserted in this order, the rows get ids 1 to 4: image 1, image 2, a 45 s video as 3 and
        // a 12 s video as 4, with date_added 100 to 400.
        add(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/jpeg", "Camera", 0, 100)
        add(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "image/png", "Downloads", 0, 200)
        add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", "Camera", 45_000, 300)
        add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "video/mp4", "Camera", 12_000, 400)
    }

    private fun add(type: Int, mime: String, bucket: String, duration: Long, added: Long) {
        // Each row goes through the generic files Uri, and the returned Uri is not kept.
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("media_type", type); put("mime_type", mime); put("bucket_display_name", bucket)
            put("duration", duration); put("date_added", added)
        })
    }

    private fun open(intent: Intent.() -> Unit): SelectMediaActivity =
        Robolectric.buildActivity(SelectMediaActivity::class.java, Intent(app, SelectMediaActivity::class.java).apply(intent))
            .setup().get()

    /**
     * Lays the grid out at 1080 by 4000 so its cells are bound as children, and returns only the
     * PhotoItemView children in layout order.
     */
    private fun SelectMediaActivity.cells(): List<View> {
        val grid = binding.recyclerView
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        return (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<PhotoItemView>()
    }

    /**
     * The fileUri of each Photo in the adapter, skipping items of other types.
     */
    private fun SelectMediaActivity.photos(): List<String> =
        viewModel.adapter.items.filterIsInstance<Photo>().map { it.fileUri }

    @Test
    fun picksFromTheGalleryAndReturnsTheSelection() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Only image access is granted, and the source is CHAT.
        val activity = open { putExtra("media_type", "images"); putExtra("source", PickerMode.CHAT) }

        assertEquals(View.VISIBLE, activity.binding.recyclerView.visibility)
        // Image 2 (date_added 200) is listed before image 1 (100), and both ids use the images
        // path.
        assertEquals(
            listOf("content://media/external/images/media/2", "content://media/external/images/media/1"),
            activity.photos()
        )
        // Tapping the first cell selects image 2, and the digits of the count label read 1.
        activity.cells()[0].performClick()
        assertEquals("1", activity.binding.selectedMediaCount.text.toString().filter { it.isDigit() })

        // The preview button finishes with RESULT_OK and the selected fileUri strings.
        activity.binding.buttonPreview.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(
            arrayListOf("content://media/external/images/media/2"),
            shadowOf(activity).resultIntent.getStringArrayListExtra("selected_media_string_list")
        )
    }

    @Test
    fun doneWithNothingSelectedReturnsAnEmptySelection() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open { putExtra("media_type", "images"); putExtra("source", PickerMode.CHAT) }
        // Both image rows load, but none is selected.
        assertEquals(2, activity.photos().size)

        // No cell is tapped: the user presses the done button straight away.
        activity.binding.buttonPreview.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // An empty list comes back, not a missing extra.
        assertEquals(
            arrayListOf<String>(),
            shadowOf(activity).resultIntent.getStringArrayListExtra("selected_media_string_list")
        )
    }

    @Test
    fun aPhotoTakenWithThePickersCameraIsSelectedAndReturned() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val picker = open { putExtra("media_type", "images"); putExtra("source", PickerMode.CHAT) }
        picker.binding.cameraPreviewContainer.performClick()
        val started = shadowOf(picker).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        // What the copy in the gallery (the fifth row of the media store) is written to.
        val copy = ByteArrayOutputStream()
        // Four rows already exist, so the gallery copy of the capture becomes row 5; its output
        // stream is captured to check the bytes written.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("content://media/external/images/media/5"), copy)
        // The camera's answer once it has saved the capture (its own file).
        val capture = File(camera.filesDir, "Camera_1.jpg").apply { writeText("capture") }
        // Posting the saved file's Uri stands for a capture; idling lets the camera handle it
        // before done is tapped.
        camera.viewModel!!.uriResult.postValue(Pair(0, Uri.fromFile(capture)))
        shadowOf(Looper.getMainLooper()).idle()
        camera.findViewById<View>(R.id.action_text).performClick()
        AppTestSupport.waitFor { camera.isFinishing }

        // The capture comes back as its copy in the gallery, which the picker shows first, selected.
        val paths = shadowOf(camera).resultIntent.getStringArrayListExtra("image_paths")!!
        // The result is the gallery copy's content Uri, not the camera's own file Uri, and the
        // copy holds the capture's text.
        assertEquals(listOf("content://media/external/images/media/5"), paths)
        assertEquals("capture", copy.toString())
        // On receiving the result, the picker lists the copy first and selected, ahead of images 2
        // and 1.
        shadowOf(picker).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = picker.viewModel.adapter.items.filterIsInstance<Photo>()
        assertEquals(
            listOf(paths[0], "content://media/external/images/media/2", "content://media/external/images/media/1"),
            shown.map { it.fileUri }
        )
        assertEquals(listOf(true, false, false), shown.map { it.selected })

        // Done returns the copy's Uri alone.
        picker.binding.buttonPreview.performClick()
        assertEquals(paths, shadowOf(picker).resultIntent.getStringArrayListExtra("selected_media_string_list"))
    }

    @Test
    fun showsTheAccessStateAndLoadsOnceAccessIsGranted() {
        // Without read access, the grid is hidden, the no-content view shows and nothing loads.
        val denied = open { putExtra("media_type", "images") }
        assertEquals(View.GONE, denied.binding.recyclerView.visibility)
        assertEquals(View.VISIBLE, denied.binding.noContentView.visibility)
        assertTrue(denied.photos().isEmpty())

        // The screen asked for access; the user allows it.
        val request = shadowOf(denied).lastRequestedPermission
        // READ_MEDIA_IMAGES must be among the requested permissions.
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in request.requestedPermissions)
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // An IntArray of zeros is PERMISSION_GRANTED for each requested permission, fed back by
        // hand; the grid then shows both images.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, denied.binding.recyclerView.visibility)
        assertEquals(View.GONE, denied.binding.noContentView.visibility)
        assertEquals(2, denied.photos().size)

        // Access to chosen photos only (Android 14) shows the grid with the partial-access notice.
        MediaPhotoStore.instance = null
        // The store is cleared and full image access is withdrawn before the second screen opens,
        // so that screen loads anew.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val partial = open { putExtra("media_type", "images") }
        assertEquals(View.VISIBLE, partial.binding.partialMediaAccess.visibility)
        assertEquals(View.VISIBLE, partial.binding.recyclerView.visibility)
        assertEquals(2, partial.photos().size)
    }

    @Test
    fun keepsToTheSelectLimitAndTheVideoLengths() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val activity = open {
            // At most 2 items may be selected, and videos must be 30 seconds or shorter.
            putExtra("media_type", "images_and_videos"); putExtra("maximum_media_select_limit", 2)
            putExtra("max_video_seconds_allowed", 30)
        }
        // Newest first: the 12 s video, the 45 s video, then the two images.
        val cells = activity.cells()
        // cells[1] is the 45 s video, which is over 30, so it shows the max-duration toast and
        // stays unselected.
        cells[1].performClick()
        assertEquals(app.getString(R.string.max_video_duration, 30), ShadowToast.getTextOfLatestToast())
        // The 12 s video and image 2 are selected, and image 1 would be a third item, so the limit
        // toast shows.
        cells[0].performClick()
        cells[2].performClick()
        cells[3].performClick()
        assertEquals(app.getString(R.string.limit_exceeded, 2), ShadowToast.getTextOfLatestToast())
        // selectedPhotos lists video 4, then image 2, in the order they were picked.
        assertEquals(
            listOf("content://media/external/video/media/4", "content://media/external/images/media/2"),
            activity.viewModel.mediaLoader.selectedPhotos!!.keys.toList()
        )
    }

    @Test
    fun showsTheAlbumThatIsPicked() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open { putExtra("media_type", "images") }
        // The album label starts on the all-photos entry.
        assertEquals(app.getString(R.string.commons_kit_photos), activity.binding.albumName.text.toString())

        activity.binding.albumNameLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val albums = dialog.listView.adapter
        // The album list is the all-photos entry, then the buckets Downloads and Camera.
        assertEquals(listOf(app.getString(R.string.commons_kit_photos), "Downloads", "Camera"),
            (0 until albums.count).map { albums.getItem(it).toString() })
        // Item 1 is Downloads; picking it leaves only image 2 in the grid.
        shadowOf(dialog.listView).performItemClick(1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Downloads", activity.binding.albumName.text.toString())
        assertEquals(listOf("content://media/external/images/media/2"), activity.photos())
    }

    @Test
    fun editProfileKeepsOnePhotoAndAReviewGetsItsPhotosBackOnBack() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Under EDIT_PROFILE, selecting a second photo replaces the first, so only image 1 stays
        // selected.
        val profile = open { putExtra("media_type", "images"); putExtra("source", PickerMode.EDIT_PROFILE) }
        profile.cells()[0].performClick()
        profile.cells()[1].performClick()
        assertEquals(listOf("content://media/external/images/media/1"), profile.viewModel.mediaLoader.selectedPhotos!!.keys.toList())
        assertEquals(listOf(false, true), profile.viewModel.adapter.items.filterIsInstance<Photo>().map { it.selected })

        // Cleared again so the review screen loads its own store.
        MediaPhotoStore.instance = null
        val review = open {
            putExtra("media_type", "images"); putExtra("source", PickerMode.WRITE_REVIEW); putExtra("extra", "review 7")
        }
        // Under WRITE_REVIEW, image 1 is selected, and back then finishes with a result instead of
        // dropping the selection.
        review.cells()[1].performClick()
        review.onBackPressed()
        assertTrue(review.isFinishing)
        val result = shadowOf(review).resultIntent
        // The extra passes through unchanged, and the selection comes back as Photo objects under
        // selected_media_photo_list.
        assertEquals("review 7", result.getSerializableExtra("extra"))
        assertEquals(
            listOf("content://media/external/images/media/1"),
            (result.getSerializableExtra("selected_media_photo_list") as List<*>).map { (it as Photo).fileUri }
        )
    }
}
