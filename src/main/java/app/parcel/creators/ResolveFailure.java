/*
 * Checked exception ParsedRef.parse throws when given null text.
 */
package app.parcel.creators;

public final class ResolveFailure extends Exception {
    public ResolveFailure(String message) {
        super(message);
    }
}
