// Stands in for a part of the Didomi consent SDK: a purpose the user consents to.
package io.didomi.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import io.didomi.sdk.models.DataProcessing;
import io.didomi.sdk.purpose.common.model.PurposeCategory;

import java.util.HashSet;
import java.util.Set;

public class Purpose implements DataProcessing {
    private final String id;
    private final String name;
    private final String description;
    private final String descriptionLegal;
    private final boolean consent;
    private final boolean legitimateInterest;
    private final boolean specialFeature;
    private boolean essential;
    private PurposeCategory category;

    public Purpose(String id, String name, String description, String descriptionLegal,
                   boolean consent, boolean legitimateInterest, boolean specialFeature) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.descriptionLegal = descriptionLegal;
        this.consent = consent;
        this.legitimateInterest = legitimateInterest;
        this.specialFeature = specialFeature;
    }

    public static Set<String> getIds(Set<Purpose> purposes) {
        Set<String> ids = new HashSet<>();
        for (Purpose purpose : purposes) {
            ids.add(purpose.id);
        }
        return ids;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDescriptionLegal() {
        return descriptionLegal;
    }

    public boolean isConsent() {
        return consent;
    }

    public boolean isLegitimateInterest() {
        return legitimateInterest;
    }

    public boolean isSpecialFeature() {
        return specialFeature;
    }

    public boolean isEssential() {
        return essential;
    }

    void setEssential(boolean essential) {
        this.essential = essential;
    }

    public PurposeCategory getCategory() {
        return category;
    }

    public void setCategory(PurposeCategory category) {
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purpose && id.equals(((Purpose) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(descriptionLegal);
        dest.writeBooleanArray(new boolean[]{consent, legitimateInterest, specialFeature, essential});
    }

    public static final Parcelable.Creator<Purpose> CREATOR = new Parcelable.Creator<Purpose>() {
        @Override
        public Purpose createFromParcel(Parcel in) {
            String id = in.readString(), name = in.readString(), description = in.readString(), legal = in.readString();
            boolean[] flags = new boolean[4];
            in.readBooleanArray(flags);
            Purpose read = new Purpose(id, name, description, legal, flags[0], flags[1], flags[2]);
            read.essential = flags[3];
            return read;
        }

        @Override
        public Purpose[] newArray(int size) {
            return new Purpose[size];
        }
    };
}
