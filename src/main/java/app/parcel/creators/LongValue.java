package app.parcel.creators;

public final class LongValue {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(0);

    public final long j;

    public LongValue(long j) {
        this.j = j;
    }
}
