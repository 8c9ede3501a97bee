/*
 * Two byte arrays decoded by kind 24; inside GroupRecord they are ids 1 and 2.
 */
package app.parcel.creators;

public final class ByteSlicePair {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(24);

    public final byte[] a;
    public final byte[] b;

    public ByteSlicePair(byte[] a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
