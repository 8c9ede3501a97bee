/*
 * Byte array and flag for kind 25; inside GroupRecord the flag is id 1 and the bytes id 2.
 */
package app.parcel.creators;

public final class FlaggedBytes {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(25);

    public final byte[] data;
    public final boolean flag;

    public FlaggedBytes(byte[] data, boolean flag) {
        this.data = data;
        this.flag = flag;
    }
}
