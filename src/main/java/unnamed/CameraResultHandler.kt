/*
 * Handles a camera capture result given as a code and an optional URI. Code 0 with a URI either
 * adds the path to the view model's selection or shows a minimum-duration toast. Code 0 without a
 * URI, and code 1, show an error toast. In video mode it then resets the recording UI for every
 * code, and it always refreshes the done button last.
 */
package unnamed

import android.net.Uri
import android.view.View

import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

class CameraResultHandler(
    val activity: CameraActivity
) : Function1<Pair<Int, Uri?>, Unit> {

    override fun invoke(result: Pair<Int, Uri?>) {
        // Only codes 0 and 1 have their own branch. Any other code skips straight to the video
        // reset and the done-button refresh.
        when (result.first) {
            0 -> {
                val imageUri = result.second
                if (imageUri != null) {
                    val location = activity.viewModel?.modeEvents?.value
                    // True only in video mode while the selected index is below pickCount. For
                    // example, selectedIndex 2 and pickCount 5 gives a toast instead of a new
                    // path. With a null view model the mode is null, so this is false.
                    val showToast =
                        location == MediaType.VIDEO &&
                                (activity.viewModel?.selectedIndex ?: -1) < (activity.viewModel?.pickCount ?: 1)

                    if (!showToast) {
                        val viewModel = activity.viewModel
                        if (viewModel != null) {
                            val mediaPaths = viewModel.selectedPaths
                            // The selected list is changed in place and then assigned back to
                            // pathsResult, so observers of pathsResult get the updated list.
                            mediaPaths.add(imageUri.toString())
                            viewModel.pathsResult.value = mediaPaths
                        }
                        activity.mediaRecyclerView?.smoothScrollToPosition((activity.mediaItemAdapter.itemCount) - 1)
                    } else {
                        activity.showToastIfActive(
                            ResourceUtils.getString(
                                R.string.min_video_duration,
                                activity.viewModel?.pickCount ?: 1
                            )
                        )
                    }
                } else {
                    activity.showToastIfActive(ResourceUtils.getString(R.string.err_occurred))
                }
                // The camera button is enabled again only on code 0, whether or not a URI came
                // back.
                activity.cameraButton?.isEnabled = true
            }
            1 -> {
                activity.showToastIfActive(ResourceUtils.getString(R.string.err_occurred))
            }
            else -> {}
        }
        if (activity.viewModel?.modeEvents?.value == MediaType.VIDEO) {
            // Passing null removes every pending callback and message on the main handler, not
            // only those posted by this class.
            activity.mainHandler.value.removeCallbacksAndMessages(null)
            activity.cameraButton?.background = ResourceUtils.getDrawable(R.drawable.button_camera_red)
            val mediaTypeList5 = MediaTypeParser.getMediaType(activity.intent.getStringExtra("media_type"))

            if (mediaTypeList5 == MediaType2.IMAGES_AND_VIDEOS)
                // The type container is shown only when the intent's media_type parses to
                // IMAGES_AND_VIDEOS. Otherwise its visibility is left as it was.
                activity.mediaTypeContainer?.visibility = View.VISIBLE

            activity.viewModel?.multiSelectEnabled = false
            activity.backArrow?.isEnabled = true
            activity.video_time?.visibility = View.GONE
            activity.mediaRecyclerView?.visibility = View.VISIBLE
        }
        // Runs for every result code, after any paths were added above.
        activity.updateDoneButton()
    }
}
