/*
 * Moves a StoreUI through an Android Parcel. The static write puts an integer identity and then
 * thirteen values in a fixed order, with the sorts list tenth and the id last; read builds a new
 * StoreUI with the no-argument constructor and fills it through the setters in that same order.
 * writeToParcel and CREATOR each start a fresh identity map, and an object met twice within one
 * map is written in full once and as its identity after that.
 */
package kz.dravevo.instashop.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for StoreUI. Values are written by position with no names, so write and read
 * must list the fields in the same order. Sorts are written through SortUI$$Parcelable, sharing
 * the identity map.
 */
public class StoreUI$$Parcelable
    implements Parcelable, ParcelWrapper<kz.dravevo.instashop.presentation.model.StoreUI>
{

    private StoreUI storeUI$$0;

    public StoreUI$$Parcelable(StoreUI storeUI$$2) {
        storeUI$$0 = storeUI$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(storeUI$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(StoreUI storeUI$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // As in SortUI$$Parcelable, -1 from getKey marks a store not yet written; a known store is
        // written as its identity alone.
        int identity$$1 = identityMap$$1 .getKey(storeUI$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            parcel$$1 .writeInt(identityMap$$1 .put(storeUI$$1));
            parcel$$1 .writeString(storeUI$$1 .getBigImageId());
            parcel$$1 .writeString(storeUI$$1 .getLogo());
            parcel$$1 .writeInt(storeUI$$1 .getBackgroundColor());
            parcel$$1 .writeString(storeUI$$1 .getBigImageUrl());
            parcel$$1 .writeString(storeUI$$1 .getNextDeliveryTime());
            // The boolean goes out as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(storeUI$$1 .isEnabled() ? 1 : 0);
            parcel$$1 .writeString(storeUI$$1 .getBigImageName());
            parcel$$1 .writeString(storeUI$$1 .getTime());
            parcel$$1 .writeString(storeUI$$1 .getBackgroundImg());
            // The count -1 marks a null list, so null and empty stay distinct: null writes -1, an
            // empty list writes 0, and read restores them as null and an empty ArrayList.
            if (storeUI$$1 .getSorts() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(storeUI$$1 .getSorts().size());
                // Each element goes through SortUI$$Parcelable.write with this same map, so a
                // SortUI that appears twice in the list is written in full once and as its
                // identity the second time.
                for (kz.dravevo.instashop.presentation.model.SortUI sortUI$$0 : ((java.util.List<kz.dravevo.instashop.presentation.model.SortUI>) storeUI$$1 .getSorts())) {
                    kz.dravevo.instashop.presentation.model.SortUI$$Parcelable.write(sortUI$$0, parcel$$1, flags$$1, identityMap$$1);
                }
            }
            parcel$$1 .writeString(storeUI$$1 .getName());
            parcel$$1 .writeString(storeUI$$1 .getBigImageLink());
            // The id is a long, so read must call readLong at the same position.
            parcel$$1 .writeLong(storeUI$$1 .getId());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public StoreUI getParcel() {
        return storeUI$$0;
    }

    public static StoreUI read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((StoreUI) identityMap$$2 .get(identity$$2));
        } else {
            // The new store enters the map under a reserved key before any field is read, and
            // under the parcel identity at the end, once all thirteen values are set.
            int key$$1 = identityMap$$2 .reserve();
            StoreUI storeUI$$3 = new StoreUI();
            identityMap$$2 .put(key$$1, storeUI$$3);
            storeUI$$3 .setBigImageId(parcel$$2 .readString());
            storeUI$$3 .setLogo(parcel$$2 .readString());
            storeUI$$3 .setBackgroundColor(parcel$$2 .readInt());
            storeUI$$3 .setBigImageUrl(parcel$$2 .readString());
            storeUI$$3 .setNextDeliveryTime(parcel$$2 .readString());
            storeUI$$3 .setEnabled(parcel$$2 .readInt() == 1);
            storeUI$$3 .setBigImageName(parcel$$2 .readString());
            storeUI$$3 .setTime(parcel$$2 .readString());
            storeUI$$3 .setBackgroundImg(parcel$$2 .readString());
            int int$$0 = parcel$$2 .readInt();
            java.util.ArrayList<kz.dravevo.instashop.presentation.model.SortUI> list$$0;
            // Any negative count, not only -1, gives a null list; a count of 3 reads three sorts
            // in a row into an ArrayList sized 3.
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                // Read always yields an ArrayList, whatever List type was written.
                list$$0 = new java.util.ArrayList<kz.dravevo.instashop.presentation.model.SortUI>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    kz.dravevo.instashop.presentation.model.SortUI sortUI$$1 = kz.dravevo.instashop.presentation.model.SortUI$$Parcelable.read(parcel$$2, identityMap$$2);
                    list$$0 .add(sortUI$$1);
                }
            }
            storeUI$$3 .setSorts(list$$0);
            storeUI$$3 .setName(parcel$$2 .readString());
            storeUI$$3 .setBigImageLink(parcel$$2 .readString());
            storeUI$$3 .setId(parcel$$2 .readLong());
            identityMap$$2 .put(identity$$2, storeUI$$3);
            return storeUI$$3;
        }
    }

    public final static Parcelable.Creator<StoreUI$$Parcelable> CREATOR = new Parcelable.Creator<StoreUI$$Parcelable>() {


        @Override
        public StoreUI$$Parcelable[] newArray(int size) {
            return new StoreUI$$Parcelable[size] ;
        }

        @Override
        public StoreUI$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new StoreUI$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

    }
    ;

}
