/*
 * Checked exception ParsedToken.parse throws when given null text.
 */
package app.parcel.creators;

public final class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
