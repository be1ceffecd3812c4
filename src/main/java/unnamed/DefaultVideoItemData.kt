/*
 * Concrete subclass of VideoItemData2 with no members or overrides of its own.
 */
package unnamed

class DefaultVideoItemData : VideoItemData2()
