package unnamed

import java.util.HashMap

class TagRegistry() {
    companion object {
        @JvmField
        val tagRegistry = HashMap<String, SelfieInfo>()

        @JvmStatic
        fun invalidateTag(tag: String) {
            // Unregistered tags are ignored.
            tagRegistry[tag]?.invalidate()
        }

        @JvmStatic
        fun getTagValue(tag: String): String {
            // Throws for unregistered tags and for entries with a null sourceId.
            return tagRegistry[tag]?.getSourceId() ?: throw Exception("Tag not initialized")
        }

    }
}
