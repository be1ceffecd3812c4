package unnamed

import java.io.Serializable

/**
 * Marker type for snippet data; being Serializable lets instances go through Java serialization.
 * Every snippet data is an item of a snippet list, so the renderers of SnippetData take it.
 */
interface SnippetData : UniversalItemData, Serializable
