package unnamed

/**
 * The media picker's view model as the listener of its grid cells.
 */
class PhotoPickerHost(val viewModel: MediaPickerViewModel) : PhotoPickerContract.PhotoSelectionListener
