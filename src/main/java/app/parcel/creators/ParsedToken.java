/*
 * Wraps kind 11's string; the private constructor routes every instance through parse, so str is
 * never null.
 */
package app.parcel.creators;

/** Keeps the text it was parsed from; null is the only text it refuses. */
public final class ParsedToken {
    public final String str;

    private ParsedToken(String str) {
        this.str = str;
    }

    public static ParsedToken parse(String s) throws ParseFailure {
        if (s == null) throw new ParseFailure("null str");
        return new ParsedToken(s);
    }
}
