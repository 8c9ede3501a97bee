/*
 * Wraps kind 19's string; the private constructor routes every instance through parse, so rawRef
 * is never null.
 */
package app.parcel.creators;

/** Keeps the text it was parsed from; null is the only text it refuses. */
public final class ParsedRef {
    public final String rawRef;

    private ParsedRef(String rawRef) {
        this.rawRef = rawRef;
    }

    public static ParsedRef parse(String s) throws ResolveFailure {
        if (s == null) throw new ResolveFailure("null rawRef");
        return new ParsedRef(s);
    }
}
