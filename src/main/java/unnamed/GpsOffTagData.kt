package unnamed

import java.io.Serializable

/**
 * The GPS-off tag of the location snippet. LocationSnippet.setGPSOffTag clears the tag without
 * reading it, so it has no fields.
 */
class GpsOffTagData : Serializable
