/*
 * Checks MultiParcelCreator one kind at a time with a round trip. Each case writes a record with
 * SafeParcelWriter into a fresh parcel, rewinds it, decodes it with the kind under test and
 * compares dump's text for the result. The cases cover field ids, defaults for absent fields,
 * repeated and unknown ids, nested records and typed lists, narrowing to short, failure paths and
 * newArray's element class. The string kinds skip the object header and read a bare string
 * instead.
 */
package app.parcel.creators

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter as W
import com.google.android.gms.fido.common.Transport
import java.lang.reflect.Modifier
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A record as a caller writes it: its fields inside one object header (whole parcel, nested field or list element). */
private class Rec(val body: Parcel.() -> Unit) : Parcelable {
    override fun describeContents() = 0
    /**
     * beginObjectHeader returns the header's position and finishObjectHeader fills in the size
     * from it, so body must write everything between the two calls.
     */
    override fun writeToParcel(p: Parcel, flags: Int) { val h = W.beginObjectHeader(p); p.body(); W.finishObjectHeader(p, h) }
}

/**
 * One case of the single-value test: the kind, dump's text for an empty record (none), and dump's
 * text for the record that write produces (last).
 */
private class Row(val kind: Int, val none: String, val last: String, val write: Parcel.() -> Unit)

/**
 * Field shorthands: each writes a field header and its value at the given id, and the false flag
 * leaves a null value out entirely.
 */
private fun Parcel.s(id: Int, v: String) = W.writeString(this, id, v, false)
private fun Parcel.b(id: Int, vararg v: Byte) = W.writeByteArray(this, id, v, false)
private fun Parcel.z(id: Int, v: Boolean) = W.writeBoolean(this, id, v)
/**
 * Writes a nested record as a parcelable field whose body sits inside its own object header.
 */
private fun Parcel.rec(id: Int, body: Parcel.() -> Unit) = W.writeParcelable(this, id, Rec(body), 0, false)
/**
 * Writes a typed list; each element writes its own header, which is how the ShortPair,
 * LabeledInteger, TransportBundle and Transport lists are fed.
 */
private fun Parcel.recs(id: Int, vararg r: Parcelable) = W.writeTypedList(this, id, r.toList(), false)

/**
 * Wraps write in an outer object header, rewinds and decodes. The check in also requires the
 * creator to stop exactly at the parcel's end, so every test that uses decode fails if a creator
 * stops short of the record's end or passes it.
 */
private fun decode(kind: Int, write: Parcel.() -> Unit): Any {
    val p = Parcel.obtain()
    Rec(write).writeToParcel(p, 0)
    p.setDataPosition(0)
    return MultiParcelCreator(kind).createFromParcel(p).also { assertEquals(p.dataSize(), p.dataPosition()) }
}

/**
 * Writes a bare string with no object header, the layout read by string kinds 11, 13, 14, 17 and
 * 19. s may be null so the tests can reach the parse failures, and there is no end check.
 */
private fun decodeString(kind: Int, s: String?): Any {
    val p = Parcel.obtain()
    p.writeString(s)
    p.setDataPosition(0)
    return MultiParcelCreator(kind).createFromParcel(p)
}

/** A record's public fields by name, nested records, lists and arrays included. */
private fun dump(o: Any?): String = when (o) {
    // Leaf values print through toString, and null prints as null.
    null, is String, is Number, is Boolean, is Transport -> o.toString()
    is ByteArray -> o.contentToString()
    is Array<*> -> o.joinToString(",", "[", "]", transform = ::dump)
    is List<*> -> o.joinToString(",", "[", "]", transform = ::dump)
    else -> o.javaClass.simpleName + o.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }.sortedBy { it.name }
        .joinToString(",", "(", ")") { it.name + "=" + dump(it.get(o)) }
}

@RunWith(RobolectricTestRunner::class)
class MultiParcelCreatorTest {
    /**
     * An empty record gives each single-value kind its field default. When id 1 repeats, the last
     * value wins and the foreign id between is skipped; for LongValue, 4, then a string at id 2,
     * then 9 decodes to value 9.
     */
    @Test fun singleValueKindsGiveDefaultWhenAbsentLastWhenRepeatedAndSkipUnknownIds() {
        val flags = listOf(1 to "FlagValue", 2 to "EnabledFlag", 16 to "FlagRecord", 23 to "ToggleValue").map { (k, n) ->
            Row(k, "$n(flag=false)", "$n(flag=true)") { z(1, false); s(2, "unknown"); z(1, true) }
        }
        // The TextValue row skips a long at id 7, a type it never reads, so unknown ids are passed
        // over whatever their type.
        for (r in flags + Row(0, "LongValue(value=0)", "LongValue(value=9)") { W.writeLong(this, 1, 4); s(2, "?"); W.writeLong(this, 1, 9) } +
                Row(3, "TextValue(s=null)", "TextValue(s=b)") { s(1, "a"); W.writeLong(this, 7, 1); s(1, "b") }) {
            assertEquals(r.none, dump(decode(r.kind) {}))
            assertEquals(r.last, dump(decode(r.kind, r.write)))
        }
    }

