package unnamed

/**
 * Rebind payload asking a calendar snippet to stop the shimmer of its items.
 */
class ShimmerStopPayload
