/*
 * Three strings for kind 10, read from ids 2, 3 and 4 inside CompositeRecord.
 */
package app.parcel.creators;

public final class TripleString {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(10);

    public final String a;
    public final String b;
    public final String c;

    public TripleString(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