    @Test fun byteChunksKeepEachLengthAndTellZeroSizeFromZeroCount() {
        // Chunks of sizes 1, 0 and 3 check that an empty inner array comes back empty, not null.
        val chunks = arrayOf(byteArrayOf(1), byteArrayOf(), byteArrayOf(2, 3, 4))
        assertEquals("ByteChunks(arrays=[[1],[],[2, 3, 4]])", dump(decode(4) { W.writeByteArrayArray(this, 1, chunks, false) }))
        // a zero-size field (header int: size 0, id 1) clears what an earlier one gave
        assertEquals("ByteChunks(arrays=null)", dump(decode(4) { W.writeByteArrayArray(this, 1, chunks, false); writeInt(1) }))
        // A zero count gives an empty outer array, unlike the zero-size field above, which gives
        // null.
        assertEquals("ByteChunks(arrays=[])", dump(decode(4) { W.writeByteArrayArray(this, 1, arrayOf(), false) }))
    }

    /**
     * Kind 5 decodes CompositeRecord from ids 2 to 12, and id 1 is unknown. Nested records number
     * their own fields from 2, while ExtendedGroup's slots take ids 2 to 11 in field order.
     */
    @Test fun compositeKindsBuildNestedRecordsAndLists() {
        // bundle is reused by kinds 5 and 9; its transports go through recs because Transport is
        // itself Parcelable.
        val bundle = Rec { s(2, "t"); b(3, 3); recs(4, Transport.USB, Transport.NFC) }
        val composite = decode(5) {
            s(1, "unknown")
            rec(2) { s(2, "a"); s(3, "b"); s(4, "c") }
            rec(3) { b(2, 9); s(3, "x"); s(4, "y"); s(5, "z") }
            b(4, 1, 2)
            // The second element has no id 3, so its intVal decodes as null, not 0.
            recs(5, Rec { s(2, "one"); W.writeIntegerObject(this, 3, 1, false) }, Rec { s(2, "none") })
            W.writeDoubleObject(this, 6, 2.5, false)
            recs(7, bundle)
            // OptionalRecord's id 3 is left out here, so bool stays null; the kind -1 case below
            // fills it.
            rec(8) { s(2, "p"); s(4, "q"); s(5, "r") }
            W.writeIntegerObject(this, 9, 42, false)
            rec(10) { s(2, "k"); s(3, "v") }
            s(11, "str")
            rec(12) {
                // The text inside the primary payload is never read, yet decode's end check still
                // passes because the payload creator moves the position past it.
                rec(2) { s(1, "payload fields are skipped") }; rec(3) {}; rec(4) { z(1, true) }; rec(5) {}
                rec(6) { W.writeLong(this, 1, 8) }; rec(7) { z(1, true) }; rec(8) {}; rec(9) { s(1, "t") }
                rec(10) { z(1, true) }; rec(11) { W.writeByteArrayArray(this, 1, arrayOf(byteArrayOf(5)), false) }
            }
        }
        assertEquals("CompositeRecord(arrayList=[LabeledInteger(intVal=1,s=one),LabeledInteger(intVal=null,s=none)]," +
            "bundles=[TransportBundle(data=[3],s=t,transports=[usb,nfc])],bytes=[1, 2],dbl=2.5,extended=ExtendedGroup(" +
            "aux=AuxPayload(),byteChunks=ByteChunks(arrays=[[5]]),enabled=EnabledFlag(flag=true),flagRecord=FlagRecord(flag=true)," +
            "flagVal=FlagValue(flag=true),longVal=LongValue(value=8),primary=PrimaryPayload(),scoped=ScopedPayload(),textVal=TextValue(s=t)," +
            "timed=TimedPayload()),intVal=42,optRec=OptionalRecord(bool=null,s1=p,s2=q,s3=r),pair=StringPair(a=k,b=v)," +
            "quad=QuadField(a=x,b=y,c=z,data=[9]),str=str,triple=TripleString(a=a,b=b,c=c))", dump(composite))
        // Kind 9 is ExtendedRecord with ids 2 to 10. The empty group at id 9 leaves every slot
        // null, and a pair with only id 3 leaves a null.
        assertEquals("ExtendedRecord(bundles=[TransportBundle(data=[3],s=t,transports=[usb,nfc])],data=[1],dbl=0.5," +
            "extended=ExtendedGroup(aux=null,byteChunks=null,enabled=null,flagRecord=null,flagVal=null,longVal=null,primary=null," +
            "scoped=null,textVal=null,timed=null),intVal=6,longVal=10,pair=StringPair(a=null,b=v),s=s,s2=s2)", dump(decode(9) {
            b(2, 1); W.writeDoubleObject(this, 3, 0.5, false); s(4, "s"); recs(5, bundle); W.writeIntegerObject(this, 6, 6, false)
            rec(7) { s(3, "v") }; s(8, "s2"); rec(9) {}; W.writeLongObject(this, 10, 10L, false)
        }))
        // Kind -1 decodes OptionalRecord; a boxed Boolean written as false arrives as false, not
        // null.
        assertEquals("OptionalRecord(bool=false,s1=null,s2=null,s3=null)", dump(decode(-1) { W.writeBooleanObject(this, 3, false, false) }))
    }

