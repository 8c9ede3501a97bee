/*
 * What MultiParcelCreator kind 6 decodes: two strings and bytes at ids 1 to 3, four nested records
 * at ids 4 to 7, and a last string at id 8. It has no CREATOR of its own.
 */
package app.parcel.creators;

public final class RichRecord {
    public final String a;
    public final String b;
    public final byte[] data;
    public final BlobsWithNames blobs;
    public final FiveBlobs fiveBlobs;
    public final IndexedLabel indexed;
    public final GroupRecord group;
    public final String c;

    public RichRecord(String a, String b, byte[] data, BlobsWithNames blobs, FiveBlobs fiveBlobs, IndexedLabel indexed, GroupRecord group, String c) {
        this.a = a;
        this.b = b;
        this.data = data;
        this.blobs = blobs;
        this.fiveBlobs = fiveBlobs;
        this.indexed = indexed;
        this.group = group;
        this.c = c;
    }
}
