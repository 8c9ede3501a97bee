/*
 * Int and two shorts for kind 20; an int narrowed to short keeps its low 16 bits.
 */
package app.parcel.creators;

public final class ShortPair {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(20);

    public final int a;
    public final short b;
    public final short c;

    public ShortPair(int a, short b, short c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
