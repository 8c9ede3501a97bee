/*
 * Wraps kind 13's string; the private constructor leaves parse as the only way in. The test
 * expects kind 13 to turn a null string into an empty code.
 */
package app.parcel.creators;

/** Keeps the text it was parsed from; null is the only text it refuses. */
public final class ParsedCode {
    public final String code;

    private ParsedCode(String code) {
        this.code = code;
    }

    public static ParsedCode parse(String s) throws ConversionFailure {
        if (s == null) throw new ConversionFailure("null code");
        return new ParsedCode(s);
    }
}
