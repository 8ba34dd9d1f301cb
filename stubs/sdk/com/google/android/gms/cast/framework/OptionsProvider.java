// Stand-in for the Cast framework's OptionsProvider (casting needs a receiver device, and there is none here): the app class the manifest names.
package com.google.android.gms.cast.framework;

import android.content.Context;

public interface OptionsProvider {
    CastOptions getCastOptions(Context context);
}
