/*
 * Marker with no fields; NestedRecordCreator builds it for any nonzero type.
 */
package lorrirex

/** Nested record whose fields nothing reads. */
class ParcelableOptions {
    companion object {
        @JvmField val CREATOR = NestedRecordCreator(1)
    }
}
