/*
 * Typed list of ShortPair records for kind 18, with each element inside its own object header.
 */
package app.parcel.creators;

import java.util.ArrayList;

public final class ItemList {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(18);

    public final ArrayList<ShortPair> items;

    public ItemList(ArrayList<ShortPair> items) {
        this.items = items;
    }
}
