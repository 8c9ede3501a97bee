/*
 * Holds what MultiParcelCreator kind 5 decodes: three nested records, two typed lists, a byte
 * array, boxed numbers, a string pair, a plain string and an ExtendedGroup. It has no CREATOR of
 * its own, so it is reached through that kind rather than through its class. Boxed Double and
 * Integer allow null, unlike the primitive fields of the single-value records.
 */
package app.parcel.creators;

import java.util.ArrayList;

public final class CompositeRecord {
    public final TripleString triple;
    public final QuadField quad;
    public final byte[] bytes;
    public final ArrayList<LabeledInteger> arrayList;
    public final Double dbl;
    public final ArrayList<TransportBundle> bundles;
    public final OptionalRecord optRec;
    public final Integer intVal;
    public final StringPair pair;
    public final String str;
    public final ExtendedGroup extended;

    public CompositeRecord(TripleString triple, QuadField quad, byte[] bytes, ArrayList<LabeledInteger> arrayList, Double dbl, ArrayList<TransportBundle> bundles, OptionalRecord optRec, Integer intVal, StringPair pair, String str, ExtendedGroup extended) {
        this.triple = triple;
        this.quad = quad;
        this.bytes = bytes;
        this.arrayList = arrayList;
        this.dbl = dbl;
        this.bundles = bundles;
        this.optRec = optRec;
        this.intVal = intVal;
        this.pair = pair;
        this.str = str;
        this.extended = extended;
    }
}
