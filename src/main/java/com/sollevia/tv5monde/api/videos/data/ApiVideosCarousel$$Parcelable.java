/*
 * Lets an ApiVideosCarousel be passed through an Android Parcel. writeToParcel hands the wrapped
 * instance to the static write, and CREATOR rebuilds it through the static read. Each of them uses
 * a new IdentityCollection, so an instance met twice in one pass is sent the second time as its
 * key alone. The stream holds an identity key, then eleven strings, then a presence marker and an
 * optional int for episodeNumber.
 */
package com.sollevia.tv5monde.api.videos.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads ApiVideosCarousel field by field through InjectionUtil, in the same order both ways.
 */
public class ApiVideosCarousel$$Parcelable implements Parcelable, ParcelWrapper<com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel> {

    /**
     * The carried instance, set once by the constructor and returned unchanged by getParcel.
     */
    private com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel apiVideosCarousel$$0;

    public ApiVideosCarousel$$Parcelable(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel apiVideosCarousel$$2) {
        apiVideosCarousel$$0 = apiVideosCarousel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(apiVideosCarousel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes one ApiVideosCarousel. If the collection already knows this instance in the current
     * pass, only its key is written and the fields are skipped. Otherwise a new key goes first,
     * then every field. Callers writing several objects into one parcel can share one collection
     * so that repeated references stay shared after read.
     */
    public static void write(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel apiVideosCarousel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int int$0$$0 = identityCollection$$0.getKey(apiVideosCarousel$$1);
        if (int$0$$0 != -1) {
            parcel$$1.writeInt(int$0$$0);
        } else {
            // put registers the instance and returns its new key, which read later uses to
            // recognise repeated references.
            parcel$$1.writeInt(identityCollection$$0.put(apiVideosCarousel$$1));
            // Each name string must equal a private field name of ApiVideosCarousel, because the
            // fields are reached by name. Each write here needs a matching read at the same
            // position in read(), so a new field must be added to both in the same place.
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "id"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "title"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "shortTitle"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "serieTitle"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "summary"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "picture"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "url"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "category"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "categoryId"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "duration"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "endDate"));
            // A null Integer is written as the marker -1 alone, and a set one as 1 followed by its
            // value; episodeNumber 4 gives 1, 4.
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "episodeNumber") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$1, "episodeNumber")));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel getParcel() {
        return apiVideosCarousel$$0;
    }

    /**
     * Rebuilds one ApiVideosCarousel. The first int is the identity key. A key already known
     * returns the instance built before, so shared references come back as one object. An unknown
     * key starts a new instance whose fields are then read in write's order.
     */
    public static com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$0$$1 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(int$0$$1)) {
            // A reserved key belongs to an instance still being built further up the call chain.
            // Parceler stops with an exception rather than return a half-filled object.
            if (identityCollection$$1.isReserved(int$0$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel) identityCollection$$1.get(int$0$$1));
        } else {
            // Reserving a slot and storing the empty instance before its fields are read lets a
            // nested read of the same key detect the loop. The no-argument constructor is needed
            // because FIELD serialisation fills the fields afterward.
            int int$1$$0 = identityCollection$$1.reserve();
            com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel apiVideosCarousel$$3 = new com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel();
            identityCollection$$1.put(int$1$$0, apiVideosCarousel$$3);
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "id", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "title", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "shortTitle", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "serieTitle", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "summary", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "picture", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "url", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "category", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "categoryId", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "duration", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "endDate", parcel$$2.readString());
            Integer int$3$$0 = null;
            // Any marker of 0 or above means an int follows, and write only emits -1 or 1. So
            // marker 1 then 4 restores episodeNumber 4, and -1 restores null.
            if (parcel$$2.readInt() >= 0) {
                int$3$$0 = parcel$$2.readInt();
            } else {
                int$3$$0 = null;
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.videos.data.ApiVideosCarousel.class, apiVideosCarousel$$3, "episodeNumber", int$3$$0);
            // Also files the instance under the key read from the parcel, so later references to
            // that key in this read resolve to it.
            identityCollection$$1.put(int$0$$1, apiVideosCarousel$$3);
            return apiVideosCarousel$$3;
        }
    }

    /**
     * Android looks up this static field by name to rebuild the wrapper. Each createFromParcel
     * starts a new identity collection, so references are shared only within one read.
     */
    public static final Parcelable.Creator<ApiVideosCarousel$$Parcelable> CREATOR = new Parcelable.Creator<ApiVideosCarousel$$Parcelable>() {
        @Override
        public ApiVideosCarousel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ApiVideosCarousel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ApiVideosCarousel$$Parcelable[] newArray(int size) {
            // Required by the Parcelable.Creator contract; the array slots start null.
            return new ApiVideosCarousel$$Parcelable[size];
        }
    };
}
