// Stands in for a part of the Didomi consent SDK: the device's last known address.
package io.didomi.sdk.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager

class LocationHelper(private val context: Context) {
    /** Null without a location permission, a known location or a geocoder answer. */
    @Suppress("DEPRECATION")
    fun getLastKnownAddress(): Address? = try {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let {
            Geocoder(context).getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()
        }
    } catch (e: Exception) {
        null
    }
}
