package unnamed

/**
 * The selfie prompt's state shared by its dialog callback: pending until the rider chooses to
 * capture (SelfieHomeDialogCallback).
 */
class SelfieFlowState {
    var isPending = false
}
