/*
 * Keeps an in-memory index of device images and/or videos read from MediaStore, grouped into one
 * album per bucket name plus a default album holding every item, and tracks which items are
 * selected. loadMedia fills albums and photosByTitle, reapplies pendingUris through selectUris,
 * and reports its progress to Observers as integer states through notifyState.
 * getItemsWithPlaceholders turns the current album into a grid list padded to full rows of three.
 * A companion singleton is shared per media type, and deleteObserver unregisters contentObserver
 * and clears that singleton once the last observer leaves.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.collection.ArrayMap

import com.library.zomato.jumbo2.tables.JEvent
import com.zomato.android.zmediakit.photos.photos.model.Photo

import java.util.Observable
import java.util.Observer

/**
 * This class maintains and manages the list of photos from the image directory
 * It also provides an interface for other classes that want to perform an action on the store/wait for an update
 */
class MediaPhotoStore(context: Context?, val mediaType: MediaFilterType) : Observable() {
    /**
     * Keyed by album title; insertion order puts the default album first, then buckets in the
     * order their newest item appears.
     */
    var albums: LinkedHashMap<String, Album?>? = null
    /**
     * One list per album title; the default title's list holds every loaded item, and each bucket
     * list holds only that bucket's items.
     */
    var photosByTitle: ArrayMap<String, ArrayList<Photo>?>? = null
    /**
     * When context is null this stays null, the query yields nothing, and loadMedia reports the
     * failure state.
     */
    val appContext: Context?
    var mediaTitle: String? = null
    /**
     * Reapplied through selectUris after every load that returns rows.
     */
    var pendingUris: ArrayList<String>? = null

    /**
     * Selected media items, keyed by their uri
     */
    var selectedPhotos: LinkedHashMap<String?, Photo>? = null
    /**
     * Built with a main-looper Handler; deleteObserver unregisters it from the content resolver.
     */
    val contentObserver: SettingsChangeObserver = SettingsChangeObserver(this, Handler(Looper.getMainLooper()))

    init {
        appContext = context?.applicationContext
    }

    /**
     * Selects media items by their uris
     * @param newUris The uris to be marked as selected
     */
    fun selectUris(newUris: List<String>) {
        val preSelectedPhotosCount = newUris.size
        if (selectedPhotos == null) selectedPhotos = LinkedHashMap(preSelectedPhotosCount)
        for (counter in 0 until preSelectedPhotosCount) {
            try {
                val uri = Uri.parse(newUris[counter])
                var selectedAlbumMedia: List<Photo?>? = null
                // Only the default album's list is searched, so loadMedia must have filled it
                // first; otherwise nothing gets selected.
                if (photosByTitle != null) selectedAlbumMedia = photosByTitle!!.getOrDefault(MediaTypeParser.getDefaultMediaTitle(mediaType), null)
                if (selectedAlbumMedia != null) {
                    for (i in selectedAlbumMedia.indices) {
                        // Compares trailing numeric ids, so for example .../images/media/42 and
                        // .../file/42 both parse to 42 and match.
                        if (selectedAlbumMedia[i]!!.fileUri != null && uri != null && ContentUris.parseId(Uri.parse(selectedAlbumMedia[i]!!.fileUri!!))
                            == ContentUris.parseId(uri)
                        ) {
                            val searchPhoto = selectedAlbumMedia[i]
                            searchPhoto!!.selected = true
                            // Keyed by fileUri, so selecting the same item twice leaves a single
                            // entry.
                            if (selectedPhotos != null) selectedPhotos!!.put(searchPhoto.fileUri, searchPhoto)
                        }
                    }
                }
            } catch (e: Exception) {
                // ContentUris.parseId throws when a uri's last path segment is not a number, which
                // lands here.
                TrackingRegistry.logException(e)
                // An error stops the selection of the remaining uris
                break
            }
        }
    }

    /**
     * Clears any pre-existing selections
     */
    fun clearSelection() {
        // Unsets the selected flag on each Photo before emptying the map, so items still in the
        // album lists show as unselected.
        if (selectedPhotos != null && selectedPhotos!!.isNotEmpty()) {
            val selectedPhotoEntries: Iterator<MutableMap.MutableEntry<String?, Photo>>? =
                selectedPhotos!!.entries.iterator()
            if (selectedPhotoEntries != null) {
                while (selectedPhotoEntries.hasNext()) {
                    val selectedFile = selectedPhotoEntries.next().value
                    if (selectedFile != null) selectedFile.selected = false
                }
                selectedPhotos!!.clear()
            }
        }
    }

