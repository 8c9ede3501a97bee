/*
 * Single boolean decoded by kind 2; false when id 1 is absent.
 */
package app.parcel.creators;

public final class EnabledFlag {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(2);

    public final boolean flag;

    public EnabledFlag(boolean flag) {
        this.flag = flag;
    }
}
