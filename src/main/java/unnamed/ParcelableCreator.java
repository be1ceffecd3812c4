/*
 * Rebuilds a zzao from a parcel in the safe-parcel layout. It validates the object header to find
 * where the object ends and reads field headers until the position reaches that end. Each header
 * is dispatched on its field id to the matching SafeParcelReader call, and unknown ids are
 * skipped. Any field that never appears keeps its default of null, 0.0f or false. The parcel must
 * end exactly at end, and the values are then passed to the zzao constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzab;
import com.google.android.gms.internal.vision.zzal;
import com.google.android.gms.internal.vision.zzao;

public final class ParcelableCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position just past this object's data, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzal[] elements = null;
        zzab firstParcel = null;
        zzab secondParcel = null;
        String firstString = null;
        String secondString = null;
        float floatValue = 0.0f;
        boolean flag = false;
        // Each pass reads a single field header, and the reader call for that field moves the
        // position past its data.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2: {
                    elements = SafeParcelReader.createTypedArray(parcel, header, zzal.CREATOR);
                    continue;
                }
                case 3: {
                    firstParcel = SafeParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                    continue;
                }
                case 4: {
                    secondParcel = SafeParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                    continue;
                }
                case 5: {
                    firstString = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    floatValue = SafeParcelReader.readFloat(parcel, header);
                    continue;
                }
                case 7: {
                    secondString = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                default: {
                    // Ids without a case are skipped instead of failing, so a parcel carrying
                    // extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzao(elements, firstParcel, secondParcel, firstString, floatValue, secondString, flag);
    }

    @Override
    public final Object[] newArray(int n) {
        // Typed as zzao[] so arrays created by the platform hold the same type that
        // createFromParcel returns.
        return new zzao[n];
    }
}
