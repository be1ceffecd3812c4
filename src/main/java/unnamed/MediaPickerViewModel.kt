/*
 * Drives a media-picking screen. From the launch bundle it reads the selection limits, media type,
 * picker mode and any earlier selection, then sizes a three-column grid to the screen. The grid
 * adapter is filled from a media store that this object observes. The store's numbered update
 * events refresh the adapter and title, and every event also slides the preview button in or out
 * against the minimum selection. Finishing hands the selection back to the calling activity,
 * either as file URI strings or as photo objects with the launch "extra".
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.viewmodel.RecyclerViewViewModel
import java.util.Observable
import java.util.Observer

class MediaPickerViewModel(context: Context, host: SelectMediaActivity.SelectionCallback, bundle: Bundle) : RecyclerViewViewModel(),
        Observer {
    /**
     * Every use casts host with as, so a null host makes the next call that needs the activity
     * throw.
     */
    var host: SelectMediaActivity.SelectionCallback?
    val actionLabelData: EventLiveData<String>
        get() = actionLabel

    /**
     * Set once in init: the done string when SHOW_PREVIEW is true, otherwise the preview string.
     */
    val actionLabel = EventLiveData<String>()
    val titleLabelData: EventLiveData<String>
        get() = titleLabel

    val titleLabel = EventLiveData<String>()
    val selectedCountData: EventLiveData<Int>
        get() = selectedCount

    /**
     * animatePreviewButton treats an unset count as 0.
     */
    val selectedCount = EventLiveData<Int>()
    val scrollOffsetData: EventLiveData<Int>
        get() = scrollOffset

    /**
     * Holds the grid's absolute vertical scroll offset, not the per-scroll delta.
     */
    val scrollOffset = EventLiveData<Int>()

    val arguments: Bundle
    val showCameraInGallery: Boolean
    val mediaType: MediaType2
    val context: Context
    /**
     * Side length of one square grid cell, computed in init from the screen width.
     */
    var itemSize = 0
    /**
     * init replaces both defaults with the bundle values, which themselves default to 10 and 0.
     */
    var maxSelectLimit = 10
    var minSelectLimit = 0
    var adapter: MediaGridAdapter
    val mediaLoader: MediaPhotoStore
    val showPreview: Boolean
    val noticeData = EventLiveData<PermissionResult2>()
    val noticeLiveData: EventLiveData<PermissionResult2>
        get() = noticeData
    /**
     * A missing or null "source" entry falls back to PHOTO_UPLOAD.
     */
    val source: PickerMode
        get() {
            val source = arguments.getSerializable("source") as PickerMode?
            return source ?: PickerMode.PHOTO_UPLOAD
        }

    /**
     * Returns true only after it has set a result and finished the activity. CHAT mode without
     * canSkipPreview returns URI strings. WRITE_REVIEW (whatever canSkipPreview is) and
     * EDIT_PROFILE without canSkipPreview return photo objects. Every other case returns false and
     * leaves the activity open, for example CHAT with canSkipPreview true.
     */
    fun finishWithResult(canSkipPreview: Boolean): Boolean {
        val pickerMode: PickerMode = source
        if (pickerMode === PickerMode.CHAT && !canSkipPreview) {
            val photos = mediaLoader.selectedPhotos
            val selectedPhotos = if (photos == null) null else ArrayList(photos.values)
            val communicator = host as SelectMediaActivity.SelectionCallback
            val intent = Intent()
            val uris = ArrayList<String?>()
            // A missing selection is returned as an empty list.
            for (photo in selectedPhotos.orEmpty()) {
                // fileUri may be null, so the list admits null entries.
                uris.add(photo.fileUri)
            }
            intent.putExtra("selected_media_string_list", uris)
            val activity: Activity = communicator.activity
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            return true
        }
        // Reaching the code below requires WRITE_REVIEW, or EDIT_PROFILE with canSkipPreview
        // false.
        if (pickerMode !== PickerMode.WRITE_REVIEW) {
            if (pickerMode !== PickerMode.EDIT_PROFILE || canSkipPreview) {
                return false
            }
        }
        val photos = mediaLoader.selectedPhotos
        val selectedPhotos = if (photos == null) null else ArrayList(photos.values)
        val communicator = host as SelectMediaActivity.SelectionCallback
        val intent = Intent()
        val activity: Activity = communicator.activity
        val launchIntent = activity.intent
        if (launchIntent != null) {
            // Echoes the launch intent's "extra" back to the caller; the value is null when the
            // launch intent had none.
            intent.putExtra("extra", launchIntent.getSerializableExtra("extra"))
        }
        intent.putExtra("selected_media_photo_list", selectedPhotos)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        return true
    }

    /**
     * Shows the partial-access row only while access is PARTIAL, as the notice observer does on
     * later changes.
     */
    fun bindPartialAccess(view: View) {
        view.visibility = if (noticeData.value == PermissionResult2.PARTIAL) View.VISIBLE else View.GONE
    }

    fun animatePreviewButton() {
        // Example: with minSelectLimit 0 the button is always wanted, even before any count is
        // set. With a limit of 2 and a count of 1, it is hidden.
        val shouldShowButton = (selectedCountData.value ?: 0) >= minSelectLimit
        val v: ZButton = (host as SelectMediaActivity.SelectionCallback).activity.binding.previewButton
        // Nothing to animate when the button already has the wanted visibility.
        if (v.visibility == View.GONE && !shouldShowButton || v.visibility == View.VISIBLE && shouldShowButton) {
            return
        }
        // The button slides by this height: showing moves it from height below its place up to 0,
        // and hiding moves it from 0 down by height.
        val height = ResourceUtils2.getDimensionPixelSize(R.dimen.nitro_dummy_bottom_space)
        val anim = TranslateAnimation(
            0f, 0f, if (shouldShowButton) height.toFloat() else 0f,
            if (shouldShowButton) 0f else height.toFloat()
        )
        anim.duration = 200
        anim.interpolator = BoundsInterpolator()
        anim.setAnimationListener(VisibilityAnimationListener(v, shouldShowButton))
        v.startAnimation(anim)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Three columns match the (width - 4 padding) / 3 cell size computed in init.
        return GridLayoutManager(context, 3)
    }

    override fun createAdapter(): RecyclerView.Adapter<*>? {
        return adapter
    }

    override fun createScrollListener(): RecyclerView.OnScrollListener {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // computeVerticalScrollOffset gives the total offset from the top, so observers
                // get a position rather than dy.
                val scrollOffset = rv.computeVerticalScrollOffset()
                this@MediaPickerViewModel.scrollOffset.setValue(scrollOffset)
            }
        }
        return ScrollListenerWrapper(listener)
    }

    /**
     * Loads media first, then registers the store's content observer for image changes, video
     * changes or both, following the store's media type. Nothing is registered when the store has
     * no context. IMAGES_AND_VIDEOS registers the same observer on both URIs.
     */
    fun registerMediaObservers(shouldLoadMedia: Boolean) {
        mediaLoader.loadMedia(shouldLoadMedia)
        val contentObserver = mediaLoader.contentObserver
        val context: Context? = mediaLoader.appContext
        val loaderMediaType: MediaType2? = mediaLoader.mediaType
        if ((loaderMediaType == MediaType2.IMAGES || loaderMediaType == MediaType2.IMAGES_AND_VIDEOS) && context != null) {
            context.contentResolver?.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, contentObserver)
        }
        if ((loaderMediaType == MediaType2.VIDEOS || loaderMediaType == MediaType2.IMAGES_AND_VIDEOS) && context != null) {
            context.contentResolver?.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, contentObserver)
        }
    }

    override fun update(observeable: Observable?, data: Any?) {
        // Only Int events are handled; any other payload leaves the screen untouched, including
        // the button.
        if (data !is Int) {
            return
        }
        val isRegistered: Boolean = showCameraInGallery
        val event = data
        // Event 1 fills the grid only while it is still empty. Event 2 always refills it. Event 4
        // also refreshes the title before refilling.
        if (event == 1) {
            if (adapter.itemCount == 0) {
                adapter.setItems(mediaLoader.getItemsWithPlaceholders(isRegistered))
            }
        } else if (event == 2) {
            adapter.setItems(mediaLoader.getItemsWithPlaceholders(isRegistered))
        } else if (event == 4) {
            val mediaTitle = mediaLoader.mediaTitle ?: MediaTypeParser.getDefaultMediaTitle(mediaLoader.mediaType)
            titleLabel.setValue(mediaTitle)
            adapter.setItems(mediaLoader.getItemsWithPlaceholders(isRegistered))
        }
        // Runs for every Int event, including numbers that none of the branches above handle.
        animatePreviewButton()
    }

    init {
        this.host = host
        arguments = bundle
        showCameraInGallery = arguments.getBoolean("should_show_camera_in_gallery", true)
        // The field uses parseSelectionMediaType, while the store below is built from the same
        // string through parseMediaType.
        mediaType = MediaTypeParser.parseSelectionMediaType(arguments.getString("media_type"))
        maxSelectLimit = arguments.getInt("maximum_media_select_limit", 10)
        minSelectLimit = arguments.getInt("minimum_media_select_limit", 0)
        this.context = context
        val screenWidth = ViewUtils.getScreenWidth(context)
        val padding: Int = ResourceUtils2.getDimensionPixelSize(R.dimen.nitro_side_padding)
        // Integer division: a 1080 px screen with 16 px padding gives (1080 - 64) / 3 = 338.
        itemSize = (screenWidth - padding * 4) / 3
        val activity = (this.host as SelectMediaActivity.SelectionCallback).activity
        // The three placeholders match the grid cell size.
        ViewUtils.setViewSize(activity.binding.mediaPlaceholder1, itemSize, itemSize)
        ViewUtils.setViewSize(activity.binding.mediaPlaceholder2, itemSize, itemSize)
        ViewUtils.setViewSize(activity.binding.mediaPlaceholder3, itemSize, itemSize)
        adapter = MediaGridAdapter()
        adapter.itemSize = itemSize
        adapter.listener = PhotoPickerHost(this)
        // The store may already hold a title and a selection when it is obtained here. For that
        // reason the steps below fill them from the bundle only when they are null.
        mediaLoader = MediaPhotoStore.getInstance(
            context,
            MediaTypeParser.parseMediaType(arguments.getString("media_type"))
        )

        if (mediaLoader.mediaTitle == null) {
            mediaLoader.mediaTitle = arguments.getString("selected_album")
        }

        // A selection already held by the loader takes precedence over the bundle.
        if (mediaLoader.selectedPhotos == null) {
            val stringExtras = arguments
                    .getStringArrayList("selected_media_string_list")
            if (stringExtras != null) {
                // The URI strings are stored as pending and also passed to selectUris.
                mediaLoader.pendingUris = stringExtras
                mediaLoader.selectUris(stringExtras)
            }
            val extraPhotos = arguments
                    .getSerializable("selected_media_photo_list") as ArrayList<*>?

            if (extraPhotos != null && extraPhotos.isNotEmpty()) {
                var i = 0
                val len = extraPhotos.size
                // If selectUris has already created a map, the photos are added to it. Otherwise a
                // new insertion-ordered map sized to the list is made. Keying by fileUri means a
                // repeated URI keeps its first position but takes the later photo.
                if (mediaLoader.selectedPhotos == null) {
                    mediaLoader.selectedPhotos = LinkedHashMap(len)
                }
                while (i < len) {
                    // Null entries are skipped; an entry that is not a Photo throws
                    // ClassCastException.
                    val photo = ListUtils.getItemOrNull(i, extraPhotos) as Photo?
                    if (photo != null) {
                        mediaLoader.selectedPhotos?.put(photo.fileUri, photo)
                    }
                    i++
                }
            }
        }

        // Accept data coming from the external sharesheet if no selection was provided via Bundle.
        if (mediaLoader.selectedPhotos == null && arguments.containsKey(Intent.EXTRA_STREAM)) {
            // A missing EXTRA_MULTIPLE_PHOTOS flag counts as false, so the stream is read as a
            // single Uri.
            if (!arguments.getBoolean("EXTRA_MULTIPLE_PHOTOS")) {
                val singleUri = arguments.getParcelable<Uri>(Intent.EXTRA_STREAM)
                if (singleUri != null) {
                    val uri = singleUri.toString()
                    if (!TextUtils.isEmpty(uri)) {
                        mediaLoader.selectUris(CollectionUtils.singletonList2(uri))
                    }
                }
            } else {
                val multipleUri = arguments
                        .getParcelableArrayList<Uri>(Intent.EXTRA_STREAM)
                if (multipleUri != null && multipleUri.isNotEmpty()) {
                    // At most 10 shared items are taken.
                    val list = ArrayList<String>(multipleUri.size)
                    var i = 0
                    // Example: 15 shared URIs means only the first 10 are checked. Empty strings
                    // among those 10 are dropped, so fewer than 10 may be selected.
                    while (i < multipleUri.size && i < 10) {
                        val uri = ListUtils.getItemOrNull(i, multipleUri).toString()
                        if (uri.length > 0) {
                            list.add(uri)
                        }
                        i++
                    }
                    mediaLoader.selectUris(list)
                }
            }
        }
        // The observer is added only after the selection is filled, so later events see it.
        mediaLoader.addObserver(this)
        // Without an album title, a default title for the store's media type is shown.
        val title = mediaLoader.mediaTitle ?: MediaTypeParser.getDefaultMediaTitle(mediaLoader.mediaType)
        titleLabel.setValue(title)
        showPreview = arguments.getBoolean("SHOW_PREVIEW", false)
        actionLabel.setValue(
                if (showPreview) {
                    ResourceUtils2.getString(R.string.done)
                } else {
                    ResourceUtils2.getString(R.string.selected_media_preview)
                }
        )
    }
}
