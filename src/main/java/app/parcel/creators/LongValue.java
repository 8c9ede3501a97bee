/*
 * Single long for kind 0; 0 when absent, the last value when repeated.
 */
package app.parcel.creators;

public final class LongValue {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(0);

    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
