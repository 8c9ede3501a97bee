/*
 * Tests TypedParcelCreator, a Parcelable.Creator whose int kind decides which class
 * createFromParcel builds and which element type newArray uses. Rec writes a SafeParcelable-style
 * record, with fields tagged by id inside an object header. Each test decodes such a record under
 * one kind and reads the built object's public fields by reflection. Kind 4 instead reads a strong
 * binder, and kinds 20 to 26 read plain values from the parcel's current position with no header.
 */
package lorrirex

import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import com.facebook.t_2
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter as W
import com.google.android.gms.location.LocationResult
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.ServiceHolder
import service.ServiceInterface
import service.ServiceProxy

/** A tagged record as a SafeParcelable writes it. */
private class Rec(vararg val fields: Pair<Int, Any>) : Parcelable {
    /**
     * The casts in the Array and List branches are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun writeToParcel(p: Parcel, flags: Int) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to write the
        // record's length once all fields are in.
        val h = W.beginObjectHeader(p)
        // Each pair is a field id and its value, written according to the value's runtime type. A
        // nested Rec is Parcelable, so records can nest. A list counts as a string list when its
        // first element is a String, so an empty list fails at [0].
        for ((id, v) in fields) when (v) {
            is Int -> W.writeInt(p, id, v)
            is Long -> W.writeLong(p, id, v)
            is Boolean -> W.writeBoolean(p, id, v)
            is Float -> W.writeFloat(p, id, v)
            is Double -> W.writeDouble(p, id, v)
            is String -> W.writeString(p, id, v, false)
            is ByteArray -> W.writeByteArray(p, id, v, false)
            is Parcelable -> W.writeParcelable(p, id, v, 0, false)
            is Array<*> -> W.writeTypedArray(p, id, v as Array<Parcelable>, 0, false)
            else -> if ((v as List<*>)[0] is String) W.writeStringList(p, id, v as List<String>, false)
            else W.writeTypedList(p, id, v as List<Parcelable>, false)
        }
        W.finishObjectHeader(p, h)
    }

    override fun describeContents() = 0
}

@RunWith(RobolectricTestRunner::class)
class TypedParcelCreatorTest {
    /**
     * Rewinding to position 0 lets the creator read what was just written.
     */
    private fun parcel(w: Parcel.() -> Unit) = Parcel.obtain().apply { w(); setDataPosition(0) }
    private fun decode(kind: Int, vararg fields: Pair<Int, Any>) =
        TypedParcelCreator(kind).createFromParcel(parcel { Rec(*fields).writeToParcel(this, 0) })!!

    /**
     * getField finds public fields only, and the values come back in the order of the
     * space-separated names.
     */
    private fun Any.f(names: String) = names.split(" ").map { javaClass.getField(it).get(this) }
    private fun Any.first(name: String) = (f(name)[0] as List<*>)[0]!!

    /**
     * Kinds 1 and 3 share ids 2 to 4 and 6 to 9 but differ at id 5: kind 1 reads it as a list of
     * item records and kind 3 as a byte array. Ids 8 and 9, and the ids inside the item, are
     * written out of order, so a match shows fields are found by id rather than by position. In
     * the item, id 2 gives firstText "x", id 4 gives secondText "y" and id 1 gives number 3.
     */
    @Test
    fun requestParamsReadNestedRecords() {
        val uri = Uri.parse("app://x")
        for (k in listOf(1, 3)) {
            val r = decode(k, 2 to 7, 3 to 1.5, 4 to uri,
                5 to if (k == 3) byteArrayOf(4) else listOf(Rec(4 to "y", 1 to 3, 9 to 0L, 2 to "x", 3 to byteArrayOf(5))),
                6 to listOf(Rec(2 to Rec(1 to 1), 3 to "e", 4 to "f")), 7 to Rec(1 to "o"), 9 to 0L, 8 to "t")
            assertEquals(listOf(7, 1.5, uri, "t"), r.f("number decimal uri text"))
            assertTrue(r.f("options")[0] is ParcelableOptions)
            val e = r.first("entries")
            assertEquals(listOf("e", "f"), e.f("firstText secondText"))
            assertTrue(e.f("holder")[0] is ParcelableHolder)
            // Kind 3 carries the bytes on the record itself, kind 1 on its first item.
            val i = if (k == 3) r else r.first("items")
            if (k == 1) assertEquals(listOf("x", "y", 3), i.f("firstText secondText number"))
            assertArrayEquals(byteArrayOf(if (k == 3) 4 else 5), i.f("bytes")[0] as ByteArray)
        }
    }

