package unnamed

/**
 * The media picker's grid as its cells see it.
 */
interface PhotoPickerContract {

    /**
     * What a grid cell reports its clicks to; MultiActionClickListener reads the picker's view model
     * from it (PhotoPickerHost).
     */
    interface PhotoSelectionListener
}
