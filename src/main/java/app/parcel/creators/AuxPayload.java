/*
 * Marker class with no fields; PayloadCreator kind 1 builds it.
 */
package app.parcel.creators;

public final class AuxPayload {
    public static final PayloadCreator CREATOR = new PayloadCreator(1);
}
