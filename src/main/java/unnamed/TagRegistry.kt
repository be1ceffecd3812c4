package unnamed

import java.util.HashMap

class TagRegistry() {
    companion object {
        /** Registered commons tags in the order they were registered (the last one is current). */
        @JvmField
        val tagRegistry: HashMap<String, SelfieInfo> = LinkedHashMap()

        @JvmStatic
        fun invalidateTag(tag: String) {
            // Unregistered tags are ignored.
            tagRegistry[tag]?.invalidate()
        }

        /**
         * The commons tag of the flow that a screen without its own tag acts for (the one that
         * handles the action data): the tag registered last, or "" when none is.
         */
        @JvmStatic
        fun getCurrentTag(data: Any?): String = tagRegistry.keys.lastOrNull() ?: ""

        @JvmStatic
        fun getTagValue(tag: String): String {
            // Throws for unregistered tags and for entries with a null sourceId.
            return tagRegistry[tag]?.getSourceId() ?: throw Exception("Tag not initialized")
        }

    }
}
