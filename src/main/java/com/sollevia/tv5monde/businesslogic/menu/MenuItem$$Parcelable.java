/*
 * Wraps a MenuItem so it can travel in an Android Parcel, writing and reading its fields in one
 * fixed order. An IdentityCollection shared across a single write or read maps each object to an
 * integer key, so an object met twice is stored once and afterwards appears only as its key.
 * Programme entries are passed to MenuProgram$$Parcelable with the same collection, which keeps
 * identity across the nested objects too. write and read must keep the same field order or the
 * stream falls out of step.
 */
package com.sollevia.tv5monde.businesslogic.menu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MenuItem$$Parcelable implements Parcelable, ParcelWrapper<MenuItem> {

private MenuItem menuItem$$0;

public MenuItem$$Parcelable(MenuItem menuItem) {
  menuItem$$0 = menuItem;
}

@Override
public void writeToParcel(android.os.Parcel parcel, int flags) {
  write(menuItem$$0, parcel, flags, new IdentityCollection());
}

/**
 * The order is: key, image, description, id, video, programme count followed by each programme,
 * then title. read consumes them in exactly this sequence.
 */
public static void write(MenuItem menuItem, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
  // An instance already written is stored as a reference to its key only
  int key = identityCollection.getKey(menuItem);
  if (key != -1) {
    parcel.writeInt(key);
    return;
  } else {
    parcel.writeInt(identityCollection.put(menuItem));
  }
  parcel.writeString(menuItem.getImage());
  parcel.writeString(menuItem.getDescription());
  parcel.writeString(menuItem.getId());
  parcel.writeString(menuItem.getVideo());
  if (menuItem.getProgram() == null) {
    // -1 marks a null programme list, which is distinct from an empty list written as 0. read
    // turns any negative size back into null.
    parcel.writeInt(-1);
  } else {
    parcel.writeInt(menuItem.getProgram().size());
    for (MenuProgram menuProgram : menuItem.getProgram()) {
      MenuProgram$$Parcelable.write(menuProgram, parcel, flags, identityCollection);
    }
  }
  parcel.writeString(menuItem.getTitle());
}

@Override
public int describeContents() {
  return 0;
}

@Override
public MenuItem getParcel() {
  return menuItem$$0;
}

/**
 * A key already in the collection returns the object built earlier. If that key is only reserved,
 * the object is still being built, so a loop exists and the read throws.
 */
public static MenuItem read(Parcel parcel, IdentityCollection identityCollection) {
  int key = parcel.readInt();
  if (identityCollection.containsKey(key)) {
    if (identityCollection.isReserved(key)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (MenuItem) identityCollection.get(key);
  }
  // The new item is registered under a reserved key before its fields are read. Once complete, it
  // is stored under the key from the stream, so later references to that key resolve to this
  // object.
  int reservedKey = identityCollection.reserve();
  MenuItem menuItem = new MenuItem();
  identityCollection.put(reservedKey, menuItem);
  menuItem.setImage(parcel.readString());
  menuItem.setDescription(parcel.readString());
  menuItem.setId(parcel.readString());
  menuItem.setVideo(parcel.readString());
  int size = parcel.readInt();
  ArrayList<MenuProgram> list;
  if (size < 0) {
    list = null;
  } else {
    list = new ArrayList<>(size);
    for (int i = 0; i < size; i++) {
      MenuProgram menuProgram = (MenuProgram$$Parcelable.read(parcel, identityCollection));
      list.add(menuProgram);
    }
  }
  menuItem.setProgram(list);
  menuItem.setTitle(parcel.readString());
  identityCollection.put(key, menuItem);
  return menuItem;
}

public static final Parcelable.Creator<MenuItem$$Parcelable> CREATOR = new Parcelable.Creator<MenuItem$$Parcelable>() {
  @Override
  public MenuItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
    // Each top-level read starts from an empty collection, matching writeToParcel, which also
    // starts a fresh one, so keys never carry over between parcels.
    return new MenuItem$$Parcelable(read(parcel, new IdentityCollection()));
  }

  @Override
  public MenuItem$$Parcelable[] newArray(int size) {
    return new MenuItem$$Parcelable[size];
  }
};
}
