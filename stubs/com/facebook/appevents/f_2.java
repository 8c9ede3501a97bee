// Stand-in for the SDK's tagged-parcel reader: hands each call on to play-services-basement's SafeParcelReader.
package com.facebook.appevents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class f_2 {
    private f_2() {}

    public static int S(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }

    public static void R(int header, Parcel parcel) { SafeParcelReader.skipUnknownField(parcel, header); }

    public static void r(int end, Parcel parcel) { SafeParcelReader.ensureAtEnd(parcel, end); }

    public static int N(int header, Parcel parcel) { return SafeParcelReader.readSize(parcel, header); }

    public static long L(int header, Parcel parcel) { return SafeParcelReader.readLong(parcel, header); }

    public static boolean E(int header, Parcel parcel) { return SafeParcelReader.readBoolean(parcel, header); }

    public static Boolean F(int header, Parcel parcel) { return SafeParcelReader.readBooleanObject(parcel, header); }

    public static String l(int header, Parcel parcel) { return SafeParcelReader.createString(parcel, header); }

    public static byte[] f(int header, Parcel parcel) { return SafeParcelReader.createByteArray(parcel, header); }

    public static String[] m(int header, Parcel parcel) { return SafeParcelReader.createStringArray(parcel, header); }

    public static ArrayList<String> n(int header, Parcel parcel) { return SafeParcelReader.createStringList(parcel, header); }

    public static Double G(int header, Parcel parcel) { return SafeParcelReader.readDoubleObject(parcel, header); }

    public static Integer K(int header, Parcel parcel) { return SafeParcelReader.readIntegerObject(parcel, header); }

    public static Long M(int header, Parcel parcel) { return SafeParcelReader.readLongObject(parcel, header); }

    public static int J(int header, Parcel parcel) { return SafeParcelReader.readInt(parcel, header); }

    public static float H(int header, Parcel parcel) { return SafeParcelReader.readFloat(parcel, header); }

    public static <T> ArrayList<T> p(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static <T> T[] o(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /** One nested record, read through its creator; the records need not be Parcelable. */
    public static Object k(Parcel parcel, int header, Parcelable.Creator<?> creator) {
        int size = SafeParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Fails when the field's size is not the expected one. */
    public static void W(Parcel parcel, int header, int size) {
        int actual = SafeParcelReader.readSize(parcel, header);
        if (actual != size) {
            throw new SafeParcelReader.ParseException(
                    "Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")", parcel);
        }
    }
}
