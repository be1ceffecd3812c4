/*
 * Payload holding one string id; as a data class, payloads with equal ids compare equal and hash
 * alike.
 */
package unnamed

data class PlanWidgetSnippetType2ItemSelectedPayload(@JvmField val id: String)