    /**
     * Kind 6 decodes RichRecord. BlobsWithNames, FiveBlobs and IndexedLabel number their ids from
     * 2, while GroupRecord and everything under it start at 1.
     */
    @Test fun richRecordBuildsGroupBlobsAndNarrowedShorts() {
        val rich = decode(6) {
            s(1, "a"); s(2, "b"); b(3, 3)
            rec(4) { b(2, 1); b(3, 2); b(4, 3); W.writeStringArray(this, 5, arrayOf("n", "m"), false) }
            rec(5) { b(2, 0); b(3, 1); b(4, 2); b(5, 3); b(6, 4) }
            rec(6) { W.writeInt(this, 2, 7); s(3, "label"); W.writeInt(this, 4, 8) }
            rec(7) {
                // Ints narrow to short by keeping the low 16 bits: 70000 − 65536 = 4464 and 40000
                // − 65536 = −25536. Field a keeps the full 70000, and −5 survives unchanged.
                rec(1) { recs(1, Rec { W.writeInt(this, 1, 70000); W.writeInt(this, 2, 70000); W.writeShort(this, 3, -5) }, Rec { W.writeInt(this, 3, 40000) }) }
                rec(2) { b(1, 1); b(2, 2) }
                rec(3) { z(1, true) }
                rec(4) { z(1, true); b(2, 4) }
            }
            s(8, "c")
        }
        assertEquals("RichRecord(a=a,b=b,blobs=BlobsWithNames(a=[1],b=[2],c=[3],names=[n,m]),c=c,data=[3]," +
            "fiveBlobs=FiveBlobs(s0=[0],s1=[1],s2b=[2],s3=[3],s4=[4]),group=GroupRecord(flagged=FlaggedBytes(data=[4],flag=true)," +
            "list=ItemList(items=[ShortPair(a=70000,b=4464,c=-5),ShortPair(a=0,b=0,c=-25536)]),pair=ByteSlicePair(a=[1],b=[2])," +
            "toggle=ToggleValue(flag=true)),indexed=IndexedLabel(a=7,b=8,s=label))", dump(rich))
    }

    /**
     * ShortPair (kind 20) rejects an eight-byte long at ids 2 and 3, its short fields, because the
     * field's size does not match.
     */
    @Test fun wrongFieldSizeAndOverreadFail() {
        for (id in 2..3) assertThrows(ParseException::class.java) { decode(20) { W.writeLong(this, id, 1) } }
        // the record declares 4 bytes but its field takes 12: the loop reads past the end
        val p = Parcel.obtain()
        p.writeInt(0xFFFF4F45.toInt()); p.writeInt(4); W.writeLong(p, 1, 5); p.setDataPosition(0)
        // Kind 0 is LongValue; checking the message prefix tells this overread apart from the size
        // failures above.
        val e = assertThrows(ParseException::class.java) { MultiParcelCreator(0).createFromParcel(p) }
        assertTrue(e.message, e.message!!.startsWith("Overread"))
    }

    /**
     * Each string kind wraps its text in its own parsed class. For null, every kind except 13
     * surfaces its checked parse failure as the cause of a RuntimeException, while kind 13 yields
     * an empty code.
     */
    @Test fun stringKindsParseTheirTextAndOnlyKind13AcceptsNull() {
        val text = mapOf<Int, (Any) -> String>(11 to { (it as ParsedToken).str }, 13 to { (it as ParsedCode).code },
            14 to { (it as ParsedKey).str }, 17 to { (it as ParsedLabel).label }, 19 to { (it as ParsedRef).rawRef })
        val failure = mapOf(11 to ParseFailure::class.java, 14 to DecodeFailure::class.java, 17 to LookupFailure::class.java, 19 to ResolveFailure::class.java)
        for ((kind, get) in text) {
            assertEquals("text $kind", get(decodeString(kind, "text $kind")))
            if (kind == 13) assertEquals("", get(decodeString(kind, null)))
            else assertSame(failure[kind], assertThrows(RuntimeException::class.java) { decodeString(kind, null) }.cause!!.javaClass)
        }
    }

    /**
     * For every kind from -1 to 30, newArray(2) must return an array whose element class is
     * exactly the class of the decoded object. A kind handled in one switch but not in the other
     * therefore fails here.
     */
    @Test fun newArrayHoldsTheClassEachKindDecodes() {
        for (kind in -1..30) {
            val made = if (kind in listOf(11, 13, 14, 17, 19)) decodeString(kind, "x") else decode(kind) {}
            val array = MultiParcelCreator(kind).newArray(2)
            assertEquals(2, array.size)
            assertSame("kind $kind", made.javaClass, array.javaClass.componentType)
        }
    }
}
