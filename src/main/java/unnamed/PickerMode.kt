package unnamed

/**
 * The screen the media picker was opened from, passed in its "source" extra.
 */
enum class PickerMode {
    PHOTO_UPLOAD,
    EDIT_PROFILE,
    WRITE_REVIEW,
    CHAT
}
