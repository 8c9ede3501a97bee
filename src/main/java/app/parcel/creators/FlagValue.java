/*
 * Single boolean for MultiParcelCreator kind 1; false when id 1 is absent.
 */
package app.parcel.creators;

public final class FlagValue {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(1);

    public final boolean flag;

    public FlagValue(boolean flag) {
        this.flag = flag;
    }
}
