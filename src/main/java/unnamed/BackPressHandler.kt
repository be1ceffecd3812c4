package unnamed

/**
 * A bottom sheet fragment that handles the back press itself: BaseBottomSheetProviderFragment's
 * dialog hands the press to it instead of dismissing.
 */
interface BackPressHandler {
    fun handleBackPress(): Boolean
}