    /**
     * None of these kinds reads id 40, so that field is skipped and every asserted field keeps its
     * default.
     */
    @Test
    fun absentFieldsKeepDefaults() {
        listOf(
            Triple(5, "number firstText secondText", listOf(0, "", null)),
            Triple(6, "a b c d e", listOf<Any?>(1, 1, 0L, 1000, null)),
            Triple(7, "a b c d e f g h i", listOf(102, 3600000L, 600000L, false, Long.MAX_VALUE, Int.MAX_VALUE, 0f, 0L, false)),
            Triple(9, "thirdText firstText secondText", listOf("", "", "")),
            Triple(13, "firstValue secondValue firstTime secondTime", listOf<Any>(1, 1, -1L, -1L)),
            Triple(14, "strings intent text", listOf(null, null, "")),
            Triple(19, "flag secondTime amount firstTime count", listOf(true, 50L, 0f, Long.MAX_VALUE, Int.MAX_VALUE)),
        ).forEach { (k, names, values) -> assertEquals("kind $k", values, decode(k, 40 to 1).f(names)) }
        // Kind 8 with no locations keeps the very LocationResult.b instance, not an equal copy.
        assertSame(LocationResult.b, (decode(8) as LocationResult).locations)
    }

    /**
     * Field names do not always follow id order: for kind 19, ids 1 to 5 fill flag, secondTime,
     * amount, firstTime and count.
     */
    @Test
    fun locationRecordsReadEveryField() {
        // The empty Rec in the list shows that an entry with no fields still decodes.
        val g = decode(5, 1 to listOf(Rec(1 to 1), Rec()), 2 to 2, 3 to "a", 4 to "b")
        assertEquals(listOf(2, "a", "b"), g.f("number firstText secondText"))
        assertNotNull(g.first("entries"))
        // Id 5 of kind 6 is a typed array whose records fill firstValue, secondValue, firstTime
        // and secondTime from ids 1 to 4.
        val a = decode(6, 1 to 2, 2 to 3, 3 to 4L, 4 to 5, 5 to arrayOf(Rec(1 to 6, 2 to 7, 3 to 8L, 4 to 9L)))
        assertEquals(listOf<Any>(2, 3, 4L, 5), a.f("a b c d"))
        assertEquals(listOf<Any>(6, 7, 8L, 9L), (a.f("e")[0] as Array<*>)[0]!!.f("firstValue secondValue firstTime secondTime"))
        val r = decode(7, 1 to 1, 2 to 2L, 3 to 3L, 4 to true, 5 to 5L, 6 to 6, 7 to 7f, 8 to 8L, 9 to true)
        assertEquals(listOf(1, 2L, 3L, true, 5L, 6, 7f, 8L, true), r.f("a b c d e f g h i"))
        val s = decode(19, 1 to false, 2 to 2L, 3 to 3f, 4 to 4L, 5 to 5)
        assertEquals(listOf(false, 2L, 3f, 4L, 5), s.f("flag secondTime amount firstTime count"))
        assertEquals("gps", (decode(8, 1 to listOf(Location("gps"))).first("locations") as Location).provider)
        assertEquals(listOf(listOf("s"), "t"), decode(14, 1 to listOf("s"), 3 to "t").f("strings text"))
    }

