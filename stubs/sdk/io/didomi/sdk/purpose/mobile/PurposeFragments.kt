// Stands in for a part of the Didomi consent SDK: its mobile preferences screens (types its component names).
package io.didomi.sdk.purpose.mobile

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PurposeCategoryFragment : Fragment()
class PurposeDetailFragment : Fragment()
class PurposesFragment : BottomSheetDialogFragment()