    /**
     * Create a list of photos in the store with their information by querying the MediaStore
     */
    fun loadMedia(shouldRefresh: Boolean) {
        // State codes sent to observers: 0 before any work, 1 when loaded or served from memory, 2
        // after a requested refresh, and 3 when the query returns no rows.
        val MEDIA_UNINITIALIZED = 0x00
        val MEDIA_INITIALIZED = 0x01
        val MEDIA_CHANGED = 0x02
        val MEDIA_FAILURE = 0x03
        notifyState(MEDIA_UNINITIALIZED)
        // Cache hit: existing data is kept and observers get 1 without a new query.
        if (!shouldRefresh && photosByTitle != null && !photosByTitle!!.isEmpty()
            && albums != null && albums!!.size != 0
        ) {
            notifyState(MEDIA_INITIALIZED)
            return
        }
        val mediaProjection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Video.VideoColumns.DURATION
        )
        // Index of MIME_TYPE in mediaProjection.
        val mimeTypeColumnPosition = 2
        // Builds the selection clause, for example media_type=1 for IMAGES or media_type=1 OR
        // media_type=3 for IMAGES_AND_VIDEOS.
        val filterMode: String = when (mediaType) {
            MediaFilterType.IMAGES_AND_VIDEOS ->         //noinspection StringBufferReplaceableByString
                StringBuilder()
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    .append("=")
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                    .append(" OR ")
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    .append("=")
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                    .toString()
            MediaFilterType.IMAGES ->         //noinspection StringBufferReplaceableByString
                StringBuilder()
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    .append("=")
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                    .toString()
            MediaFilterType.VIDEOS ->         //noinspection StringBufferReplaceableByString
                StringBuilder()
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    .append("=")
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                    .toString()
        }
        // Newest items first, so each album's first row becomes its cover uri.
        val sort = MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        val result = appContext?.contentResolver?.query(
            MediaStore.Files.getContentUri("external"),
            mediaProjection,
            filterMode,
            null,
            sort
        )

