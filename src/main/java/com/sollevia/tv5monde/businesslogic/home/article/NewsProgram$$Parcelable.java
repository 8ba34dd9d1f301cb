/*
 * Writes a NewsProgram into an Android Parcel and rebuilds it, going through the bean's getters
 * and setters rather than its private fields. It uses the same IdentityCollection scheme as
 * News$$Parcelable: a key precedes each object, and a repeated object is written as its key alone.
 * When a News is parceled, News$$Parcelable passes in its own collection, so keys are shared
 * across the whole News graph. Fields go out as series title, image, description, start time and
 * video, and read must consume them in that order.
 */
package com.sollevia.tv5monde.businesslogic.home.article;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewsProgram$$Parcelable
    implements Parcelable, ParcelWrapper<NewsProgram>
{

    private NewsProgram newsProgram$$0;
    public static final Parcelable.Creator<NewsProgram$$Parcelable> CREATOR = new Parcelable.Creator<NewsProgram$$Parcelable>() {


        public NewsProgram$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new NewsProgram$$Parcelable(NewsProgram$$Parcelable.read(parcel$$4, new IdentityCollection()));
        }

        public NewsProgram$$Parcelable[] newArray(int size) {
            return new NewsProgram$$Parcelable[size] ;
        }

    }
    ;

    public NewsProgram$$Parcelable(NewsProgram newsProgram$$2) {
        this.newsProgram$$0 = newsProgram$$2;
    }

    public void writeToParcel(Parcel parcel$$2, int flags) {
        NewsProgram$$Parcelable.write(newsProgram$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(NewsProgram newsProgram$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(newsProgram$$1);
        // Already written in this pass, so only the key is emitted.
        if (identity$$1 != -1) {
            parcel$$3 .writeInt(identity$$1);
        } else {
            parcel$$3 .writeInt(identityMap$$1 .put(newsProgram$$1));
            parcel$$3 .writeString(newsProgram$$1.getSerieTitle());
            parcel$$3 .writeString(newsProgram$$1.getImage());
            parcel$$3 .writeString(newsProgram$$1.getDescription());
            // startTime is an int and goes out with writeInt; the string fields may be null, which
            // Parcel strings carry.
            parcel$$3 .writeInt(newsProgram$$1.getStartTime());
            parcel$$3 .writeString(newsProgram$$1.getVideo());
        }
    }

    public int describeContents() {
        return 0;
    }

    public NewsProgram getParcel() {
        return newsProgram$$0;
    }

    public static NewsProgram read(Parcel parcel$$4, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$4 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            // A reserved key means this object is still mid-construction in the current read, so
            // it cannot be returned and the read aborts.
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((NewsProgram) identityMap$$0 .get(identity$$0));
        } else {
            // The instance is registered under a reserved key before its setters run, the same
            // scheme News$$Parcelable.read uses.
            int key$$0 = identityMap$$0 .reserve();
            NewsProgram newsProgram$$3 = new NewsProgram();
            identityMap$$0 .put(key$$0, newsProgram$$3);
            newsProgram$$3.setSerieTitle(parcel$$4 .readString());
            newsProgram$$3.setImage(parcel$$4 .readString());
            newsProgram$$3.setDescription(parcel$$4 .readString());
            newsProgram$$3.setStartTime(parcel$$4 .readInt());
            newsProgram$$3.setVideo(parcel$$4 .readString());
            // Records the finished object under the key from the parcel, so later back-references
            // to that key return this instance.
            identityMap$$0 .put(identity$$0, newsProgram$$3);
            return newsProgram$$3;
        }
    }

}
