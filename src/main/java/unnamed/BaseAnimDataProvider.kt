package unnamed

/**
 * Snippet data whose bottom containers switch with an animation keep the keys of the active
 * container here.
 */
interface BaseAnimDataProvider {
    var baseAnimData: KeysProvider?
}
