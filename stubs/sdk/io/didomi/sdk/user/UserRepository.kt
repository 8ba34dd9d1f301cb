// Stands in for a part of the Didomi consent SDK: the user's identity on this device.
package io.didomi.sdk.user

import android.content.SharedPreferences
import java.util.UUID

/** A random id, made on first use and kept. */
class UserRepository(private val sharedPreferences: SharedPreferences) {
    fun getUserId(): String = sharedPreferences.getString(KEY, null)
        ?: UUID.randomUUID().toString().also { sharedPreferences.edit().putString(KEY, it).apply() }

    private companion object {
        const val KEY = "Didomi_User_Id"
    }
}

class OrganizationUserRepository
