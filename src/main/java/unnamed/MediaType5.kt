/*
 * Choice of media kinds: images only, videos only, or both.
 */
package unnamed

enum class MediaType5 {
    IMAGES,
    VIDEOS,
    IMAGES_AND_VIDEOS
}
