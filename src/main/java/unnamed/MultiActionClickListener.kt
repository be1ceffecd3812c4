/*
 * Handles a click by running one of three actions picked by actionType, after casting target and
 * payload to the types that action expects. Type 0 passes a bottom sheet's data to its callback
 * and may dismiss the sheet, and type 1 asks a listener to refresh. Any other value toggles a
 * photo in a picker. The photo path updates the view model's selection map, checks the selection
 * limit and the video length limits with toasts, publishes the new count and redraws the rows that
 * changed. If target or payload has the wrong type, the cast throws a ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.calvizo.storeob.R
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.library.zomato.uikit.snippets.type62.ImageTitleIconOverlaySnippetType62View
import com.zomato.android.zmediakit.photos.photos.view.PhotoItemView
import kotlin.math.ceil

class MultiActionClickListener(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val bottomSheet = target as UniversalBottomSheet
                val config = payload as BottomSheetConfig?
                bottomSheet.callback?.setAdListener(bottomSheet.sheetData2)
                // The sheet is dismissed only when a config is given and its hasFlag is set; a
                // null payload leaves the sheet open.
                if (config != null && config.hasFlag) {
                    bottomSheet.dismiss()
                }
            }

            1 -> {
                val listener = target as ViewCallbacks2?
                val view = payload as ImageTitleIconOverlaySnippetType62View
                // A null listener makes this click do nothing.
                if (listener != null) {
                    listener.onRefresh2()
                }
            }

            else -> {
                val listener = target as PhotoPickerContract.PhotoSelectionListener?
                val itemView = payload as PhotoItemView

                // Nothing happens for a null listener; otherwise the listener must also be a
                // PhotoPickerHost, or the cast below throws.
                if (listener != null) {
                    // The item view must hold a photo, or !! throws.
                    val photo = itemView.photo!!
                    val selectionListener = listener as PhotoPickerHost
                    val viewModel = selectionListener.viewModel
                    val source = viewModel.source
                    val mediaLoader = viewModel.mediaLoader
                    // This snapshot of the selection is taken before any change and copied into a
                    // new list, so later removals and clears do not alter it. It is used at the
                    // end to redraw the rows that were selected.
                    val previousSelectedPhotos =
                        mediaLoader.selectedPhotos?.values?.let { ArrayList(it) }
                    // Any limit or duration rejection sets this to false, which skips the add step
                    // below.
                    var shouldUpdateSelection = true

                    // A selected photo is deselected: its entry is removed by fileUri and the
                    // removed entry's flag is cleared, with no limit checks.
                    if (photo.selected) {
                        val selectedPhotos = mediaLoader.selectedPhotos
                        val photoToRemove = selectedPhotos?.remove(photo.fileUri)
                        photoToRemove?.selected = false
                    } else {
                        // In edit-profile mode only one photo stays selected: the map is created
                        // or cleared and then this photo is put in, with no count or duration
                        // checks.
                        if (source == PickerMode.EDIT_PROFILE) {
                            val freshPhotos = mediaLoader.selectedPhotos
                            if (freshPhotos == null) {
                                mediaLoader.selectedPhotos = LinkedHashMap()
                            } else {
                                mediaLoader.clearSelection()
                            }
                            photo.selected = true
                            val savedPhotos = mediaLoader.selectedPhotos
                            savedPhotos?.put(photo.fileUri, photo)
                        } else {
                            // The limits come from the view model's arguments, with defaults of 30
                            // and 1 seconds for video and 10 images.
                            val args = viewModel.arguments
                            val maxDuration = args.getInt("max_video_seconds_allowed", 30)
                            val minDuration = args.getInt("min_video_seconds_allowed", 1)
                            val showDefaultAlert =
                                args.getBoolean("should_show_default_toast", false)
                            val produceMaxAllowedImages =
                                args.getInt("backend_driven_max_images_allowed", 10)
                            val context = viewModel.context
                            val maxLimit = viewModel.maxSelectLimit


                            // At or above maxSelectLimit the click is refused. The toast quotes
                            // the backend image count when should_show_default_toast is set, and
                            // maxSelectLimit otherwise.
                            if (mediaLoader.selectedCount >= maxLimit) {
                                if (showDefaultAlert) {
                                    Toast.makeText(
                                        context,
                                        ResourceUtils2.k(
                                            R.string.limit_exceeded,
                                            produceMaxAllowedImages
                                        ),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        context,
                                        ResourceUtils2.k(R.string.limit_exceeded, maxLimit),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                shouldUpdateSelection = false
                            } else if (photo is VideoPhoto) {
                                // The duration is divided by 1000 and rounded up to whole seconds.
                                // So 30,001 becomes 31 and is refused under the default 30-second
                                // cap, 30,000 gives 30 and passes, and 500 becomes 1 and meets the
                                // default minimum.
                                val duration = ceil(photo.duration / 1000.0).toInt()
                                if (duration > maxDuration) {
                                    Toast.makeText(
                                        context,
                                        ResourceUtils2.k(R.string.max_video_duration, maxDuration),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    shouldUpdateSelection = false
                                } else if (duration < minDuration) {
                                    Toast.makeText(
                                        context,
                                        ResourceUtils2.k(R.string.min_video_duration, minDuration),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    shouldUpdateSelection = false
                                }
                            }

                            // The count is checked again, so a photo is added only while under the
                            // limit; a null map is created first.
                            if (mediaLoader.selectedCount < maxLimit && shouldUpdateSelection) {
                                val existingPhotos = mediaLoader.selectedPhotos
                                if (existingPhotos == null) {
                                    mediaLoader.selectedPhotos = LinkedHashMap()
                                }
                                photo.selected = true
                                val selectedPhotosList = mediaLoader.selectedPhotos
                                selectedPhotosList?.put(photo.fileUri, photo)
                            }
                        }
                    }

                    // The count is written to the view model after every toggle, including refused
                    // ones.
                    val selectedCount = mediaLoader.selectedCount
                    viewModel.selectedCount.value = selectedCount

                    // The tapped photo's row is redrawn only if indexOf finds it within itemCount.
                    val index = viewModel.adapter.items.indexOf(photo)
                    if (index >= 0 && index < viewModel.adapter.itemCount) {
                        viewModel.adapter.notifyItemChanged(index)
                    }

                    // Rows of photos that were selected before the click are redrawn too, which
                    // refreshes any cleared in edit-profile mode.
                    if (previousSelectedPhotos != null) {
                        for (oldPhoto in previousSelectedPhotos) {
                            val oldIndex = viewModel.adapter.items.indexOf(oldPhoto)
                            if (oldIndex >= 0 && oldIndex < viewModel.adapter.itemCount) {
                                viewModel.adapter.notifyItemChanged(oldIndex)
                            }
                        }
                    }
                    viewModel.animatePreviewButton()
                }
            }
        }
    }
}
