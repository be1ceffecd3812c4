/*
 * Holds two nullable latitude and longitude pairs, one user-defined and one current, with value
 * equality.
 */
package unnamed

data class JumboLocationInfo(val userDefinedLat: Double?, val userDefinedLong: Double?, val currentLat: Double?, val currentLong: Double?)
