package unnamed

/**
 * Rebind payload asking a calendar snippet to reset the selection of its ungrouped items.
 */
class SelectionRefreshPayload