        // A null or empty cursor counts as failure.
        if (result != null && result.count > 0 && result.moveToFirst()) {
            // The maps are cleared only once rows exist, so a refresh that returns nothing leaves
            // the old data in place.
            if (photosByTitle == null) {
                photosByTitle = ArrayMap()
            } else {
                photosByTitle!!.clear()
            }
            if (albums == null) {
                albums = LinkedHashMap()
            } else {
                albums!!.clear()
            }
            do {
                try {
                    val mimeType = result.getString(result.getColumnIndexOrThrow(mediaProjection[mimeTypeColumnPosition]))
                    val mediaId = result.getLong(result.getColumnIndexOrThrow(mediaProjection[0]))
                    val title = result.getString(result.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                    // The item's key: a content uri under the images or video collection, chosen
                    // by MIME type, with the row id appended.
                    val defaultAlbumMediaUri =
                        ContentUris.withAppendedId(
                            if (MediaHelpers.isImageType(mimeType!!)) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            mediaId
                        ).toString()
                    val isImage = MediaHelpers.isImageType(mimeType)
                    // Duration is read only for non-image rows.
                    val duration = if (!isImage) result.getLong(result.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)) else null
                    // Created on the first row, using the newest item as its cover and the full
                    // row count.
                    if (albums != null && !albums!!.containsKey(MediaTypeParser.getDefaultMediaTitle(mediaType))) {
                        val defaultAlbum = Album(
                            MediaTypeParser.getDefaultMediaTitle(mediaType),
                            defaultAlbumMediaUri,
                            result.count
                        )
                        albums!![MediaTypeParser.getDefaultMediaTitle(mediaType)] = defaultAlbum
                        // Presized to the row count, since every item is added to this list.
                        photosByTitle?.put(MediaTypeParser.getDefaultMediaTitle(mediaType), ArrayList(result.count))
                    }
                    // A bucket's album is created from its first, newest row.
                    if (albums != null && !albums!!.containsKey(title)) {
                        val album = Album(title, defaultAlbumMediaUri)
                        albums!![title] = album
                        photosByTitle?.put(title, ArrayList())
                    }
                    var photo: Photo? = null
                    // Reuses an already selected Photo with the same uri, so selection survives a
                    // reload; the scan is linear in the selection size for each row.
                    if (selectedPhotos != null) for ((key, value) in selectedPhotos!!) if (key == defaultAlbumMediaUri) photo = value
                    if (photo == null) {
                        photo = if (MediaHelpers.isImageType(mimeType)) {
                            Photo(defaultAlbumMediaUri)
                        } else {
                            // A MIME type that is neither image nor prefixed with video yields no
                            // item and is tracked as invalid_content_type.
                            if (mimeType.startsWith("video", false)) {
                                VideoPhoto(defaultAlbumMediaUri)
                            } else {
                                null
                            }
                        }
                        if (photo == null) {
                            val event = JEvent.Builder()
                            event.name = "invalid_content_type"
                            event.metadata = mimeType
                            AnalyticsManager.track(event.build())
                        }
                    }
                    if (duration != null && photo is VideoPhoto) photo.duration = duration
                    if (photo != null) {
                        // Each valid item goes into the default list and into its bucket's list,
                        // and only the bucket's count is incremented.
                        photosByTitle?.getOrDefault(MediaTypeParser.getDefaultMediaTitle(mediaType), null)?.add(photo)
                        val albumInfo = albums?.get(title)
                        if (albumInfo != null) albumInfo.count++
                        photosByTitle?.getOrDefault(title, null)?.add(photo)
                    }
                } catch (e: Exception) {
                    // A failing row is logged and skipped; the loop continues with the next row.
                    TrackingRegistry.logException(e)
                }
            } while (result.moveToNext())
            result.close()
            if (pendingUris != null) selectUris(pendingUris!!)
            // 2 when a refresh was requested, else 1.
            notifyState(if (shouldRefresh) MEDIA_CHANGED else MEDIA_INITIALIZED)
        } else {
            result?.close()
            notifyState(MEDIA_FAILURE)
        }
    }

    @Synchronized
    override fun deleteObserver(o: Observer) {
        super.deleteObserver(o)
        // With no observers left, the content observer is unregistered and the singleton cleared,
        // so the next getInstance builds a fresh store.
        if (countObservers() == 0) {
            appContext?.contentResolver?.unregisterContentObserver(contentObserver)
            if (instance === this) instance = null
        }
    }

    /**
     * Retrieve a list of items, optionally led by a camera item
     * This will add blank placeholders to ensure that each row of the grid always has 3 items,
     * followed by one extra row of placeholders
     */
    fun getItemsWithPlaceholders(includeCameraItem: Boolean): ArrayList<Any> {
        val list: ArrayList<Any> = ArrayList()
        // The camera item, when requested, is always at index 0.
        if (includeCameraItem) list.add(0, CameraItem())
        if (photosByTitle != null) {
            // Uses the chosen album, falling back to the default title when mediaTitle is null.
            val photos: List<Photo>? = photosByTitle!!.getOrDefault(
                mediaTitle ?: MediaTypeParser.getDefaultMediaTitle(
                    mediaType
                ), null
            )
            if (photos != null) list.addAll(photos)
        }
        val remainder = list.size % 3
        // Fills the last row: 7 items give remainder 1 and 2 placeholders, plus one extra row of 3
        // for 5 in total and 12 cells; 9 items give 0 plus 3.
        val placeholderCount = 3 - if (remainder == 0) 3 else remainder
        val initialCount = placeholderCount + 3
        for (i in 0 until initialCount) {
            list.add(PlaceholderItem())
        }
        return list
    }

    val selectedCount: Int
        get() = if (selectedPhotos != null) selectedPhotos!!.size else 0

    fun notifyState(state: Int) {
        // java.util.Observable delivers notifyObservers only after setChanged, so this call is
        // required.
        setChanged()
        notifyObservers(state)
    }

    companion object {
        @JvmField
        var instance: MediaPhotoStore? = null
        private val defaultMediaType = MediaFilterType.IMAGES

        @JvmStatic
        fun getInstance(context: Context, mediaType: MediaFilterType): MediaPhotoStore {
            // Only set a new instance when the media type changes
            if (instance?.mediaType != mediaType) instance = MediaPhotoStore(context, mediaType)
            var store = instance
            if (store == null) {
                store = MediaPhotoStore(context, mediaType)
                instance = store
            }
            return store
        }
    }
}
