/*
 * A string, bytes and a typed list of Transport values for kind 7, at ids 2, 3 and 4. The list is
 * read as Parcelable elements.
 */
package app.parcel.creators;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

public final class TransportBundle {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(7);

    public final String s;
    public final byte[] data;
    public final ArrayList<Transport> transports;

    public TransportBundle(String s, byte[] data, ArrayList<Transport> transports) {
        this.s = s;
        this.data = data;
        this.transports = transports;
    }
}
