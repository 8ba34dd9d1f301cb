/*
 * Copies an ApiProgramSerie into and out of a Parcel through InjectionUtil, which reads and sets
 * its private fields by the names given as strings. After an identity key, the layout is thirteen
 * strings followed by episodeNumber and then episodeCount. Each of those two is a flag of -1 for
 * null, or 1 followed by the value. write and read must follow this layout field for field, and
 * the IdentityCollection passed through a call turns a repeated instance into just its key when
 * written and the same object when read.
 */
package com.sollevia.tv5monde.api.program.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads ApiProgramSerie field by field through InjectionUtil, in the same order both ways.
 */
public class ApiProgramSerie$$Parcelable implements Parcelable, ParcelWrapper<com.sollevia.tv5monde.api.program.data.ApiProgramSerie> {

    /**
     * The wrapped series entry, returned by getParcel.
     */
    private com.sollevia.tv5monde.api.program.data.ApiProgramSerie apiProgramSerie$$0;

    public ApiProgramSerie$$Parcelable(com.sollevia.tv5monde.api.program.data.ApiProgramSerie apiProgramSerie$$2) {
        apiProgramSerie$$0 = apiProgramSerie$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write uses its own IdentityCollection.
        write(apiProgramSerie$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Public and static, so an enclosing wrapper can write a series entry inside its parcel using
     * a shared collection.
     */
    public static void write(com.sollevia.tv5monde.api.program.data.ApiProgramSerie apiProgramSerie$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // -1 means the instance has not yet been written through this collection.
        int int$0$$0 = identityCollection$$0.getKey(apiProgramSerie$$1);
        if (int$0$$0 != -1) {
            // A repeat writes only the key it was given earlier.
            parcel$$1.writeInt(int$0$$0);
        } else {
            // A new instance writes its freshly assigned key ahead of its fields.
            parcel$$1.writeInt(identityCollection$$0.put(apiProgramSerie$$1));
            // Thirteen strings in the order id, serieId, title, serieTitle, summary, picture,
            // category, categoryId, rating, duration, date, timeStart, timeEnd. read depends on
            // this exact sequence, so any change has to be made in both methods.
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "id"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "serieId"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "title"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "serieTitle"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "summary"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "picture"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "category"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "categoryId"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "rating"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "duration"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "date"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "timeStart"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "timeEnd"));
            // Here episodeNumber comes before episodeCount, the reverse of the featured programme
            // wrapper; each wrapper only has to agree with its own read.
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "episodeNumber") == null) {
                // A null Integer cannot be unboxed for writeInt, so -1 alone stands for it.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                // A non-null value is flag 1 followed by the number, so episodeNumber 3 is written
                // as 1, 3.
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "episodeNumber")));
            }
            // episodeCount follows with the same scheme.
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "episodeCount") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$1, "episodeCount")));
            }
        }
    }

    @Override
    public int describeContents() {
        // No special objects are written, so the bitmask is zero.
        return 0;
    }

    @Override
    public com.sollevia.tv5monde.api.program.data.ApiProgramSerie getParcel() {
        return apiProgramSerie$$0;
    }

    public static com.sollevia.tv5monde.api.program.data.ApiProgramSerie read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        // The identity key that write put first.
        int int$0$$1 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(int$0$$1)) {
            // A reserved key belongs to an object still being built in this same read, so it
            // cannot be resolved and reading throws.
            if (identityCollection$$1.isReserved(int$0$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key already filled returns the existing instance, which keeps shared references
            // shared.
            return ((com.sollevia.tv5monde.api.program.data.ApiProgramSerie) identityCollection$$1.get(int$0$$1));
        } else {
            // A reserved slot holds the new, empty instance while its fields are read.
            int int$1$$0 = identityCollection$$1.reserve();
            com.sollevia.tv5monde.api.program.data.ApiProgramSerie apiProgramSerie$$3 = new com.sollevia.tv5monde.api.program.data.ApiProgramSerie();
            identityCollection$$1.put(int$1$$0, apiProgramSerie$$3);
            // Fields are read back in write's thirteen-string order.
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "id", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "serieId", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "title", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "serieTitle", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "summary", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "picture", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "category", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "categoryId", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "rating", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "duration", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "date", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "timeStart", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "timeEnd", parcel$$2.readString());
            Integer int$3$$0 = null;
            // A flag of 0 or more means a value follows, and -1 means null with no value, so
            // skipping this check would shift every later read by one int. For 1, 3 the result is
            // episodeNumber 3.
            if (parcel$$2.readInt() >= 0) {
                int$3$$0 = parcel$$2.readInt();
            } else {
                int$3$$0 = null;
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "episodeNumber", int$3$$0);
            Integer int$4$$0 = null;
            // episodeCount is read second, as write wrote it.
            if (parcel$$2.readInt() >= 0) {
                int$4$$0 = parcel$$2.readInt();
            } else {
                int$4$$0 = null;
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.program.data.ApiProgramSerie.class, apiProgramSerie$$3, "episodeCount", int$4$$0);
            // Registered under the parcel's key so that later back-references within this read
            // resolve to it.
            identityCollection$$1.put(int$0$$1, apiProgramSerie$$3);
            return apiProgramSerie$$3;
        }
    }

    public static final Parcelable.Creator<ApiProgramSerie$$Parcelable> CREATOR = new Parcelable.Creator<ApiProgramSerie$$Parcelable>() {
        @Override
        public ApiProgramSerie$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Reading starts with an empty IdentityCollection, mirroring writeToParcel.
            return new ApiProgramSerie$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ApiProgramSerie$$Parcelable[] newArray(int size) {
            // An array of nulls of the requested size.
            return new ApiProgramSerie$$Parcelable[size];
        }
    };
}
