/*
 * Flattens a SeriesDetailItem into an Android Parcel and rebuilds it, wrapping the item so it can
 * travel as a Parcelable. writeToParcel and CREATOR each start a fresh IdentityCollection and pass
 * it to the static write and read methods. Those methods hand the same collection on to the nested
 * ApiVideosSerie and ApiProgramSerie writers and readers, so an instance met again within one
 * parcel is stored as its integer key. read must take values in exactly the order write put them,
 * so a field added on one side must go at the same position on the other.
 */
package com.sollevia.tv5monde.businesslogic.series.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SeriesDetailItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem>
{

  /**
   * The wrapped item; set by the constructor and returned unchanged by getParcel.
   */
  private com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem seriesDetailItem$$0;

  public SeriesDetailItem$$Parcelable(com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem seriesDetailItem$$2)
  {
    seriesDetailItem$$0 = seriesDetailItem$$2;
  }

  /**
   * Returns 0, declaring that the parcel holds no special contents such as file descriptors.
   */
  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each call limits the identity keys to this one parcel write.
    write(seriesDetailItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the item's identity key first. If the collection already holds this instance, only that
   * key is written and the fields are skipped, so a repeated reference costs one int.
   */
  public static void write(com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem seriesDetailItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(seriesDetailItem$$1);
    if ( identity$$0  != -1) {
      parcel$$1 .writeInt( identity$$0 );
    } else {
      // put registers the instance and returns its new key, which is written ahead of the field
      // values.
      parcel$$1 .writeInt(identityMap$$0 .put(seriesDetailItem$$1));
      parcel$$1 .writeString(seriesDetailItem$$1 .getDate());
      parcel$$1 .writeString(seriesDetailItem$$1 .getSerieTitle());
      parcel$$1 .writeString(seriesDetailItem$$1 .getImage());
      parcel$$1 .writeString(seriesDetailItem$$1 .getCreator());
      // A null list is written as count -1. Otherwise the count comes first and that many strings
      // follow, e.g. ["fr","en"] becomes 2, "fr", "en".
      if (seriesDetailItem$$1 .getLanguages() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(seriesDetailItem$$1 .getLanguages().size());
        for (String string$$0 : seriesDetailItem$$1 .getLanguages()) {
          parcel$$1 .writeString(string$$0);
        }
      }
      // A nullable Integer is written as -1 alone for null, or as 1 followed by the value, e.g. 12
      // becomes 1, 12.
      if (seriesDetailItem$$1 .getEpisodeCount() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(seriesDetailItem$$1 .getEpisodeCount());
      }
      parcel$$1 .writeString(seriesDetailItem$$1 .getPart());
      parcel$$1 .writeString(seriesDetailItem$$1 .getDescription());
      parcel$$1 .writeString(seriesDetailItem$$1 .getVideo());
      parcel$$1 .writeString(seriesDetailItem$$1 .getTitle());
      parcel$$1 .writeString(seriesDetailItem$$1 .getEpisodeId());
      parcel$$1 .writeString(seriesDetailItem$$1 .getType());
      if (seriesDetailItem$$1 .getEpisodeNumber() == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(seriesDetailItem$$1 .getEpisodeNumber());
      }
      parcel$$1 .writeString(seriesDetailItem$$1 .getDuration());
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel$$1 .writeInt(seriesDetailItem$$1 .isCategoryVisible() ? 1 : 0);
      parcel$$1 .writeString(seriesDetailItem$$1 .getHeader());
      // progress is a primitive int, so it is written directly with no null marker.
      parcel$$1 .writeInt(seriesDetailItem$$1 .getProgress());
      // The nested writers share identityMap$$0, so an instance seen anywhere in this item's graph
      // keeps one key across the parcel.
      com.sollevia.tv5monde.api.videos.data.ApiVideosSerie$$Parcelable.write(seriesDetailItem$$1 .getApiVideosSerie(), parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeString(seriesDetailItem$$1 .getId());
      com.sollevia.tv5monde.api.program.data.ApiProgramSerie$$Parcelable.write(seriesDetailItem$$1 .getApiProgramSerie(), parcel$$1, flags$$0, identityMap$$0);
    }
  }

  public com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem getParcel() {
    return seriesDetailItem$$0;
  }

  /**
   * Android looks up this public static CREATOR field to rebuild the wrapper from a parcel.
   * createFromParcel unwraps through the static read with a fresh IdentityCollection.
   */
  public static final Parcelable.Creator<com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem$$Parcelable> CREATOR = new Parcelable.Creator<com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem$$Parcelable>() {


    public com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    public com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem$$Parcelable[] newArray(int size) {
      return new com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem$$Parcelable[size];
    }

  };

  /**
   * Reads the identity key first. A key already in the collection returns the stored object
   * instead of reading any fields.
   */
  public static com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // If the collection marks the key as reserved, the loop cannot be resolved and
      // deserialization stops with a ParcelerRuntimeException.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem)identityMap$$1 .get(identity$$1));
    } else {
      // The empty item is entered into the collection under a reserved key before its fields are
      // read. It is filled only through setters, so SeriesDetailItem needs a no-argument
      // constructor.
      int key$$2 = identityMap$$1 .reserve();
      com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem seriesDetailItem$$3 = new com.sollevia.tv5monde.businesslogic.series.detail.SeriesDetailItem();
      identityMap$$1 .put(key$$2 , seriesDetailItem$$3);
      seriesDetailItem$$3 .setDate(parcel$$3 .readString());
      seriesDetailItem$$3 .setSerieTitle(parcel$$3 .readString());
      seriesDetailItem$$3 .setImage(parcel$$3 .readString());
      seriesDetailItem$$3 .setCreator(parcel$$3 .readString());
      List<String> list$$0;
      // A negative count restores a null list, mirroring the -1 written for null. A count of zero
      // yields an empty list.
      int count$$0 = parcel$$3 .readInt();
      if (count$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<String>(count$$0);
        for (int i$$0 = 0; i$$0  < count$$0 ; i$$0 ++) {
          String string$$1;
          string$$1 = parcel$$3 .readString();
          list$$0 .add(string$$1);
        }
      }
      seriesDetailItem$$3 .setLanguages(list$$0);
      Integer integer$$0;
      // The first readInt takes the marker, and the second reads the value only when the marker is
      // not negative. A parcel holding 1, 12 yields 12, while -1 yields null and takes nothing
      // more.
      integer$$0 = parcel$$3 .readInt() < 0 ? null : parcel$$3 .readInt();
      seriesDetailItem$$3 .setEpisodeCount(integer$$0);
      seriesDetailItem$$3 .setPart(parcel$$3 .readString());
      seriesDetailItem$$3 .setDescription(parcel$$3 .readString());
      seriesDetailItem$$3 .setVideo(parcel$$3 .readString());
      seriesDetailItem$$3 .setTitle(parcel$$3 .readString());
      seriesDetailItem$$3 .setEpisodeId(parcel$$3 .readString());
      seriesDetailItem$$3 .setType(parcel$$3 .readString());
      Integer integer$$1;
      integer$$1 = parcel$$3 .readInt() < 0 ? null : parcel$$3 .readInt();
      seriesDetailItem$$3 .setEpisodeNumber(integer$$1);
      seriesDetailItem$$3 .setDuration(parcel$$3 .readString());
      seriesDetailItem$$3 .setCategoryVisible(parcel$$3 .readInt() == 1);
      seriesDetailItem$$3 .setHeader(parcel$$3 .readString());
      seriesDetailItem$$3 .setProgress(parcel$$3 .readInt());
      seriesDetailItem$$3 .setApiVideosSerie(com.sollevia.tv5monde.api.videos.data.ApiVideosSerie$$Parcelable.read(parcel$$3, identityMap$$1));
      seriesDetailItem$$3 .setId(parcel$$3 .readString());
      seriesDetailItem$$3 .setApiProgramSerie(com.sollevia.tv5monde.api.program.data.ApiProgramSerie$$Parcelable.read(parcel$$3, identityMap$$1));
      // Maps the key read from the parcel to the finished item, so a later occurrence of that key
      // returns this instance.
      identityMap$$1 .put(identity$$1, seriesDetailItem$$3);
      return seriesDetailItem$$3;
    }
  }

}
