/*
 * Subclass of VideoItemData whose isSet check always reports false.
 */
package unnamed

class AlwaysFalseCondition : VideoItemData() {
    override fun isSet(): Boolean = false
}
