/*
 * Wraps kind 17's string; the private constructor routes every instance through parse, so label is
 * never null.
 */
package app.parcel.creators;

/** Keeps the text it was parsed from; null is the only text it refuses. */
public final class ParsedLabel {
    public final String label;

    private ParsedLabel(String label) {
        this.label = label;
    }

    public static ParsedLabel parse(String s) throws LookupFailure {
        if (s == null) throw new LookupFailure("null label");
        return new ParsedLabel(s);
    }
}
