/*
 * Lets a ProductUI travel through an Android Parcel by wrapping it. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and then delegate to the static write and read methods. write
 * and read handle the same twenty fields in the same order, with matching types. Any field that is
 * added or moved must therefore change both methods together, or every later value is read from
 * the wrong position. Booleans travel as ints: 1 for true, 0 for false.
 */
package kz.dravevo.instashop.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductUI$$Parcelable
    implements Parcelable, ParcelWrapper<kz.dravevo.instashop.presentation.model.ProductUI>
{

    /**
     * The wrapped product. getParcel returns this same reference.
     */
    private ProductUI productUI$$0;

    public ProductUI$$Parcelable(ProductUI productUI$$2) {
        productUI$$0 = productUI$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(productUI$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProductUI productUI$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        // getKey returns -1 for a product not yet written in this pass. A product that was already
        // written is sent as its identity number alone, so a shared instance is stored only once.
        int identity$$1 = identityMap$$1 .getKey(productUI$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put assigns the new identity number. It is written before the fields so that read
            // can look it up first.
            parcel$$1 .writeInt(identityMap$$1 .put(productUI$$1));
            parcel$$1 .writeDouble(productUI$$1 .getPreferredQty());
            parcel$$1 .writeString(productUI$$1 .getSalePrice());
            parcel$$1 .writeInt(productUI$$1 .getPriceColor());
            parcel$$1 .writeString(productUI$$1 .getBonus());
            parcel$$1 .writeString(productUI$$1 .getIcon());
            parcel$$1 .writeInt(productUI$$1 .isHasSale() ? 1 : 0);
            parcel$$1 .writeDouble(productUI$$1 .getUnitSize());
            parcel$$1 .writeString(productUI$$1 .getIconLarge());
            parcel$$1 .writeInt(productUI$$1 .isHasBonus() ? 1 : 0);
            parcel$$1 .writeInt(productUI$$1 .isHasPanels() ? 1 : 0);
            parcel$$1 .writeString(productUI$$1 .getUnit());
            parcel$$1 .writeInt(productUI$$1 .getSaleColor());
            parcel$$1 .writeString(productUI$$1 .getSale());
            parcel$$1 .writeInt(productUI$$1 .isShowPrice() ? 1 : 0);
            parcel$$1 .writeString(productUI$$1 .getPrice());
            parcel$$1 .writeString(productUI$$1 .getName());
            parcel$$1 .writeInt(productUI$$1 .isOutOfStock() ? 1 : 0);
            parcel$$1 .writeString(productUI$$1 .getCurrency());
            parcel$$1 .writeLong(productUI$$1 .getId());
            parcel$$1 .writeString(productUI$$1 .getPanel());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents, such as file descriptors, are declared.
        return  0;
    }

    @Override
    public ProductUI getParcel() {
        return productUI$$0;
    }

    public static ProductUI read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // A reserved identity means the product is still being built further up the same read.
            // Returning it would hand out a half-filled object, so reading stops with an exception
            // instead.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProductUI) identityMap$$2 .get(identity$$2));
        } else {
            // The new instance is registered under a freshly reserved key before its fields are
            // read. It is stored under the identity number from the parcel only after every field
            // is set.
            int key$$1 = identityMap$$2 .reserve();
            ProductUI productUI$$3 = new ProductUI();
            identityMap$$2 .put(key$$1, productUI$$3);
            productUI$$3 .setPreferredQty(parcel$$2 .readDouble());
            productUI$$3 .setSalePrice(parcel$$2 .readString());
            productUI$$3 .setPriceColor(parcel$$2 .readInt());
            productUI$$3 .setBonus(parcel$$2 .readString());
            productUI$$3 .setIcon(parcel$$2 .readString());
            // Any int other than 1 reads as false. The same holds for each boolean below.
            productUI$$3 .setHasSale(parcel$$2 .readInt() == 1);
            productUI$$3 .setUnitSize(parcel$$2 .readDouble());
            productUI$$3 .setIconLarge(parcel$$2 .readString());
            productUI$$3 .setHasBonus(parcel$$2 .readInt() == 1);
            productUI$$3 .setHasPanels(parcel$$2 .readInt() == 1);
            productUI$$3 .setUnit(parcel$$2 .readString());
            productUI$$3 .setSaleColor(parcel$$2 .readInt());
            productUI$$3 .setSale(parcel$$2 .readString());
            productUI$$3 .setShowPrice(parcel$$2 .readInt() == 1);
            productUI$$3 .setPrice(parcel$$2 .readString());
            productUI$$3 .setName(parcel$$2 .readString());
            productUI$$3 .setOutOfStock(parcel$$2 .readInt() == 1);
            productUI$$3 .setCurrency(parcel$$2 .readString());
            productUI$$3 .setId(parcel$$2 .readLong());
            productUI$$3 .setPanel(parcel$$2 .readString());
            // From here on, a later entry with the same identity number returns this instance
            // instead of reading a new one.
            identityMap$$2 .put(identity$$2, productUI$$3);
            return productUI$$3;
        }
    }

    public final static Parcelable.Creator<ProductUI$$Parcelable> CREATOR = new Parcelable.Creator<ProductUI$$Parcelable>() {


        @Override
        public ProductUI$$Parcelable[] newArray(int size) {
            return new ProductUI$$Parcelable[size] ;
        }

        @Override
        public ProductUI$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level read starts a new identity collection, matching the fresh one that
            // writeToParcel uses.
            return new ProductUI$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

    }
    ;

}
