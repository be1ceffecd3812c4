/*
 * Pill snippet data for a toggle that stores only an id and an animate flag, and every other
 * display property reports null. The overridden id and shouldAnimate properties read and write
 * these two backing fields, which also define equality, hashing and the text form.
 */
package unnamed

import com.zomato.ui.atomiclib.data.config.LayoutConfigData

class TogglePillDataImpl : PillSnippetRenderer.PillSnippetData() {
    @JvmField
    var shouldAnimate2: Boolean? = null
    @JvmField
    var id2: String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another TogglePillDataImpl can match, even when a base pill data has the same id
        // and flag.
        if (other !is TogglePillDataImpl) return false
        val otherData = other
        if (shouldAnimate2 != otherData.shouldAnimate2) return false
        if (id2 != otherData.id2) return false
        return true
    }

    override var id: String?
        get() = id2
        set(d) {
            this.id2 = d
        }

    override var shouldAnimate: Boolean?
        get() = shouldAnimate2
        set(c) {
            this.shouldAnimate2 = c
        }

    override fun getSnippetInteraction(): DisplayTextProvider? {
        return null
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal objects hash alike; with both fields null
        // the hash is 0.
        var result = shouldAnimate2?.hashCode() ?: 0
        result = 31 * result + (id2?.hashCode() ?: 0)
        return result
    }

    override fun getIsSelected(): Boolean? {
        return null
    }

    override fun isDisabled(): Boolean? {
        return null
    }

    override fun getMaxWidth(): Int? {
        return null
    }

    override fun getMinHeight(): Int? {
        return null
    }

    override fun getCornerRadius(): Int? {
        return null
    }

    override fun getLayoutConfig(): LayoutConfigData? {
        return null
    }

    override fun toString(): String {
        // The other properties are printed as fixed null text rather than read.
        return "TogglePillData(data=null, pillElevationResId=null, disableBackground=null, isDisabled=null, prefixImageResId=null, prefixImageSize=null, textExtraLayoutConfig=null, shouldAnimate=" + this.shouldAnimate2 + ", id=" + this.id2 + ")"
    }
}
