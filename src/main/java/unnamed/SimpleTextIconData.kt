/*
 * Data item with no fields: every instance equals every other, hashes to 0, and prints its text,
 * icon and background color as null.
 */
package unnamed

class SimpleTextIconData : UniversalItemData {
    //region methods to override
    override fun toString(): String {
        return "SimpleTextIconData(textData=null, iconData=null, bgColor=null)"
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SimpleTextIconData

        return true
    }
    //endregion
}
