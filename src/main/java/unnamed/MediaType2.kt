/*
 * Names the media kinds that apply: images only, videos only, or both.
 */
package unnamed

enum class MediaType2 {
    IMAGES, VIDEOS, IMAGES_AND_VIDEOS
}
