/*
 * Single string for kind 3; null when id 1 is absent.
 */
package app.parcel.creators;

public final class TextValue {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(3);

    public final String s;

    public TextValue(String s) {
        this.s = s;
    }
}
