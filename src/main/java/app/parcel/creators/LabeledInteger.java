/*
 * String and boxed int for kind 8; intVal stays null, not 0, when its id is absent.
 */
package app.parcel.creators;

public final class LabeledInteger {
    public static final MultiParcelCreator CREATOR = new MultiParcelCreator(8);

    public final String s;
    public final Integer intVal;

    public LabeledInteger(String s, Integer intVal) {
        this.s = s;
        this.intVal = intVal;
    }
}
