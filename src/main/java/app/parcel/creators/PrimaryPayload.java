/*
 * Marker class with no fields; PayloadCreator kind 0 builds it.
 */
package app.parcel.creators;

public final class PrimaryPayload {
    public static final PayloadCreator CREATOR = new PayloadCreator(0);
}
