package unnamed

/** A rebind payload of a selectable snippet: resetSelection true clears its selected state. */
class SelectionPayload(val resetSelection: Boolean? = null)
