package unnamed

/**
 * Rebind payload of a crystal type-1 snippet: its rating bar goes back to no stars.
 */
class CrystalPayload
