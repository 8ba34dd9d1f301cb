/*
 * Lets an ApiSearchResultItem travel in an Android Parcel by pairing a write that flattens it with
 * a read that rebuilds it. writeToParcel calls write with a new IdentityCollection. write puts out
 * an identity key and then, the first time an instance appears in that pass, its sixteen string
 * fields, the languages list and the two episode numbers. CREATOR calls read, which consumes those
 * values and fills a fresh item by reflection. getParcel hands back the wrapped item.
 */
package com.sollevia.tv5monde.api.search.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads ApiSearchResultItem field by field through InjectionUtil, in the same order both ways.
 */
public class ApiSearchResultItem$$Parcelable implements Parcelable, ParcelWrapper<com.sollevia.tv5monde.api.search.data.ApiSearchResultItem> {

    private com.sollevia.tv5monde.api.search.data.ApiSearchResultItem apiSearchResultItem$$0;

    /**
     * Keeps the given reference; the item is not copied, so changes made to it before writing show
     * up in the parcel.
     */
    public ApiSearchResultItem$$Parcelable(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem apiSearchResultItem$$2) {
        apiSearchResultItem$$0 = apiSearchResultItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means repeated instances are recognised only within
        // this one write.
        write(apiSearchResultItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem apiSearchResultItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey gives -1 for an instance not yet recorded in this pass; any other value is the
        // key it was given earlier.
        int int$0$$0 = identityCollection$$0.getKey(apiSearchResultItem$$1);
        if (int$0$$0 != -1) {
            // Seen before: only its key goes out, and read returns the object already built for
            // that key instead of a second copy.
            parcel$$1.writeInt(int$0$$0);
        } else {
            // put records the instance and returns its new key. That key is written ahead of the
            // fields so read can register the rebuilt object under the same key.
            parcel$$1.writeInt(identityCollection$$0.put(apiSearchResultItem$$1));
            // InjectionUtil.getField reads the private field by its name string through
            // reflection, so a renamed field in ApiSearchResultItem fails at runtime, not at
            // compile time. A Parcel carries no field names, so swapping two writes here without
            // swapping them in read would put each value into the wrong field.
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "id"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "type"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "title"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "summary"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "picture"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "link"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "url"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "category"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "categoryId"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "serieTitle"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "date"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "timeStart"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "timeEnd"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "endDate"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "duration"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "rating"));
            // The list is written as its size followed by each element, with -1 standing for a
            // null list so read can tell null from empty. For example, ['fr', 'en'] becomes 2,
            // 'fr', 'en'; an empty list becomes 0 alone; and null becomes -1 alone.
            if (InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "languages") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "languages").size());
                for (java.lang.String string$$0 : (java.util.List<java.lang.String>) InjectionUtil.getField(java.util.List.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "languages")) {
                    parcel$$1.writeString(string$$0);
                }
            }
            // A nullable Integer is written as a marker and then the value: episodeNumber 3
            // becomes 1 then 3, while null becomes -1 with no value after it.
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "episodeNumber") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                // Unboxing here cannot meet null because the branch above already handled that
                // case.
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "episodeNumber")));
            }
            if (InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "episodeCount") == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(((int) InjectionUtil.getField(Integer.class, com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$1, "episodeCount")));
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors, which fits since only ints and strings are
        // written.
        return 0;
    }

    @Override
    public com.sollevia.tv5monde.api.search.data.ApiSearchResultItem getParcel() {
        return apiSearchResultItem$$0;
    }

    /**
     * Reads back what write produced, starting from the identity key. It returns either an item
     * already rebuilt in this pass or a new one filled field by field.
     */
    public static com.sollevia.tv5monde.api.search.data.ApiSearchResultItem read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int int$0$$1 = parcel$$2.readInt();
        // A known key points at an instance this read has already created or started creating.
        if (identityCollection$$1.containsKey(int$0$$1)) {
            // A key that is still only reserved means an object is referred to before it has been
            // finished, so reading stops with ParcelerRuntimeException rather than return a
            // half-built item.
            if (identityCollection$$1.isReserved(int$0$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.sollevia.tv5monde.api.search.data.ApiSearchResultItem) identityCollection$$1.get(int$0$$1));
        } else {
            // A fresh key is reserved and the empty item is stored under it before any field is
            // read, so the collection holds the instance while it is being filled.
            int int$1$$0 = identityCollection$$1.reserve();
            com.sollevia.tv5monde.api.search.data.ApiSearchResultItem apiSearchResultItem$$3 = new com.sollevia.tv5monde.api.search.data.ApiSearchResultItem();
            identityCollection$$1.put(int$1$$0, apiSearchResultItem$$3);
            // Each readString consumes the next value regardless of which field it was meant for,
            // so this order must track write exactly.
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "id", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "type", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "title", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "summary", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "picture", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "link", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "url", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "category", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "categoryId", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "serieTitle", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "date", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "timeStart", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "timeEnd", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "endDate", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "duration", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "rating", parcel$$2.readString());
            // A negative count means write saw a null list, so the field is set to null; otherwise
            // that many strings follow. For example, 2, 'fr', 'en' yields a two-element ArrayList.
            int int$2$$0 = parcel$$2.readInt();
            java.util.List<java.lang.String> list$$0;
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
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "languages", list$$0);
            Integer int$3$$0 = null;
            // The first readInt is the marker. Zero or more means a second int carrying the number
            // follows; -1 means the field was null and nothing else was written for it.
            if (parcel$$2.readInt() >= 0) {
                int$3$$0 = parcel$$2.readInt();
            } else {
                int$3$$0 = null;
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "episodeNumber", int$3$$0);
            Integer int$4$$0 = null;
            // Same marker-then-value layout for episodeCount, which write puts out last.
            if (parcel$$2.readInt() >= 0) {
                int$4$$0 = parcel$$2.readInt();
            } else {
                int$4$$0 = null;
            }
            InjectionUtil.setField(com.sollevia.tv5monde.api.search.data.ApiSearchResultItem.class, apiSearchResultItem$$3, "episodeCount", int$4$$0);
            // The finished item is also stored under the key taken from the start of the parcel,
            // so any later reference to that key in the same read resolves to this object.
            identityCollection$$1.put(int$0$$1, apiSearchResultItem$$3);
            return apiSearchResultItem$$3;
        }
    }

    /**
     * Android uses CREATOR to rebuild the wrapper from a parcel. Each call starts its own
     * IdentityCollection, matching the fresh one writeToParcel starts.
     */
    public static final Parcelable.Creator<ApiSearchResultItem$$Parcelable> CREATOR = new Parcelable.Creator<ApiSearchResultItem$$Parcelable>() {
        @Override
        public ApiSearchResultItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ApiSearchResultItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ApiSearchResultItem$$Parcelable[] newArray(int size) {
            return new ApiSearchResultItem$$Parcelable[size];
        }
    };
}
