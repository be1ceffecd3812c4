/*
 * Holds one feedback rating option that Gson builds through FeedbackRateItemDeserializer, and
 * compares items by the values of their four properties.
 */
package unnamed

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItemDeserializer
import java.io.Serializable

@JsonAdapter(FeedbackRateItemDeserializer::class)
class FeedbackRateItem(val type: String? = null, val data: Serializable? = null, val postKey: String? = null) :
    BaseTrackingData() {
    val selected: Boolean = false
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeedbackRateItem) {
            return false
        }
        val rhs = other
        if (
            type != rhs.type ) {
            return false
        }
        if (
            data != rhs.data ) {
            return false
        }
        if (
            postKey != rhs.postKey ) {
            return false
        }
        if (
            selected != rhs.selected ) {
            return false
        }
        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal items always hash alike. Null
     * properties hash to 0 through Kotlin's Any?.hashCode, and the Boolean terms 1231 and 1237
     * match Java's Boolean.hashCode. For example, an item with every property null hashes to
     * ((0·31+0)·31+0)·31+1237 = 1237.
     */
    override fun hashCode(): Int {
        var result: Int = type.hashCode()
        result = result * 31 + data.hashCode()
        result = result * 31 + postKey.hashCode()
        result = result * 31 + if (selected) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "FeedbackRateItem(type=$type, data=$data, postKey=$postKey, selected=$selected)"
    }
}
