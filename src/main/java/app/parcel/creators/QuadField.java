/*
 * Three strings and a byte array for kind 12; inside CompositeRecord the bytes come first at id 2,
 * then the strings at ids 3 to 5.
 */
package app.parcel.creators;

public final class QuadField {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(12);

    public final String a;
    public final String b;
    public final String c;
    public final byte[] data;

    public QuadField(String a, String b, String c, byte[] data) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.data = data;
    }
}
