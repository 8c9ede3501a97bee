/*
 * Checked exception ParsedCode.parse throws when given null text.
 */
package app.parcel.creators;

public final class ConversionFailure extends Exception {
    public ConversionFailure(String message) {
        super(message);
    }
}
