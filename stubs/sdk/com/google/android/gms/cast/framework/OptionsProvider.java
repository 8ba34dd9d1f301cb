// Stand-in for the Cast framework's OptionsProvider (not served by the plan): the app class the manifest names.
package com.google.android.gms.cast.framework;

import android.content.Context;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);
}
