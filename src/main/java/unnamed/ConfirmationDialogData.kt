/*
 * Holds a confirmation dialog's texts, button labels and flags; every field has a default, so a
 * caller can pass only what differs.
 */
package unnamed

class ConfirmationDialogData(
    val title: String = "",
    val content: CharSequence = "",
    val positiveButtonText: String = "",
    val negativeButtonText: String = "",
    val cancelable: Boolean = true,
    val showNegativeButton: Boolean = false,
    val imageData: SheetActionCallback? = null,
    val isDismissible: Boolean? = true,
)