    /**
     * Kind 10 reads the requests from id 1 and the flags from ids 2 and 3. Its account record maps
     * id 5 to thirdText and ids 1 and 2 to firstText and secondText.
     */
    @Test
    fun serviceRecordsReadNestedKinds() {
        val q = decode(10, 1 to listOf(Rec(1 to 104)), 2 to true, 3 to true, 4 to 0, 5 to Rec(1 to "a", 2 to "b", 5 to "c"))
        assertEquals(listOf(true, true), q.f("firstFlag secondFlag"))
        assertEquals(listOf(104), q.first("requests").f("a"))
        assertEquals(listOf("c", "a", "b"), q.f("account")[0]!!.f("thirdText firstText secondText"))
        val pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent("x"), PendingIntent.FLAG_IMMUTABLE)
        // The capabilities record sets id n to true when n minus 1 is divisible by 3, so ids 1 and
        // 4 are true and ids 2, 3, 5 and 6 are false.
        val r = decode(11, 1 to Rec(1 to 8, 2 to "m", 3 to pi, 4 to Rec(1 to 1)), 2 to Rec(*Array(6) { it + 1 to (it % 3 == 0) }))
        val status = r.f("status")[0]!!
        assertEquals(listOf(8, "m", pi), status.f("code text intent"))
        assertNotNull(status.f("resolution")[0])
        assertEquals(listOf(true, false, false, true, false, false),
            r.f("capabilities")[0]!!.f("firstFlag secondFlag thirdFlag fourthFlag fifthFlag sixthFlag"))
        val gl = decode(15, 1 to listOf(Rec(1 to 1, 2 to 2, 3 to 3, 4 to 4)), 2 to 9)
        assertEquals(listOf(9), gl.f("number"))
        assertEquals(listOf(1, 2, 3, 4), gl.first("requests").f("firstValue secondValue thirdValue fourthValue"))
        // Kind 18 takes its texts from ids 2 and 4, its pairs from id 1 and its entries from id 3.
        // The entries hold the same code and text fields that kind 27 reads as a top-level record.
        val ar = decode(18, 1 to listOf(Rec(1 to 1, 2 to 2)), 2 to "a", 3 to listOf(Rec(1 to 5, 2 to "g")), 4 to "b")
        assertEquals(listOf("a", "b"), ar.f("firstText secondText"))
        assertEquals(listOf(1, 2), ar.first("pairs").f("firstValue secondValue"))
        assertEquals(listOf(5, "g"), ar.first("entries").f("code text"))
        assertEquals(listOf(5, "g"), decode(27, 1 to 5, 2 to "g").f("code text"))
    }

    /**
     * Kind 4 reads a strong binder into a ServiceHolder. A null binder gives a null service, and a
     * binder that attached a local ServiceInterface under the DESCRIPTOR comes back as itself. Any
     * other binder is wrapped in a ServiceProxy as its remote.
     */
    @Test
    fun kind4WrapsStrongBinder() {
        val local = object : Binder(), ServiceInterface {
            // attachInterface makes queryLocalInterface with the DESCRIPTOR return this object, so
            // it can come back without a proxy.
            init { attachInterface(this, ServiceInterface.DESCRIPTOR) }
            override fun asBinder() = this
        }
        fun service(b: Binder?) = (TypedParcelCreator(4).createFromParcel(parcel { writeStrongBinder(b) }) as ServiceHolder).service
        assertNull(service(null))
        assertSame(local, service(local))
        Binder().let { assertSame(it, (service(it) as ServiceProxy).remote) }
    }

    @Test
    fun signInKindsReadFromCurrentPosition() {
        // Writes a -1 ahead of the payload and starts reading just past it, so these kinds pass
        // only if they read from the current position rather than rewinding or expecting a header.
        fun at4(w: Parcel.() -> Unit) = parcel { writeInt(-1); w() }.apply { setDataPosition(4) }
        for (k in listOf(20, 21, 22, 23, 25, 26)) {
            assertEquals(listOf("s$k"), TypedParcelCreator(k).createFromParcel(at4 { writeString("s$k") })!!.f("text"))
        }
        // Kind 24 reads three ints and then four strings into the first seven fields named below,
        // in order. The last three fields get no value and stay null, null and false.
        val t = TypedParcelCreator(24).createFromParcel(at4 { (1..3).forEach(::writeInt); "dmuv".forEach { writeString("$it") } }) as t_2
        assertEquals(listOf(1, 2, 3, "d", "m", "u", "v", null, null, false),
            t.f("requestStatusCode b subErrorCode d errorMessage userTitle userMessage payload cause flag"))
        assertEquals("m", t.a())
    }

    @Test
    fun newArrayMatchesBuiltClass() {
        // Every kind from -1 to 29, including kinds not otherwise tested, must build a non-null
        // object whose class matches newArray's element type. Kinds 4 and 20 to 26 get an empty
        // parcel because they read no header.
        for (k in -1..29) {
            val p = parcel { if (k != 4 && k !in 20..26) Rec().writeToParcel(this, 0) }
            assertEquals("kind $k", TypedParcelCreator(k).createFromParcel(p)!!.javaClass, TypedParcelCreator(k).newArray(2).javaClass.componentType)
        }
    }
}
