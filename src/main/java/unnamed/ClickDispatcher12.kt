/*
 * A single click listener routes to one of six view types, chosen by selector: 0 to 4 each name a
 * type, and any other value selects the tabular snippet. target is cast to that selector's type,
 * so a mismatch throws ClassCastException on click. Most branches read the view's data and pass it
 * to the view's interaction callback. The camera branch instead checks a selection limit before it
 * captures a photo.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type56.TakePhotoSnippetType56View
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.ui.atomiclib.atom.ZImageToggle
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetType30
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2
import java.io.File

class ClickDispatcher12(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val selector: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (selector) {
            0 -> {
                val view = target as TakePhotoSnippetType56View
                val uri = view.imageUri
                val interaction = view.interactionCallback
                // When an image is already set, the click opens it; otherwise it starts photo
                // taking; with no interaction, nothing happens.
                if (uri != null) {
                    interaction?.onImageClicked()
                } else if (interaction != null) {
                    interaction.onTakePhotoClicked()
                }
            }
            1 -> {
                val view = target as CameraActivity
                var capturedPath = view.viewModel?.selectedPaths
                // Counts as 0 when there is no view model or no selected paths.
                val selectedCount = capturedPath?.size ?: 0
                // 10 is the fallback limit when no view model is set
                val maxCount: Int = view.viewModel?.maxCount ?: 10
                // For example, 10 selected with a limit of 10 shows the toast and skips capture.
                if (selectedCount >= maxCount) {
                    val errorToastText = R.string.limit_exceeded
                    // The toast text is formatted with minCount, which also falls back to 10.
                    val minCount = view.viewModel?.minCount ?: 10
                    val toastMessage = ResourceUtils2.getString(errorToastText, minCount)
                    ToastUtils.showToast(view, toastMessage)
                } else {
                    // The button is disabled before capture starts; this branch does not re-enable
                    // it.
                    view.cameraButton?.isEnabled = false
                    CameraSessionTracker.getInstance().reset()
                    try {
                        val imageDir = File(
                            view.applicationContext.filesDir,
                            MediaTypeParser.resolve("Camera")
                        )
                        val imageState = view.viewModel?.uriResult
                        // With no uriResult in the view model, no capture happens.
                        if (imageState != null) {
                            view.cameraController?.capturePhoto(imageDir, imageState)
                        }
                    } catch (e: Exception) {
                        // Failures while building the directory or starting capture are reported
                        // wrapped with their message and cause, not rethrown.
                        ResourceUtils2.report(CameraActivity.CameraPreviewException(e.message, e.cause))
                    }
                }
            }
            2 -> {
                val view = target as ZImageToggle
                val cashierData = view.data
                if (cashierData != null) {
                    // isChecked is flipped, then setData is called again so the view redraws with
                    // the new state.
                    cashierData.isChecked = !cashierData.isChecked
                    view.setData(cashierData)
                }
            }
            3 -> {
                val view = target as InteractiveSnippetType3
                v.performHapticFeedback(3)
                view.interaction?.onLeftIconClick(view.data)
            }
            4 -> {
                val view = target as ZV2ImageTextSnippetType30
                val actionData = view.data
                view.interaction?.onClickAction(actionData?.button?.clickAction)
            }
            else -> {
                val view = target as TabularSnippetType2
                // The same nested entry, element 1 of element 1 of items, goes to both calls; a
                // null at any step passes null on.
                view.interaction?.onItemClicked(
                    view.data
                        ?.items
                        ?.let { ListUtils.getItemOrNull(1, it) }
                        ?.let { ListUtils.getItemOrNull(1, it) }
                        ?.actionItemData)
                TrackingEventSender.instance.reportFailure(
                    view.data
                        ?.items
                        ?.let { ListUtils.getItemOrNull(1, it) }
                        ?.let { ListUtils.getItemOrNull(1, it) })
            }
        }
    }
}
