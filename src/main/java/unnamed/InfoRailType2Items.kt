package unnamed

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class InfoRailType2Items : BaseSnippetData(), UniversalItemData {

    // Every instance holds the same (empty) values, so all instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is InfoRailType2Items
    }

    /**
     * Constant hash keeps the equals/hashCode contract, because every instance compares equal.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "InfoRailType2Items(bgColor=null, data=null)"
}
