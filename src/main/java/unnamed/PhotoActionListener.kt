package unnamed

/**
 * Taps on the take-photo snippet (TakePhotoSnippetType56View): its take and retake buttons, its
 * image, and the rest of the snippet.
 */
interface PhotoActionListener {
    fun onTakePhotoClicked()

    fun onRetakePhotoClicked()

    fun onImageClicked()

    fun onFullViewClicked()
}
