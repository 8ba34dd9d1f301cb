/*
 * Flattens a News into an Android Parcel and rebuilds it, one field at a time in a fixed order
 * that write and read must share exactly. Each object is first tagged with an integer key from an
 * IdentityCollection, which is passed down through every nested call, including the NewsProgram
 * writes and reads. An object met twice in one graph is therefore written once, and after that
 * only its key appears. The CREATOR starts a fresh collection for each top-level read and
 * writeToParcel does the same for each write, so keys never span two parcels.
 */
package com.sollevia.tv5monde.businesslogic.home.article;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class News$$Parcelable
    implements Parcelable, ParcelWrapper<News>
{

    /**
     * The News held by this wrapper; getParcel returns this same reference, and writeToParcel
     * serializes it.
     */
    private News news$$0;
    public static final Parcelable.Creator<News$$Parcelable> CREATOR = new Parcelable.Creator<News$$Parcelable>() {


        public News$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new News$$Parcelable(News$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public News$$Parcelable[] newArray(int size) {
            return new News$$Parcelable[size] ;
        }

    }
    ;

    public News$$Parcelable(News news$$2) {
        this.news$$0 = news$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        News$$Parcelable.write(news$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(News news$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey yields -1 for an object not yet written in this pass; any other value is the key
        // the object received earlier.
        int identity$$1 = identityMap$$1 .getKey(news$$1);
        if (identity$$1 != -1) {
            // Back-reference: only the key goes out, and read returns the instance already rebuilt
            // under it.
            parcel$$3 .writeInt(identity$$1);
        } else {
            // put registers the object and returns its new key, which is written ahead of the
            // fields.
            parcel$$3 .writeInt(identityMap$$1 .put(news$$1));
            parcel$$3 .writeString(news$$1.image);
            parcel$$3 .writeInt(news$$1.isCategoryVisible ? 1 : 0);
            parcel$$3 .writeInt(news$$1.progress);
            // -1 stands for a null list, so null and empty stay distinct: null writes -1, while an
            // empty list writes 0 and reads back as an empty ArrayList.
            if (news$$1.langs == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(news$$1.langs.size());
                for (java.lang.String newsN$$1 : news$$1.langs) {
                    parcel$$3 .writeString(newsN$$1);
                }
            }
            if (news$$1.program == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(news$$1.program.size());
                // The shared identityMap means a NewsProgram that sits both in this list and in
                // newsProgram is written in full once; the second write emits only its key.
                for (NewsProgram newsProgram$$1 : news$$1.program) {
                    NewsProgram$$Parcelable.write(newsProgram$$1, parcel$$3, flags, identityMap$$1);
                }
            }
            parcel$$3 .writeString(news$$1.video);
            parcel$$3 .writeString(news$$1.publicationDate);
            // newsProgram is private in News, so it is fetched reflectively by its field name;
            // renaming that field breaks both this line and the matching setField in read.
            NewsProgram$$Parcelable.write((NewsProgram) InjectionUtil.getField(NewsProgram.class, News.class, news$$1, "newsProgram"), parcel$$3, flags, identityMap$$1);
            parcel$$3 .writeInt(news$$1.autoplay ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public News getParcel() {
        return news$$0;
    }

    public static News read(Parcel parcel$$4, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$4 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // A reserved key means the object is still being built higher up in the same read, so
            // the reference cannot be satisfied and reading stops.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((News) identityMap$$0 .get(identity$$0));
        } else {
            // The new News is registered under a reserved key before its fields are read, the same
            // step NewsProgram$$Parcelable.read takes for its objects.
            int key$$0 = identityMap$$0 .reserve();
            News news$$3 = new News();
            identityMap$$0 .put(key$$0, news$$3);
            news$$3.image = parcel$$4 .readString();
            // Booleans travel as 1 or 0; any other int reads back as false.
            news$$3.isCategoryVisible = parcel$$4 .readInt() == 1;
            news$$3.progress = parcel$$4 .readInt();
            int length$$0 = parcel$$4 .readInt();
            java.util.ArrayList<java.lang.String> list$$0;
            if (length$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<java.lang.String>(length$$0);
                for (int i$$0 = 0; i$$0 < length$$0; i$$0++) {
                    list$$0 .add(parcel$$4 .readString());
                }
            }
            news$$3.langs = list$$0;
            int length$$1 = parcel$$4 .readInt();
            java.util.ArrayList<NewsProgram> arraylist$$0;
            if (length$$1 < 0) {
                arraylist$$0 = null;
            } else {
                arraylist$$0 = new java.util.ArrayList<NewsProgram>(length$$1);
                for (int i$$1 = 0; i$$1 < length$$1; i$$1++) {
                    arraylist$$0 .add(NewsProgram$$Parcelable.read(parcel$$4, identityMap$$0));
                }
            }
            news$$3.program = arraylist$$0;
            news$$3.video = parcel$$4 .readString();
            news$$3.publicationDate = parcel$$4 .readString();
            InjectionUtil.setField(News.class, news$$3, "newsProgram", NewsProgram$$Parcelable.read(parcel$$4, identityMap$$0));
            news$$3.autoplay = parcel$$4 .readInt() == 1;
            // Maps the key read from the parcel to the finished object, so later back-references
            // to that key return this instance.
            identityMap$$0 .put(identity$$0, news$$3);
            return news$$3;
        }
    }

}
