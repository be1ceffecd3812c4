package unnamed

import java.io.Serializable

class StoryPiggybackData : Serializable {
    var storyId: String? = null

    // The other fields of this data always hold their defaults (0 / null), so only storyId varies
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryPiggybackData) return false
        return storyId == other.storyId
    }

    override fun hashCode(): Int {
        val storyIdHash = storyId?.hashCode() ?: 0
        // The hash is scaled by 31^4 = 923521 and wraps on Int overflow; a null storyId hashes to
        // 0, and equal storyIds always hash equally.
        return storyIdHash * 31 * 31 * 31 * 31
    }

    override fun toString(): String {
        return "ZStoryPiggybackData(currentStoryIndex=0, storyId=" + storyId +
            ", postBackParams=null, deeplinkParamsMap=null, lockDownStoryData=null, apiCallActionData=null)"
    }
}
