/*
 * Encodes a coordinate as a geohash string by repeated bisection. Each step halves the longitude
 * or latitude range, alternating and starting with longitude, and records which half holds the
 * point as one bit.
 */
package com.zomato.zlocationkit

/** Geohash of a coordinate: base-32 cells that halve longitude and latitude in turn. */
object GeoHash {

    /**
     * Each group of five bits indexes one of these 32 characters.
     */
    private const val BASE_32 = "0123456789bcdefghjkmnpqrstuvwxyz"

    /** The geohash of [latitude], [longitude] with [precision] characters. */
    fun encode(latitude: Double, longitude: Double, precision: Int): String {
        var latMin = -90.0
        var latMax = 90.0
        var lonMin = -180.0
        var lonMax = 180.0
        val hash = StringBuilder()
        var isLongitude = true
        var bit = 0
        var index = 0
        // A precision of 0 or less gives an empty string.
        while (hash.length < precision) {
            if (isLongitude) {
                val mid = (lonMin + lonMax) / 2
                // A value exactly on the midpoint goes to the upper half.
                if (longitude >= mid) {
                    index = index * 2 + 1
                    lonMin = mid
                } else {
                    index *= 2
                    lonMax = mid
                }
            } else {
                val mid = (latMin + latMax) / 2
                if (latitude >= mid) {
                    index = index * 2 + 1
                    latMin = mid
                } else {
                    index *= 2
                    latMax = mid
                }
            }
            isLongitude = !isLongitude
            // Every fifth bit closes a character. Bits 1,0,1,1,0 build index 1, 2, 5, 11, 22,
            // which gives 'q'.
            if (++bit == 5) {
                hash.append(BASE_32[index])
                bit = 0
                index = 0
            }
        }
        return hash.toString()
    }
}
