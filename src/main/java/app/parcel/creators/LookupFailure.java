/*
 * Checked exception ParsedLabel.parse throws when given null text.
 */
package app.parcel.creators;

public final class LookupFailure extends Exception {
    public LookupFailure(String message) {
        super(message);
    }
}
