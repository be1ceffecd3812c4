/*
 * Routes a click to one of several views or screens, picking the action by the integer kind given
 * at construction and casting the stored target to the type that kind expects. A target of another
 * type makes the cast throw ClassCastException, so the caller must pair each kind with a matching
 * target. Kind 2 drives a camera screen as a start/stop toggle for video recording. The other
 * kinds forward the click to a snippet's interaction listener.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type57.TitleSubtitleSelectableSnippetType57View
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2
import java.io.File

class ClickRouter(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val viewType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (viewType) {
            // Branch 0 only casts target and does nothing else on click.
            0 -> {
                target as TitleSubtitleSelectableSnippetType57View
            }
            // Kinds 1, 4 and 6 stand in ClickRouterInternals.
            2 -> {
                val activity = target as CameraActivity
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    // multiSelectEnabled doubles as the recording flag here. It is set true once
                    // recording starts below, so the next click on the same screen takes this
                    // branch and stops recording.
                    if (viewModel.multiSelectEnabled) {
                        activity.stopRecording()
                    }
                    else {
                        val selectedPaths = viewModel.selectedPaths
                        // A null path list counts as zero. With maxCount 5, a click with 5 paths
                        // selected shows the toast, while 4 selected starts recording.
                        val paths = selectedPaths?.size ?: 0
                        if (paths >= viewModel.maxCount) {
                            showToastIfActive(activity, TrackingRegistry.getString(R.string.limit_exceeded, viewModel.minCount))
                        }
                        else {
                            // Any exception from file setup, capture start or the view updates
                            // lands in the catch below and is logged. The screen keeps whatever
                            // changes were applied before the failure.
                            CameraSessionTracker.getInstance().prepare()
                            try {
                                val file = File(activity.applicationContext.filesDir, MediaTypeParser.resolve("Video"))
                                val cameraController = activity.cameraController
                                val uriResult = viewModel.uriResult
                                if (uriResult != null) {
                                    cameraController?.captureVideo(file, uriResult)
                                }
                                activity.cameraButton?.background = TrackingRegistry.getDrawable(R.drawable.camera_button_stop)
                                activity.mediaTypeContainer?.visibility = View.GONE
                                viewModel.multiSelectEnabled = true
                                activity.backArrow?.isEnabled = false
                                activity.actionText?.visibility = View.GONE
                                activity.actionText?.isEnabled = false
                                activity.video_time?.visibility = View.VISIBLE
                                activity.mediaRecyclerView?.visibility = View.GONE
                                viewModel.selectedIndex = -1
                                // The runnable is run directly on the click's thread, after the
                                // controls have been hidden.
                                activity.videoTimerRunnable.run()
                            }
                            catch (ex: Exception) {
                                TrackingRegistry.logException(CameraActivity.CameraSetupException(ex.message, ex.cause))
                            }
                        }
                    }
                }
            }
            3 -> {
                val snippet = target as InteractiveSnippetType3
                val data = snippet.data
                snippet.interaction?.onTitleClicked(data)
            }
            5 -> {
                val snippet = target as ZV2ImageTextSnippetType76
                val data = snippet.currentData
                snippet.interaction?.onSecondaryAction(data)
            }
            else -> {
                val snippet = target as TabularSnippetType2
                val data = snippet.data
                // Takes the element at index 1 of items and then the element at index 2 within
                // that. Any null along the way sends null to both onItemClicked and reportFailure.
                val item1 = data?.items?.let { ListUtils.getItemOrNull(1, it) }
                val item2 = item1?.let { ListUtils.getItemOrNull(2, it) }
                snippet.interaction?.onItemClicked(item2?.actionItemData)
                TrackingEventSender.instance.reportFailure(item2)
            }
        }
    }
}
