/*
 * Turns an ApiFeaturedCarousel into a Parcel and back by reading and setting its private fields by
 * name through Parceler's InjectionUtil. write emits an identity key, followed by ten strings when
 * the instance is new to the IdentityCollection. read consumes that key and returns an instance it
 * has already built for a known key; otherwise it builds a new one and fills the fields in the
 * same order. writeToParcel and the CREATOR each start with a fresh collection, so back-references
 * only span one top-level write or read unless another wrapper passes its own collection to the
 * static methods.
 */
package com.sollevia.tv5monde.api.featured.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads ApiFeaturedCarousel field by field through InjectionUtil, in the same order both ways.
 */
public class ApiFeaturedCarousel$$Parcelable implements Parcelable, ParcelWrapper<com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel> {

    /**
     * The wrapped entry, returned by getParcel; after createFromParcel it is the instance that
     * read rebuilt.
     */
    private com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel apiFeaturedCarousel$$0;

    public ApiFeaturedCarousel$$Parcelable(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel apiFeaturedCarousel$$2) {
        apiFeaturedCarousel$$0 = apiFeaturedCarousel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means only repeats within this one write are turned
        // into back-references.
        write(apiFeaturedCarousel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Public and static, so an enclosing wrapper can write a carousel entry into its own parcel
     * while sharing its collection.
     */
    public static void write(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel apiFeaturedCarousel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // getKey yields -1 for an instance not yet written through this collection, otherwise the
        // key it was stored under.
        int int$0$$0 = identityCollection$$0.getKey(apiFeaturedCarousel$$1);
        if (int$0$$0 != -1) {
            // A repeat writes only its key: the same entry met twice costs one int the second time
            // instead of ten strings.
            parcel$$1.writeInt(int$0$$0);
        } else {
            // put registers the instance and returns its new key, which goes ahead of the fields
            // so read can tell a new object from a back-reference.
            parcel$$1.writeInt(identityCollection$$0.put(apiFeaturedCarousel$$1));
            // Ten strings follow in the fixed order id, title, summary, summaryHtml, picture, url,
            // category, duration, programStart, programEnd. read consumes them in exactly this
            // order, so an added or moved field must change both methods together. A null string
            // written here comes back null.
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "id"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "title"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "summary"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "summaryHtml"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "picture"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "url"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "category"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "duration"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "programStart"));
            parcel$$1.writeString((String) InjectionUtil.getField(String.class, com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$1, "programEnd"));
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content bitmask is
        // zero.
        return 0;
    }

    @Override
    public com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel getParcel() {
        return apiFeaturedCarousel$$0;
    }

    public static com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        // The leading int is the identity key that write put first.
        int int$0$$1 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(int$0$$1)) {
            // A key that is only reserved belongs to an object still being built further up this
            // read, so the reference cannot be resolved and reading stops with an exception.
            if (identityCollection$$1.isReserved(int$0$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key already filled in this read gives back the same instance, so repeated
            // references end up as one shared object.
            return ((com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel) identityCollection$$1.get(int$0$$1));
        } else {
            // The new instance is made with the no-argument constructor and stored under a freshly
            // reserved slot before any field is read.
            int int$1$$0 = identityCollection$$1.reserve();
            com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel apiFeaturedCarousel$$3 = new com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel();
            identityCollection$$1.put(int$1$$0, apiFeaturedCarousel$$3);
            // Each readString takes the next string, so the assignments follow write's order field
            // for field.
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "id", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "title", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "summary", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "summaryHtml", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "picture", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "url", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "category", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "duration", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "programStart", parcel$$2.readString());
            InjectionUtil.setField(com.sollevia.tv5monde.api.featured.data.ApiFeaturedCarousel.class, apiFeaturedCarousel$$3, "programEnd", parcel$$2.readString());
            // Registering the finished instance under the parcel's key lets later back-references
            // in the same read resolve to it.
            identityCollection$$1.put(int$0$$1, apiFeaturedCarousel$$3);
            return apiFeaturedCarousel$$3;
        }
    }

    public static final Parcelable.Creator<ApiFeaturedCarousel$$Parcelable> CREATOR = new Parcelable.Creator<ApiFeaturedCarousel$$Parcelable>() {
        @Override
        public ApiFeaturedCarousel$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel begins with an empty IdentityCollection, matching the fresh one
            // writeToParcel uses.
            return new ApiFeaturedCarousel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ApiFeaturedCarousel$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new ApiFeaturedCarousel$$Parcelable[size];
        }
    };
}
