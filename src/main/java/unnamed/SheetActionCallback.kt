package unnamed

/**
 * What a confirmation sheet reports back: its two buttons, its dismissal and its cancellation.
 */
interface SheetActionCallback {
    fun onPositiveClick()

    fun onDismiss()

    fun onNegativeClick()

    fun onCancel()
}
