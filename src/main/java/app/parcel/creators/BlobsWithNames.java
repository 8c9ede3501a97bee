/*
 * Three byte arrays plus a string array, decoded by MultiParcelCreator kind 27; inside RichRecord
 * they come from ids 2 to 5.
 */
package app.parcel.creators;

public final class BlobsWithNames {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(27);

    public final byte[] a;
    public final byte[] b;
    public final byte[] c;
    public final String[] names;

    public BlobsWithNames(byte[] a, byte[] b, byte[] c, String[] names) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.names = names;
    }
}
