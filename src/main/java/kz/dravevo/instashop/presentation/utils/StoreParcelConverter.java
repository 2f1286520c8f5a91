/*
 * Writes a List<StoreUI> to a Parcel and reads it back for Parceler. The format is a count (-1 for
 * null) followed by that many Parceler-wrapped items, so toParcel and fromParcel must keep the
 * same order. On reading, -1 gives null and 0 gives an empty list, so null and empty stay
 * distinct.
 */
package kz.dravevo.instashop.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.presentation.model.StoreUI;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

public class StoreParcelConverter implements ParcelConverter<List<StoreUI>> {

    @Override
    public void toParcel(List<StoreUI> input, Parcel parcel) {
        if (input == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(input.size());
            for (StoreUI item : input) {
                Parcelable itemParcelable = Parcels.wrap(item);
                parcel.writeParcelable(itemParcelable, 0);
            }
        }
    }

    @Override
    public List<StoreUI> fromParcel(Parcel parcel) {
        List<StoreUI> output = null;
        // Any negative count is read as a null list.
        int n = parcel.readInt();
        if (n >= 0) {
            output = new ArrayList<StoreUI>();
            for (int i = 0; i < n; i++) {
                // StoreUI's class loader is used so the wrapped item's class can be found when
                // unparcelling.
                Parcelable itemParcelable = parcel.readParcelable(StoreUI.class.getClassLoader());
                StoreUI item = Parcels.unwrap(itemParcelable);
                output.add(item);
            }
        }
        return output;
    }

}
