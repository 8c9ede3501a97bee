/*
 * Array of byte arrays for kind 4; the test keeps a null array distinct from an empty one.
 */
package app.parcel.creators;

public final class ByteChunks {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(4);

    public final byte[][] arrays;

    public ByteChunks(byte[][] arrays) {
        this.arrays = arrays;
    }
}
