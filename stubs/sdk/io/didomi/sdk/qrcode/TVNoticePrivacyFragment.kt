// Stands in for a part of the Didomi consent SDK: its TV privacy policy screen (a type its component names).
package io.didomi.sdk.qrcode

import androidx.fragment.app.Fragment

class TVNoticePrivacyFragment : Fragment()
