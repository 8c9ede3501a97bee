/*
 * Checked exception ParsedKey.parse throws when given null text.
 */
package app.parcel.creators;

public final class DecodeFailure extends Exception {
    public DecodeFailure(String message) {
        super(message);
    }
}
