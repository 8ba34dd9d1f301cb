/*
 * Flattens an ApiProgram into an Android Parcel and rebuilds it, reading and writing its private
 * fields by name through InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read methods, which track every instance
 * already handled within that one parcel. Each object is written as an identity key followed, the
 * first time only, by its fields in a fixed order. read must consume them in exactly that order,
 * so adding, removing or reordering a field on one side has to be mirrored on the other. Field
 * names are passed as strings, so renaming a field in ApiProgram also means updating these calls.
 */
package com.sollevia.tv5monde.api.program.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ApiProgram$$Parcelable implements Parcelable, ParcelWrapper<com.sollevia.tv5monde.api.program.data.ApiProgram> {

    /**
     * The wrapped instance: the constructor sets it, writeToParcel flattens it, and getParcel
     * hands it back after CREATOR has rebuilt it.
     */
    private com.sollevia.tv5monde.api.program.data.ApiProgram apiProgram$$0;

    public ApiProgram$$Parcelable(com.sollevia.tv5monde.api.program.data.ApiProgram apiProgram$$2) {
        apiProgram$$0 = apiProgram$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means repeated instances are only recognised inside
        // this one parcel.
        write(apiProgram$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first. A repeated instance costs only that int, while a new one is
     * registered with put and then followed by all of its fields.
     */
    public static void write(com.sollevia.tv5monde.api.program.data.ApiProgram apiProgram$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey yields -1 for an instance not yet in the collection, which selects the else
        // branch.
        int int$0$$0 = identityCollection$$0.getKey(apiProgram$$1);
        if (int$0$$0 != -1) {
            parcel$$1.writeInt(int$0$$0);
        } else {
            parcel$$1.writeInt(identityCollection$$0.put(apiProgram$$1));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "serieTitle"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "summary"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "date"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "timeEnd"));
            // A null list is written as -1 with no entries. Otherwise the size comes first, so
            // ["a","b"] becomes 2, "a", "b", and an empty list becomes 0 alone, which read keeps
            // distinct from null.
            if (InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "languages") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "languages").size());
                for (java.lang.String string$$0 : (java.util.List<java.lang.String>) InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "languages")) {
                    parcel$$1.writeString(string$$0);
                }
            }
            // Nullable Integers take a presence marker: null writes -1 only, while a value of 12
            // writes 1 then 12, two ints that read takes back in that order.
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "episodeCount") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "episodeCount")));
            }
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "rating"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "serieId"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "title"));
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "episodeNumber") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "episodeNumber")));
            }
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "picture"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "timeStart"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "id"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "category"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$1, "categoryId"));
        }
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public com.sollevia.tv5monde.api.program.data.ApiProgram getParcel() {
        return apiProgram$$0;
    }

    /**
     * Does the reverse of write: it reads the identity key and either returns the instance already
     * built for it or builds a new one from the fields that follow.
     */
    public static com.sollevia.tv5monde.api.program.data.ApiProgram read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$0$$1 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(int$0$$1)) {
            // A key that is reserved but not yet filled means the instance is still being built
            // further up the call chain. That case is refused with an exception instead of
            // returning a half-built object.
            if (identityCollection$$1.isReserved(int$0$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.sollevia.tv5monde.api.program.data.ApiProgram) identityCollection$$1.get(int$0$$1));
        } else {
            // The new instance is registered under a reserved key before any field is read, so
            // nested reads that refer back to it can find it.
            int int$1$$0 = identityCollection$$1.reserve();
            // Relies on ApiProgram's no-argument constructor; every field is then set by name.
            com.sollevia.tv5monde.api.program.data.ApiProgram apiProgram$$3 = new com.sollevia.tv5monde.api.program.data.ApiProgram();
            identityCollection$$1.put(int$1$$0, apiProgram$$3);
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "serieTitle", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "summary", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "date", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "timeEnd", parcel$$2.readString());
            int int$2$$0 = parcel$$2.readInt();
            java.util.List<java.lang.String> list$$0;
            // A negative count is the -1 null marker from write, so the field stays null rather
            // than becoming an empty list.
            if (int$2$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<java.lang.String>(int$2$$0);
                for (int int$1$$1 = 0; int$1$$1 < int$2$$0; int$1$$1++) {
                    java.lang.String string$$1 = null;
                    string$$1 = parcel$$2.readString();
                    list$$0.add(string$$1);
                }
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "languages", list$$0);
            Integer int$3$$0 = null;
            // The marker must be read before the value. For a null field only the -1 marker is
            // present, so no second int is consumed.
            if (parcel$$2.readInt() >= 0) {
                int$3$$0 = parcel$$2.readInt();
            } else {
                int$3$$0 = null;
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "episodeCount", int$3$$0);
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "rating", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "serieId", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "title", parcel$$2.readString());
            // Uses the same marker-then-value layout as episodeCount. The conditional yields an
            // Integer, which is null when the marker is -1.
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "episodeNumber", parcel$$2.readInt() >= 0
                ? (int) parcel$$2.readInt()
                : null);
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "picture", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "timeStart", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "id", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "category", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgram.class, apiProgram$$3, "categoryId", parcel$$2.readString());
            // Stores the instance under the key read from the parcel, so later occurrences of that
            // key in the same parcel return this object.
            identityCollection$$1.put(int$0$$1, apiProgram$$3);
            return apiProgram$$3;
        }
    }

    /**
     * Android uses this to rebuild wrappers. Each createFromParcel starts a fresh
     * IdentityCollection, matching the fresh one used by writeToParcel.
     */
    public static final Parcelable.Creator<ApiProgram$$Parcelable> CREATOR = new Parcelable.Creator<ApiProgram$$Parcelable>() {
        @Override
        public ApiProgram$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ApiProgram$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ApiProgram$$Parcelable[] newArray(int size) {
            return new ApiProgram$$Parcelable[size];
        }
    };
}
