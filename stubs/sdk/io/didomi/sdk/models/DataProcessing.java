// Stands in for a part of the Didomi consent SDK: a data processing shown to the user.
package io.didomi.sdk.models;

import android.os.Parcelable;

public interface DataProcessing extends Parcelable {
    String getName();

    String getDescription();

    String getDescriptionLegal();
}
