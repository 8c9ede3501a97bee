/*
 * Three strings and a boxed Boolean for kind 29, and also what kind -1 decodes. bool stays null
 * unless id 3 is written.
 */
package app.parcel.creators;

public final class OptionalRecord {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(29);

    public final String s1;
    public final Boolean bool;
    public final String s2;
    public final String s3;

    public OptionalRecord(String s1, Boolean bool, String s2, String s3) {
        this.s1 = s1;
        this.bool = bool;
        this.s2 = s2;
        this.s3 = s3;
    }
}
