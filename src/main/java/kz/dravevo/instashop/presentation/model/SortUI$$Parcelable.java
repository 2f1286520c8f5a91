/*
 * Moves a SortUI through an Android Parcel for the Parceler library. writeToParcel and CREATOR
 * each start a fresh identity map, then call the static write and read, which other wrappers can
 * also call with a map they share. Each instance goes out as an integer identity followed by its
 * code and value; an instance already in the map goes out as its identity alone and is read back
 * as the same object.
 */
package kz.dravevo.instashop.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SortUI. Values are written by position with no names, so write and read
 * must list the fields in the same order.
 */
public class SortUI$$Parcelable
    implements Parcelable, ParcelWrapper<kz.dravevo.instashop.presentation.model.SortUI>
{

    private SortUI sortUI$$0;

    public SortUI$$Parcelable(SortUI sortUI$$2) {
        sortUI$$0 = sortUI$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(sortUI$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SortUI sortUI$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an instance not yet written; put then registers it and returns the
        // key written ahead of its fields.
        int identity$$1 = identityMap$$1 .getKey(sortUI$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(sortUI$$1));
            parcel$$1 .writeString(sortUI$$1 .getCode());
            parcel$$1 .writeInt(sortUI$$1 .getValue());
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return  0;
    }

    @Override
    public SortUI getParcel() {
        return sortUI$$0;
    }

    public static SortUI read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        // A known identity returns the object already built, unless the map marks it reserved, in
        // which case the read stops with ParcelerRuntimeException.
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((SortUI) identityMap$$2 .get(identity$$2));
        } else {
            // The new instance is put under a reserved key before its fields are read and under
            // the parcel's identity after, so later references to that identity resolve to it.
            int key$$1 = identityMap$$2 .reserve();
            SortUI sortUI$$3 = new SortUI();
            identityMap$$2 .put(key$$1, sortUI$$3);
            sortUI$$3 .setCode(parcel$$2 .readString());
            sortUI$$3 .setValue(parcel$$2 .readInt());
            identityMap$$2 .put(identity$$2, sortUI$$3);
            return sortUI$$3;
        }
    }

    public final static Parcelable.Creator<SortUI$$Parcelable> CREATOR = new Parcelable.Creator<SortUI$$Parcelable>() {


        @Override
        public SortUI$$Parcelable[] newArray(int size) {
            return new SortUI$$Parcelable[size] ;
        }

        @Override
        public SortUI$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new SortUI$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

    }
    ;

}
