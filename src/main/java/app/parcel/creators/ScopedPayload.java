/*
 * Marker class with no fields; built by PayloadCreator for any kind above 2.
 */
package app.parcel.creators;

public final class ScopedPayload {
    public static final PayloadCreator CREATOR = new PayloadCreator(3);
}
