// Stands in for a part of the Didomi consent SDK: small core types of its root package.
package io.didomi.sdk

import android.content.Context
import androidx.fragment.app.Fragment

enum class ConsentStatus { ENABLE, DISABLE, UNKNOWN }

/** Resolves the image resources that purpose categories name as icons. */
class ContextHelper(private val context: Context) {
    fun getImageResourceId(name: String?): Int =
        if (name.isNullOrBlank()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
}

class DidomiInitializeParameters

interface OnFocusRecyclerViewListener

object Log {
    private const val TAG = "Didomi"

    fun e(message: String, throwable: Throwable? = null) {
        android.util.Log.e(TAG, message, throwable)
    }

    fun i(message: String) {
        android.util.Log.i(TAG, message)
    }
}

class DeviceStorageDisclosureFragment : Fragment()
class SelectedDisclosureContentFragment : Fragment()
class TVVendorAdditionalInfoFragment : Fragment()
class TVVendorDetailFragment : Fragment()
class TVVendorDisclosuresDetailFragment : Fragment()
class TVVendorIabFragment : Fragment()
class TVVendorPrivacyFragment : Fragment()
class TVVendorsFragment : Fragment()
class VendorDetailFragment : Fragment()
class VendorsFragment : Fragment()
