/*
 * Routes a click by clickType and casts the stored target to the type that value expects: 0 camera
 * screen, 1 loader button, 2 audio fab, 3 a snippet with no action, 4 to 7 further snippet types,
 * 8 an expandable cell, and anything else a tab item. If the clickType and the target type do not
 * match, the cast throws ClassCastException.
 */
package unnamed

import android.os.AsyncTask
import android.view.KeyEvent
import android.view.View

import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.ui.atomiclib.atom.ZButtonWithHLoader
import com.zomato.ui.lib.molecules.AudioFab
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetItemViewType8

class ActionClickListener5(val target: KeyEvent.Callback, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val activity = target as CameraActivity
                // The camera session tracker is released first, so this also happens on the early
                // finish when nothing is selected.
                CameraSessionTracker.getInstance().release()
                val imagePaths = activity.viewModel?.selectedPaths
                // A null or empty selection closes the screen without returning anything.
                if (imagePaths == null || !imagePaths.isNotEmpty()) {
                    activity.finish()
                    return
                }
                activity.progressContainer?.visibility = View.VISIBLE
                // With the camera enabled, the paths go to a MediaProcessingTask on the shared
                // thread pool and nothing is returned from here. Otherwise the paths go straight
                // to returnImagePaths, or an empty list if the view model is null.
                if (activity.viewModel?.cameraEnabled == true) {
                    val viewModel = activity.viewModel
                    val paths = viewModel?.selectedPaths
                    val adapter = activity.mediaAdapter
                    val context = activity.applicationContext
                    MediaProcessingTask(paths, adapter, context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                    return
                }

                val viewModel1 = activity.viewModel
                val imagePaths1 = viewModel1?.selectedPaths ?: kotlin.collections.arrayListOf()
                activity.returnImagePaths(imagePaths1)
                return
            }

            1 -> {
                val button = target as ZButtonWithHLoader
                val tracker = ResourceUtils2.getEventTracker()
                if (tracker != null) {
                    // The button's tracking data is passed to reportFailure only when a tracker
                    // exists.
                    tracker.reportFailure(button.trackingData)
                }
                return
            }
            2 -> {
                val fab = target as AudioFab
                val view = fab.playbackState
                // Playback state -1 or 0 leads to "play", 1 leads to "pause", and any other value
                // does nothing.
                if (view != -1 && view != 0) {
                    if (view == 1) {
                        fab.performAction("pause")
                    }

                    return
                }

                fab.performAction("play")
                return
            }

            3 -> {
                // Clicks on this snippet do nothing.
                target as CrystalSnippetV2Type2
                return
            }

            4 -> {
                val snippet = target as InteractiveSnippetType3
                // Opens the dropdown from the snippet's radio dropdown data and passes the snippet
                // itself as the second argument.
                snippet.showDropdown(snippet.data?.radioDropdownObject, snippet)
                return
            }
            5 -> {
                val snippet = target as ZImageTextSnippetType33
                // Nothing happens unless both the current data and the interaction are present.
                val data = snippet.currentData ?: return
                val interaction = snippet.interaction ?: return
                interaction.onClick(data)
                return
            }
            6 -> {
                val snippet = target as ZV2ImageTextSnippetType72
                snippet.onBottomButtonClicked()
                return
            }
            7 -> {
                val snippet = target as ZV3ImageTextSnippetType34
                // Visibility 0 is View.VISIBLE, so a visible tooltip button receives the click;
                // otherwise the snippet's own click is triggered.
                if (snippet.toolTipButton.visibility == 0 != false) {
                    snippet.toolTipButton.callOnClick()
                    return
                }
                snippet.callOnClick()
                return
            }
            8 -> {
                val snippet = target as ExpandableSnippetCell
                snippet.animateExpand()
                return
            }
            else -> {
                val snippet = target as ZTabSnippetItemViewType8
                val data = snippet.currentData
                // True when the item has no data or is not already selected. For example,
                // data.isSelected = true gives false, and the click is then ignored.
                val isSelected = if (data != null) data.isSelected != true else true
                if (isSelected != false) {
                    // Selection is applied before the interaction is notified, and the interaction
                    // receives currentData read again after that.
                    snippet.applySelection(true)
                    val interaction = snippet.interaction ?: return
                    interaction.onItemSelected(snippet.currentData)
                    return
                }

                return
            }
        }

    }
}
