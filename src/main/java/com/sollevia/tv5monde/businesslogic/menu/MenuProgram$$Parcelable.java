/*
 * Moves a MenuProgram through an Android Parcel as an identity key followed by five strings in a
 * fixed order. The IdentityCollection passed in is shared with MenuItem$$Parcelable when
 * programmes are nested. Through it, an object written twice is stored in full only once, and
 * reading restores that sharing.
 */
package com.sollevia.tv5monde.businesslogic.menu;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MenuProgram$$Parcelable implements Parcelable, ParcelWrapper<MenuProgram> {

private MenuProgram menuProgram$$0;

public MenuProgram$$Parcelable(MenuProgram menuProgram) {
  menuProgram$$0 = menuProgram;
}

@Override
public void writeToParcel(android.os.Parcel parcel, int flags) {
  write(menuProgram$$0, parcel, flags, new IdentityCollection());
}

/**
 * Fields go image, description, id, video, title. read uses the same sequence, and any change must
 * be made to both.
 */
public static void write(MenuProgram menuProgram, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
  // An instance already written is stored as a reference to its key only
  int key = identityCollection.getKey(menuProgram);
  if (key != -1) {
    parcel.writeInt(key);
    return;
  } else {
    // put assigns and returns a new key for an unseen object. For example, if one programme object
    // sits in two channels' lists, its second occurrence writes just this key, and read returns
    // the object built the first time.
    parcel.writeInt(identityCollection.put(menuProgram));
  }
  parcel.writeString(menuProgram.getImage());
  parcel.writeString(menuProgram.getDescription());
  parcel.writeString(menuProgram.getId());
  parcel.writeString(menuProgram.getVideo());
  parcel.writeString(menuProgram.getTitle());
}

@Override
public int describeContents() {
  return 0;
}

@Override
public MenuProgram getParcel() {
  return menuProgram$$0;
}

public static MenuProgram read(Parcel parcel, IdentityCollection identityCollection) {
  int key = parcel.readInt();
  if (identityCollection.containsKey(key)) {
    // A reserved key means this programme is still being read, so referring to it again is a loop
    // and reading stops with an exception.
    if (identityCollection.isReserved(key)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (MenuProgram) identityCollection.get(key);
  }
  int reservedKey = identityCollection.reserve();
  MenuProgram menuProgram = new MenuProgram();
  // Registered before its fields are read, then stored again under the stream's key once filled
  // in.
  identityCollection.put(reservedKey, menuProgram);
  menuProgram.setImage(parcel.readString());
  menuProgram.setDescription(parcel.readString());
  menuProgram.setId(parcel.readString());
  menuProgram.setVideo(parcel.readString());
  menuProgram.setTitle(parcel.readString());
  identityCollection.put(key, menuProgram);
  return menuProgram;
}

public static final Parcelable.Creator<MenuProgram$$Parcelable> CREATOR = new Parcelable.Creator<MenuProgram$$Parcelable>() {
  @Override
  public MenuProgram$$Parcelable createFromParcel(android.os.Parcel parcel) {
    return new MenuProgram$$Parcelable(read(parcel, new IdentityCollection()));
  }

  @Override
  public MenuProgram$$Parcelable[] newArray(int size) {
    return new MenuProgram$$Parcelable[size];
  }
};
}
