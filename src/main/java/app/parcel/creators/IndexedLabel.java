/*
 * Int, string, int decoded by kind 28; within RichRecord they sit at ids 2, 3 and 4.
 */
package app.parcel.creators;

public final class IndexedLabel {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(28);

    public final int a;
    public final String s;
    public final int b;

    public IndexedLabel(int a, String s, int b) {
        this.a = a;
        this.s = s;
        this.b = b;
    }
}
