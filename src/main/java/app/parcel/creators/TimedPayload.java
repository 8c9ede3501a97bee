/*
 * Marker class with no fields; PayloadCreator kind 2 builds it.
 */
package app.parcel.creators;

public final class TimedPayload {
    public static final PayloadCreator CREATOR = new PayloadCreator(2);
}
