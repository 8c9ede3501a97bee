/*
 * Wraps kind 14's string; the private constructor routes every instance through parse, so str is
 * never null.
 */
package app.parcel.creators;

/** Keeps the text it was parsed from; null is the only text it refuses. */
public final class ParsedKey {
    public final String str;

    private ParsedKey(String str) {
        this.str = str;
    }

    public static ParsedKey parse(String s) throws DecodeFailure {
        if (s == null) throw new DecodeFailure("null str");
        return new ParsedKey(s);
    }
}
