/*
 * What MultiParcelCreator kind 9 decodes, with fields at ids 2 to 10 in constructor order; it has
 * no CREATOR of its own. An empty nested group still yields an ExtendedGroup whose parts are all
 * null.
 */
package app.parcel.creators;

import java.util.ArrayList;

public final class ExtendedRecord {
    public final byte[] data;
    public final Double dbl;
    public final String s;
    public final ArrayList<TransportBundle> bundles;
    public final Integer intVal;
    public final StringPair pair;
    public final String s2;
    public final ExtendedGroup extended;
    public final Long longVal;

    public ExtendedRecord(byte[] data, Double dbl, String s, ArrayList<TransportBundle> bundles, Integer intVal, StringPair pair, String s2, ExtendedGroup extended, Long longVal) {
        this.data = data;
        this.dbl = dbl;
        this.s = s;
        this.bundles = bundles;
        this.intVal = intVal;
        this.pair = pair;
        this.s2 = s2;
        this.extended = extended;
        this.longVal = longVal;
    }
}
