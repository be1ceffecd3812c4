package unnamed

/**
 * A view that cycles through images; each call shows the next one.
 */
interface ImageRotator {
    fun showNextImage()
}
