package unnamed

/**
 * Tracks the events of the help sheet.
 */
class HelpSheetTracker : BaseTracker(0)
