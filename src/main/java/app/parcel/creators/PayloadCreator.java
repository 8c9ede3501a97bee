/*
 * Decodes the four fieldless payload classes, choosing the class by the kind fixed at
 * construction. createFromParcel moves the parcel to the position f_2.S returns before it builds
 * anything, so the caller goes on reading after the payload. newArray follows the same switch, so
 * arrays match the objects decoded.
 */
package app.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appevents.f_2;

/**
 * Creator of the four fieldless payloads: kind 0 PrimaryPayload, 1 AuxPayload, 2 TimedPayload,
 * any other ScopedPayload. Their fields are not read, so one tagged record is skipped whole.
 */
public final class PayloadCreator implements Parcelable.Creator {
    public final int kind;

    public PayloadCreator(int i) {
        kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = f_2.S(parcel);
        parcel.setDataPosition(end);
        switch (kind) {
            case 0: return new PrimaryPayload();
            case 1: return new AuxPayload();
            case 2: return new TimedPayload();
            // Any kind other than 0, 1 or 2, negatives included, gives ScopedPayload;
            // ScopedPayload's own CREATOR passes 3.
            default: return new ScopedPayload();
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0: return new PrimaryPayload[i];
            case 1: return new AuxPayload[i];
            case 2: return new TimedPayload[i];
            default: return new ScopedPayload[i];
        }
    }
}
