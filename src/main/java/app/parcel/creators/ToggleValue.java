/*
 * Single boolean decoded by kind 23; false when id 1 is absent.
 */
package app.parcel.creators;

public final class ToggleValue {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(23);

    public final boolean flag;

    public ToggleValue(boolean flag) {
        this.flag = flag;
    }
}
