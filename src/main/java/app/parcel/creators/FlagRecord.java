/*
 * Single boolean decoded by kind 16; false when id 1 is absent.
 */
package app.parcel.creators;

public final class FlagRecord {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(16);

    public final boolean flag;

    public FlagRecord(boolean flag) {
        this.flag = flag;
    }
}
