/*
 * Two media kinds, video and image, as enum constants.
 */
package unnamed

enum class MediaType3 {
    VIDEO,
    IMAGE,
}
