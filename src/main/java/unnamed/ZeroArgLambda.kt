package unnamed

/**
 * Passes 0 to BaseTracker and adds no members.
 */
class AnalyticsTracker : BaseTracker(0)
