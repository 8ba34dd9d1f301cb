// Stands in for a part of the Didomi consent SDK: its mobile notice screens (types its component names).
package io.didomi.sdk.notice.mobile

import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConsentNoticeBottomFragment : BottomSheetDialogFragment()
class ConsentNoticePopupFragment : DialogFragment()
