package unnamed

import com.calvizo.storeob.R

object MediaTypeStrings {
    @JvmStatic
    fun getMediaTypeLabel(mediaType: MediaType): String = when (mediaType) {
        MediaType.IMAGES_AND_VIDEOS -> ResourceUtils.getString(R.string.commons_kit_media)
        MediaType.VIDEOS -> ResourceUtils.getString(R.string.commons_kit_videos)
        else -> ResourceUtils.getString(R.string.commons_kit_photos)
    }
}
