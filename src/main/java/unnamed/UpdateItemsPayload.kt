package unnamed

/**
 * Rebind payload asking an info rail snippet to refresh its items.
 */
class UpdateItemsPayload
