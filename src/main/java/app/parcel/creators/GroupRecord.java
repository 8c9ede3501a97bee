/*
 * Four nested records decoded by kind 21. Unlike RichRecord's other parts, it numbers its fields
 * from 1: list, byte pair, toggle, then flagged bytes.
 */
package app.parcel.creators;

public final class GroupRecord {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(21);

    public final ItemList list;
    public final ByteSlicePair pair;
    public final ToggleValue toggle;
    public final FlaggedBytes flagged;

    public GroupRecord(ItemList list, ByteSlicePair pair, ToggleValue toggle, FlaggedBytes flagged) {
        this.list = list;
        this.pair = pair;
        this.toggle = toggle;
        this.flagged = flagged;
    }
}
