// Stands in for a part of the Didomi consent SDK: its TV vendor screens (types its component names).
package io.didomi.sdk.vendors

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

class TVVendorAdditionalDataFragment : Fragment()
class TVVendorConsentDataFragment : Fragment()
class TVVendorEssentialDataFragment : Fragment()
class TVVendorLegIntDataFragment : Fragment()
class TVVendorsViewModel : ViewModel()
