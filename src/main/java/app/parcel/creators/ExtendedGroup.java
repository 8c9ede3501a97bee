/*
 * Ten optional parts decoded by kind 22: four fieldless payloads and six single-value records. The
 * payloads have no fields, so a non-null one tells only that its field was present. In both
 * CompositeRecord and ExtendedRecord the parts take ids 2 to 11 in constructor order, and each one
 * stays null when its id is missing.
 */
package app.parcel.creators;

public final class ExtendedGroup {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(22);

    public final PrimaryPayload primary;
    public final AuxPayload aux;
    public final FlagRecord flagRecord;
    public final TimedPayload timed;
    public final LongValue longVal;
    public final FlagValue flagVal;
    public final ScopedPayload scoped;
    public final TextValue textVal;
    public final EnabledFlag enabled;
    public final ByteChunks byteChunks;

    public ExtendedGroup(PrimaryPayload primary, AuxPayload aux, FlagRecord flagRecord, TimedPayload timed, LongValue longVal, FlagValue flagVal, ScopedPayload scoped, TextValue textVal, EnabledFlag enabled, ByteChunks byteChunks) {
        this.primary = primary;
        this.aux = aux;
        this.flagRecord = flagRecord;
        this.timed = timed;
        this.longVal = longVal;
        this.flagVal = flagVal;
        this.scoped = scoped;
        this.textVal = textVal;
        this.enabled = enabled;
        this.byteChunks = byteChunks;
    }
}
