package com.zomato.commons

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.max
import kotlin.math.min

/**
 * Represents a geographical location.
 *
 *
 * A `ZLatLng` consists of a latitude and longitude pair, measured in degrees.
 *
 *
 * Out of range latitudes are clamped to \[-90, 90\]. Longitude values are wrapped
 * into the range \[-180, 180).
 *
 */
class ZLatLng(lat: Double, lng: Double) : Parcelable {

    /**
     * The latitude.
     */
    @JvmField
    var latitude: Double = 0.0

    /**
     * The longitude.
     */
    @JvmField
    var longitude: Double = 0.0

    init{
        latitude = lat
        // Values already in [-180, 180) are kept. Others wrap, e.g. 190 gives ((10 % 360) + 360) %
        // 360 - 180 = -170, and 180 gives -180.
        longitude = if (lng >= -180 && lng < 180) {
            lng
        } else  {
            (((lng - 180) % 360) + 360) % 360 - 180
        }

        // Clamping runs last and replaces the raw value set above, e.g. 95 becomes 90 and -100
        // becomes -90.
        latitude = max(-90.0, min(90.0, lat))
    }

    override fun describeContents(): Int  = 0
    /**
     * Writes this latitude/longitude pair to the given parcel.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        // Write order must match createFromParcel: latitude first, then longitude.
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        /**
         * Creates [ZLatLng] instances from a [Parcel].
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZLatLng> = ZLatLngCreator()
    }

    /**
     * Reads a [ZLatLng] back from a [Parcel].
     */
    class ZLatLngCreator : Parcelable.Creator<ZLatLng> {

        /**
         * Creates a ZLatLng from the latitude and longitude stored in the given Parcel.
         */
        override fun createFromParcel(parcel: Parcel): ZLatLng {
            return ZLatLng(parcel.readDouble(), parcel.readDouble() )
        }

        /**
         * Returns an array of ZLatLng.
         */
        override fun newArray(size: Int): Array<ZLatLng?> {
            return arrayOfNulls(size)
        }
    }

}
