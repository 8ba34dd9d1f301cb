// Stands in for a part of the Didomi consent SDK: its TV notice screen (a type its component names).
package io.didomi.sdk.notice.ctv

import androidx.fragment.app.Fragment

class TVConsentNoticeFragment : Fragment()
