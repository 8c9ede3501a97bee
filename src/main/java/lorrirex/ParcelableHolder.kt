/*
 * Marker with no fields; NestedRecordCreator type 0 builds it.
 */
package lorrirex

/** Nested record whose fields nothing reads. */
class ParcelableHolder {
    companion object {
        @JvmField val CREATOR = NestedRecordCreator(0)
    }
}
