/*
 * Maps a MediaType2 to its localized label: images-and-videos and videos get their own strings,
 * and every other value falls back to photos.
 */
package unnamed

import com.calvizo.storeob.R

object MediaTypeStrings {
    @JvmStatic
    fun getMediaTypeLabel(mediaType: MediaType2): String = when (mediaType) {
        MediaType2.IMAGES_AND_VIDEOS -> ResourceUtils.getString(R.string.commons_kit_media)
        MediaType2.VIDEOS -> ResourceUtils.getString(R.string.commons_kit_videos)
        else -> ResourceUtils.getString(R.string.commons_kit_photos)
    }
}
