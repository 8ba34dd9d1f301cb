// Stands in for a part of the Didomi consent SDK: its user information screen (a type its component names).
package io.didomi.sdk.userinfo.mobile;

import androidx.fragment.app.Fragment;

public class UserInfoFragment extends Fragment {
    UserInfoViewModel model;
}
