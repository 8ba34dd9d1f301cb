/*
 * Moves an ApiFeaturedProgram into and out of a Parcel by reading and setting its private fields
 * by name through InjectionUtil. After the identity key comes a fixed layout: eleven strings, then
 * episodeCount and episodeNumber each as a presence flag plus a value, then languages as a size
 * plus that many strings. write and read must walk this layout in the same order. An
 * IdentityCollection shared through one call writes a repeated instance as a single key and reads
 * it back as one shared object.
 */
package com.sollevia.tv5monde.api.featured.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads ApiFeaturedProgram field by field through InjectionUtil, in the same order both ways.
 */
public class ApiFeaturedProgram$$Parcelable implements Parcelable, ParcelWrapper<com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram> {

    /**
     * The wrapped programme; after createFromParcel it holds the instance that read built.
     */
    private com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram apiFeaturedProgram$$0;

    public ApiFeaturedProgram$$Parcelable(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram apiFeaturedProgram$$2) {
        apiFeaturedProgram$$0 = apiFeaturedProgram$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection per top-level write, so back-references only span this one call.
        write(apiFeaturedProgram$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Static so that an enclosing wrapper can nest a programme in its own parcel while passing its
     * shared IdentityCollection.
     */
    public static void write(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram apiFeaturedProgram$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // -1 from getKey means this instance has not been written yet through this collection.
        int int$0$$0 = identityCollection$$0.getKey(apiFeaturedProgram$$1);
        if (int$0$$0 != -1) {
            // Already written: only its key goes out, and none of its fields.
            parcel$$1.writeInt(int$0$$0);
        } else {
            // The newly assigned key goes first so read can tell a fresh object from a
            // back-reference.
            parcel$$1.writeInt(identityCollection$$0.put(apiFeaturedProgram$$1));
            // Eleven strings in the order id, title, serieTitle, summary, picture, date,
            // timeStart, timeEnd, category, categoryId, rating; read expects exactly this order.
            // timeStart and timeEnd are written as they stand now, so values set through the
            // setters are what travel.
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "id"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "title"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "serieTitle"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "summary"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "picture"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "date"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "timeStart"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "timeEnd"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "category"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "categoryId"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "rating"));
            // A null Integer cannot be unboxed for writeInt, so -1 on its own marks it as absent.
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "episodeCount") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                // A present value is written as flag 1 followed by the number: episodeCount 12
                // becomes 1, 12, while null becomes just -1.
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "episodeCount")));
            }
            // episodeNumber uses the same flag scheme and has to stay after episodeCount to match
            // read.
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "episodeNumber") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "episodeNumber")));
            }
            // A null list is written as size -1 with no elements after it.
            if (InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "languages") == null) {
                parcel$$1.writeInt(-1);
            } else {
                // The size comes first so read knows how many strings follow: [fr, en] is written
                // as 2, fr, en, and an empty list as 0.
                parcel$$1.writeInt(InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "languages").size());
                for (java.lang.String string$$0 : (java.util.List<java.lang.String>) InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$1, "languages")) {
                    parcel$$1.writeString(string$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram getParcel() {
        return apiFeaturedProgram$$0;
    }

    public static com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        // The leading identity key from write.
        int int$0$$1 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(int$0$$1)) {
            // A reserved key means that object is still being built further up this read, so the
            // reference cannot be satisfied and reading aborts.
            if (identityCollection$$1.isReserved(int$0$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A known key returns the earlier instance, so shared references stay shared.
            return ((com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram) identityCollection$$1.get(int$0$$1));
        } else {
            // A new instance from the no-argument constructor is stored under a reserved slot
            // before its fields are read.
            int int$1$$0 = identityCollection$$1.reserve();
            com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram apiFeaturedProgram$$3 = new com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram();
            identityCollection$$1.put(int$1$$0, apiFeaturedProgram$$3);
            // The eleven strings are read back in write's order.
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "id", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "title", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "serieTitle", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "summary", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "picture", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "date", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "timeStart", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "timeEnd", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "category", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "categoryId", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "rating", parcel$$2.readString());
            Integer int$3$$0 = null;
            // Any flag of 0 or more (write uses 1) means a number follows; -1 means null with
            // nothing after it. Without this check every later readInt would be shifted by one.
            if (parcel$$2.readInt() >= 0) {
                int$3$$0 = parcel$$2.readInt();
            } else {
                int$3$$0 = null;
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "episodeCount", int$3$$0);
            Integer int$4$$0 = null;
            // episodeNumber uses the same flag check and is read second, matching write.
            if (parcel$$2.readInt() >= 0) {
                int$4$$0 = parcel$$2.readInt();
            } else {
                int$4$$0 = null;
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "episodeNumber", int$4$$0);
            // The list size: -1 gives null and 0 gives an empty list, so null and empty stay
            // distinct.
            int int$2$$0 = parcel$$2.readInt();
            java.util.List<java.lang.String> list$$0;
            if (int$2$$0 < 0) {
                list$$0 = null;
            } else {
                // The list is always rebuilt as an ArrayList presized to the count, whatever list
                // type was written.
                list$$0 = new java.util.ArrayList<java.lang.String>(int$2$$0);
                for (int int$1$$1 = 0; int$1$$1 < int$2$$0; int$1$$1++) {
                    java.lang.String string$$1 = null;
                    // Exactly the written count of strings is read; a null element comes back
                    // null.
                    string$$1 = parcel$$2.readString();
                    list$$0.add(string$$1);
                }
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedProgram.class, apiFeaturedProgram$$3, "languages", list$$0);
            // The finished instance is registered under the parcel's key, so later back-references
            // in this read resolve to it.
            identityCollection$$1.put(int$0$$1, apiFeaturedProgram$$3);
            return apiFeaturedProgram$$3;
        }
    }

    public static final Parcelable.Creator<ApiFeaturedProgram$$Parcelable> CREATOR = new Parcelable.Creator<ApiFeaturedProgram$$Parcelable>() {
        @Override
        public ApiFeaturedProgram$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel starts with a fresh collection, matching writeToParcel.
            return new ApiFeaturedProgram$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ApiFeaturedProgram$$Parcelable[] newArray(int size) {
            // An array of nulls of the requested size.
            return new ApiFeaturedProgram$$Parcelable[size];
        }
    };
}
