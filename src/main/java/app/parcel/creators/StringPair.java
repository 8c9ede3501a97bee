/*
 * Two strings for kind 15 at ids 2 and 3; either may be null.
 */
package app.parcel.creators;

public final class StringPair {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(15);

    public final String a;
    public final String b;

    public StringPair(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
