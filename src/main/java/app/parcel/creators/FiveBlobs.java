/*
 * Five byte arrays decoded by kind 26; within RichRecord they are ids 2 to 6, from s0 through s4.
 */
package app.parcel.creators;

public final class FiveBlobs {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(26);

    public final byte[] s0;
    public final byte[] s1;
    public final byte[] s2b;
    public final byte[] s3;
    public final byte[] s4;

    public FiveBlobs(byte[] s0, byte[] s1, byte[] s2b, byte[] s3, byte[] s4) {
        this.s0 = s0;
        this.s1 = s1;
        this.s2b = s2b;
        this.s3 = s3;
        this.s4 = s4;
    }
}
