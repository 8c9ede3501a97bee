/*
 * Rebuilds one of thirty record types from an Android Parcel, with the type picked once by the
 * integer passed to the constructor. newArray and createFromParcel switch on the same kind value:
 * kind 0 gives LongValue arrays and LongValue objects, and every value outside 0 to 28 falls to
 * OptionalRecord. Most kinds read a framed block. A call to f_2.S gives a bound, and a loop reads
 * one int per field until the parcel position reaches that bound, dispatching on the int's low 16
 * bits; f_2.r is then called with the same bound. Kinds 11, 13, 14, 17 and 19 instead read a
 * single string and parse it, and several records nest others that are read through the nested
 * type's CREATOR.
 */
package app.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appevents.f_2;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * One instance serves one record type. The kind given at construction fixes both which array type
 * newArray makes and which branch createFromParcel runs, so a type's arrays and objects come from
 * creators built with the same kind.
 */
public final class MultiParcelCreator implements Parcelable.Creator
{
    /**
     * Selector fixed at construction. Values 0 to 28 pick a named case, and any other value,
     * negatives included, picks OptionalRecord in both methods.
     */
    public final int kind;

    /**
     * Returns an array of the chosen record type with size slots, each null, as Java object arrays
     * start out. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with the switch in createFromParcel: each kind number names the same
        // class in both places, or typed arrays would not match the objects put in them.
        switch (kind) {
            case 0: return new LongValue[size];
            case 1: return new FlagValue[size];
            case 2: return new EnabledFlag[size];
            case 3: return new TextValue[size];
            case 4: return new ByteChunks[size];
            case 5: return new CompositeRecord[size];
            case 6: return new RichRecord[size];
            case 7: return new TransportBundle[size];
            case 8: return new LabeledInteger[size];
            case 9: return new ExtendedRecord[size];
            case 10: return new TripleString[size];
            case 11: return new ParsedToken[size];
            case 12: return new QuadField[size];
            case 13: return new ParsedCode[size];
            case 14: return new ParsedKey[size];
            case 15: return new StringPair[size];
            case 16: return new FlagRecord[size];
            case 17: return new ParsedLabel[size];
            case 18: return new ItemList[size];
            case 19: return new ParsedRef[size];
            case 20: return new ShortPair[size];
            case 21: return new GroupRecord[size];
            case 22: return new ExtendedGroup[size];
            case 23: return new ToggleValue[size];
            case 24: return new ByteSlicePair[size];
            case 25: return new FlaggedBytes[size];
            case 26: return new FiveBlobs[size];
            case 27: return new BlobsWithNames[size];
            case 28: return new IndexedLabel[size];
            // Kind 29 and every other unmatched value land here, matching the default branch of
            // createFromParcel.
            default: return new OptionalRecord[size];
        }
    }

    /**
     * Reads one record at the parcel's current position and returns it typed as Object, so callers
     * cast it to the kind's class. Each branch returns directly and none falls through to the
     * next.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // The value returned here bounds the loop below. Fields are consumed until the
                // parcel position reaches it.
                int endPos = f_2.S(parcel);
                // Stays 0 if field 1 never appears, so an empty block yields a LongValue of 0.
                long value = 0L;
                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    // The (char) cast keeps only the low 16 bits of the int, so the field number
                    // comes from those bits, while the full int, upper bits included, is passed to
                    // the helper calls. Any number other than 1 goes to f_2.R.
                    if ((char) type != 1)
                    {
                        f_2.R(type, parcel);
                    } else
                    {
                        // If field 1 appears more than once, the last occurrence wins because each
                        // read overwrites value.
                        value = f_2.L(type, parcel);
                    }
                }
                // Called with the same bound after the loop, as in every framed case, before the
                // result object is built.
                f_2.r(endPos, parcel);
                return new LongValue(value);
            }
            // Kinds 1, 2, 16 and 23 share one layout: a single boolean at field 1, false when
            // absent. They differ only in the class constructed.
            case 1: {
                int endPos = f_2.S(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    if ((char) type != 1)
                    {
                        f_2.R(type, parcel);
                    } else
                    {
                        flag = f_2.E(type, parcel);
                    }
                }
                f_2.r(endPos, parcel);
                return new FlagValue(flag);
            }
            // Same single-boolean layout as kind 1, yielding EnabledFlag instead.
            case 2: {
                int endPos = f_2.S(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    if ((char) type != 1)
                    {
                        f_2.R(type, parcel);
                    } else
                    {
                        flag = f_2.E(type, parcel);
                    }
                }
                f_2.r(endPos, parcel);
                return new EnabledFlag(flag);
            }
            // One string at field 1, left null when the field is absent. The same class is read as
            // a nested record by kind 22.
            case 3: {
                int endPos = f_2.S(parcel);
                String s = null;
                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    if ((char) type != 1)
                    {
                        f_2.R(type, parcel);
                    } else
                    {
                        s = f_2.l(type, parcel);
                    }
                }
                f_2.r(endPos, parcel);
                return new TextValue(s);
            }
            // Field 1 is decoded by hand rather than through a single helper call: an int count,
            // then that many byte arrays, inside a field whose size is known up front.
            case 4: {
                int endPos = f_2.S(parcel);
                byte[][] arrays = null;
                int fieldSize;
                int count;
                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    if ((char) type != 1) {
                        f_2.R(type, parcel);
                        continue;
                    }
                    // fieldSize is the byte length of this field's payload, measured from the
                    // position saved on the next line; the jump below relies on both.
                    fieldSize = f_2.N(type, parcel);
                    int posAfterHeader = parcel.dataPosition();
                    // A zero-length field has no count to read, so the loop moves on without
                    // changing the position, which already sits at the field's end.
                    if (fieldSize == 0) {
                        // an empty field clears any previously read value
                        arrays = null;
                        continue;
                    }
                    // A negative count makes the allocation below throw
                    // NegativeArraySizeException. A count of 0 gives an empty, non-null array.
                    count = parcel.readInt();
                    arrays = new byte[count][];
                    for (int i = 0; i < count; i++) {
                        // Entries are read in order, so entry i is the i-th array in the field.
                        arrays[i] = parcel.createByteArray();
                    }
                    // Jumping to the field's end, rather than stopping wherever the reads above
                    // stopped, keeps the loop aligned on the next field id even if the field holds
                    // bytes they did not consume. For example, with posAfterHeader 100 and
                    // fieldSize 40, the next id is read at 140.
                    parcel.setDataPosition(posAfterHeader + fieldSize);
                }
                f_2.r(endPos, parcel);
                return new ByteChunks(arrays);
            }
            // CompositeRecord uses field numbers 2 to 12. Field 1 and any number above 12 have no
            // slot and go to f_2.R. The boxed Double and Integer stay null rather than zero when
            // absent.
            case 5: {
                int endPos = f_2.S(parcel);
                TripleString triple = null;
                QuadField quad = null;
                byte[] bytes = null;
                ArrayList<LabeledInteger> arrayList = null;
                Double dbl = null;
                ArrayList<TransportBundle> bundles = null;
                OptionalRecord optRec = null;
                Integer intVal = null;
                StringPair pair = null;
                String str = null;
                ExtendedGroup extended = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            // Nested values go through the nested type's own CREATOR, so their
                            // inner layout is whatever that creator reads. The result is then cast
                            // to the expected class.
                            triple = (TripleString) f_2.k(parcel, type, TripleString.CREATOR);
                            break;
                        case 3:
                            quad = (QuadField) f_2.k(parcel, type, QuadField.CREATOR);
                            break;
                        case 4:
                            // Byte arrays, like strings, stay null rather than empty when their
                            // field is absent.
                            bytes = f_2.f(type, parcel);
                            break;
                        case 5:
                            // Both list fields pass the element type's CREATOR. The variable stays
                            // null when the field is absent, so callers cannot assume an empty
                            // list.
                            arrayList = f_2.p(parcel, type, LabeledInteger.CREATOR);
                            break;
                        case 6:
                            // Boxed, so a missing field gives null rather than 0.0.
                            dbl = f_2.G(type, parcel);
                            break;
                        case 7:
                            bundles = f_2.p(parcel, type, TransportBundle.CREATOR);
                            break;
                        case 8:
                            optRec = (OptionalRecord) f_2.k(parcel, type, OptionalRecord.CREATOR);
                            break;
                        case 9:
                            intVal = f_2.K(type, parcel);
                            break;
                        case 10:
                            pair = (StringPair) f_2.k(parcel, type, StringPair.CREATOR);
                            break;
                        case 11:
                            str = f_2.l(type, parcel);
                            break;
                        case 12:
                            extended = (ExtendedGroup) f_2.k(parcel, type, ExtendedGroup.CREATOR);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                // Constructor arguments follow field numbers 2 through 12 in order.
                return new CompositeRecord(triple, quad, bytes, arrayList, dbl, bundles, optRec, intVal, pair, str, extended);
            }
            // RichRecord numbers its fields from 1 to 8, unlike most multi-field cases here, which
            // start at 2. It holds three strings, a byte array and four nested records.
            case 6: {
                int endPos = f_2.S(parcel);
                String a = null;
                String b = null;
                byte[] data = null;
                BlobsWithNames blobs = null;
                FiveBlobs fiveBlobs = null;
                IndexedLabel indexed = null;
                GroupRecord group = null;
                String c = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 1:
                            a = f_2.l(type, parcel);
                            break;
                        case 2:
                            b = f_2.l(type, parcel);
                            break;
                        case 3:
                            data = f_2.f(type, parcel);
                            break;
                        case 4:
                            blobs = (BlobsWithNames) f_2.k(parcel, type, BlobsWithNames.CREATOR);
                            break;
                        case 5:
                            fiveBlobs = (FiveBlobs) f_2.k(parcel, type, FiveBlobs.CREATOR);
                            break;
                        case 6:
                            indexed = (IndexedLabel) f_2.k(parcel, type, IndexedLabel.CREATOR);
                            break;
                        case 7:
                            group = (GroupRecord) f_2.k(parcel, type, GroupRecord.CREATOR);
                            break;
                        case 8:
                            c = f_2.l(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                // The string from field 8 is passed last, after the nested records, so argument
                // order still matches field order 1 to 8.
                return new RichRecord(a, b, data, blobs, fiveBlobs, indexed, group, c);
            }
            // TransportBundle holds a string at field 2, bytes at 3 and a list at 4. The list's
            // element type, Transport, is the only record type here imported from another package.
            case 7: {
                int endPos = f_2.S(parcel);
                String s = null;
                byte[] data = null;
                ArrayList<Transport> transports = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            s = f_2.l(type, parcel);
                            break;
                        case 3:
                            data = f_2.f(type, parcel);
                            break;
                        case 4:
                            transports = f_2.p(parcel, type, Transport.CREATOR);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new TransportBundle(s, data, transports);
            }
            // LabeledInteger holds a string at field 2 and a boxed Integer at 3, which is null
            // when absent rather than 0.
            case 8: {
                int endPos = f_2.S(parcel);
                String s = null;
                Integer intVal = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            s = f_2.l(type, parcel);
                            break;
                        case 3:
                            intVal = f_2.K(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new LabeledInteger(s, intVal);
            }
            // ExtendedRecord uses fields 2 to 10 in constructor order, including a TransportBundle
            // list, nested StringPair and ExtendedGroup records, and a boxed Long at 10. All nine
            // stay null when absent.
            case 9: {
                int endPos = f_2.S(parcel);
                byte[] data = null;
                Double dbl = null;
                String s = null;
                ArrayList<TransportBundle> bundles = null;
                Integer intVal = null;
                StringPair pair = null;
                String s2 = null;
                ExtendedGroup extended = null;
                Long longVal = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            data = f_2.f(type, parcel);
                            break;
                        case 3:
                            dbl = f_2.G(type, parcel);
                            break;
                        case 4:
                            s = f_2.l(type, parcel);
                            break;
                        case 5:
                            bundles = f_2.p(parcel, type, TransportBundle.CREATOR);
                            break;
                        case 6:
                            intVal = f_2.K(type, parcel);
                            break;
                        case 7:
                            pair = (StringPair) f_2.k(parcel, type, StringPair.CREATOR);
                            break;
                        case 8:
                            s2 = f_2.l(type, parcel);
                            break;
                        case 9:
                            extended = (ExtendedGroup) f_2.k(parcel, type, ExtendedGroup.CREATOR);
                            break;
                        case 10:
                            // Boxed Long, null when field 10 is absent.
                            longVal = f_2.M(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new ExtendedRecord(data, dbl, s, bundles, intVal, pair, s2, extended, longVal);
            }
            // TripleString holds three strings at fields 2, 3 and 4, each null when absent.
            case 10: {
                int endPos = f_2.S(parcel);
                String a = null;
                String b = null;
                String c = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            a = f_2.l(type, parcel);
                            break;
                        case 3:
                            b = f_2.l(type, parcel);
                            break;
                        case 4:
                            c = f_2.l(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new TripleString(a, b, c);
            }
            // Kinds 11, 13, 14, 17 and 19 use no framed block: the record is one string read with
            // Parcel.readString and handed to the type's parse method.
            case 11: {
                // Read at the current position with no bound around it, so the string alone
                // decides how far the parcel advances.
                String str = parcel.readString();
                try {
                    return ParsedToken.parse(str);
                } catch (ParseFailure e) {
                    // The checked parse exception is wrapped in an unchecked RuntimeException
                    // because createFromParcel, as declared by Parcelable.Creator, cannot throw
                    // checked exceptions. A bad string therefore fails the whole unparcelling
                    // call.
                    throw new RuntimeException(e);
                }
            }
            case 12: {
                int endPos = f_2.S(parcel);
                byte[] data = null;
                String a = null;
                String b = null;
                String c = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            data = f_2.f(type, parcel);
                            break;
                        case 3:
                            a = f_2.l(type, parcel);
                            break;
                        case 4:
                            b = f_2.l(type, parcel);
                            break;
                        case 5:
                            c = f_2.l(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                // QuadField takes its three strings first and the byte array from field 2 last, so
                // argument order differs from field order.
                return new QuadField(a, b, c, data);
            }
            case 13: {
                String code = parcel.readString();
                try {
                    // This string kind is the only one that turns a null read into an empty string
                    // before parsing. Kinds 11, 14, 17 and 19 pass whatever readString returned
                    // straight to parse.
                    if (code == null) code = "";
                    return ParsedCode.parse(code);
                } catch (ConversionFailure e) {
                    throw new RuntimeException(e);
                }
            }
            case 14: {
                String str = parcel.readString();
                try {
                    return ParsedKey.parse(str);
                } catch (DecodeFailure e) {
                    throw new RuntimeException(e);
                }
            }
            // StringPair holds strings at fields 2 and 3, each null when absent.
            case 15: {
                int endPos = f_2.S(parcel);
                String a = null;
                String b = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            a = f_2.l(type, parcel);
                            break;
                        case 3:
                            b = f_2.l(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new StringPair(a, b);
            }
            // FlagRecord uses the same single-boolean layout as kind 1. It is also nested inside
            // ExtendedGroup at field 4.
            case 16: {
                int endPos = f_2.S(parcel);
                boolean flag = false;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    if ((char) type != 1) {
                        f_2.R(type, parcel);
                    } else {
                        flag = f_2.E(type, parcel);
                    }
                }
                f_2.r(endPos, parcel);
                return new FlagRecord(flag);
            }
            case 17: {
                String label = parcel.readString();
                try {
                    return ParsedLabel.parse(label);
                } catch (LookupFailure e) {
                    throw new RuntimeException(e);
                }
            }
            // ItemList holds one list at field 1. Its elements are ShortPair, which is kind 20 of
            // this class.
            case 18: {
                int endPos = f_2.S(parcel);
                ArrayList<ShortPair> items = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    if ((char) type != 1)
                    {
                        f_2.R(type, parcel);
                    } else
                    {
                        items = f_2.p(parcel, type, ShortPair.CREATOR);
                    }
                }
                f_2.r(endPos, parcel);
                return new ItemList(items);
            }
            case 19: {
                String rawRef = parcel.readString();
                try {
                    return ParsedRef.parse(rawRef);
                } catch (ResolveFailure e) {
                    throw new RuntimeException(e);
                }
            }
            // ShortPair holds an int at field 1 and two shorts at fields 2 and 3. Absent fields
            // stay 0, so an empty block yields ShortPair(0, 0, 0).
            case 20: {
                int endPos = f_2.S(parcel);
                int a = 0;
                short b = 0;
                short c = 0;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 1:
                            a = f_2.J(type, parcel);
                            break;
                        case 2:
                            // No helper call here returns a short. After this call the value is
                            // read as a whole int and narrowed.
                            f_2.W(parcel, type, 4);
                            // The cast keeps the low 16 bits: 70000 becomes 4464 and 40000 becomes
                            // -25536, so ints outside the short range change without any error.
                            b = (short) parcel.readInt();
                            break;
                        case 3:
                            f_2.W(parcel, type, 4);
                            c = (short) parcel.readInt();
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new ShortPair(a, b, c);
            }
            // GroupRecord holds four nested records at fields 1 to 4, each null when absent. They
            // are the types built by kinds 18, 24, 23 and 25.
            case 21: {
                int endPos = f_2.S(parcel);
                ItemList list = null;
                ByteSlicePair pair = null;
                ToggleValue toggle = null;
                FlaggedBytes flagged = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 1:
                            list = (ItemList) f_2.k(parcel, type, ItemList.CREATOR);
                            break;
                        case 2:
                            pair = (ByteSlicePair) f_2.k(parcel, type, ByteSlicePair.CREATOR);
                            break;
                        case 3:
                            toggle = (ToggleValue) f_2.k(parcel, type, ToggleValue.CREATOR);
                            break;
                        case 4:
                            flagged = (FlaggedBytes) f_2.k(parcel, type, FlaggedBytes.CREATOR);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new GroupRecord(list, pair, toggle, flagged);
            }
            // ExtendedGroup nests ten records. Six of them, FlagRecord, LongValue, FlagValue,
            // TextValue, EnabledFlag and ByteChunks, are types this class also builds under kinds
            // 16, 0, 1, 3, 2 and 4.
            case 22: {
                int endPos = f_2.S(parcel);
                PrimaryPayload primary = null;
                AuxPayload aux = null;
                FlagRecord flagRecord = null;
                TimedPayload timed = null;
                LongValue longVal = null;
                FlagValue flagVal = null;
                ScopedPayload scoped = null;
                TextValue textVal = null;
                EnabledFlag enabled = null;
                ByteChunks byteChunks = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            primary = (PrimaryPayload) f_2.k(parcel, type, PrimaryPayload.CREATOR);
                            break;
                        case 3:
                            aux = (AuxPayload) f_2.k(parcel, type, AuxPayload.CREATOR);
                            break;
                        case 4:
                            flagRecord = (FlagRecord) f_2.k(parcel, type, FlagRecord.CREATOR);
                            break;
                        case 5:
                            timed = (TimedPayload) f_2.k(parcel, type, TimedPayload.CREATOR);
                            break;
                        case 6:
                            longVal = (LongValue) f_2.k(parcel, type, LongValue.CREATOR);
                            break;
                        case 7:
                            flagVal = (FlagValue) f_2.k(parcel, type, FlagValue.CREATOR);
                            break;
                        case 8:
                            scoped = (ScopedPayload) f_2.k(parcel, type, ScopedPayload.CREATOR);
                            break;
                        case 9:
                            textVal = (TextValue) f_2.k(parcel, type, TextValue.CREATOR);
                            break;
                        case 10:
                            enabled = (EnabledFlag) f_2.k(parcel, type, EnabledFlag.CREATOR);
                            break;
                        case 11:
                            byteChunks = (ByteChunks) f_2.k(parcel, type, ByteChunks.CREATOR);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                // Arguments follow field order 2 to 11.
                return new ExtendedGroup(primary, aux, flagRecord, timed, longVal, flagVal, scoped, textVal, enabled, byteChunks);
            }
            // ToggleValue uses the same single-boolean layout as kind 1.
            case 23: {
                int endPos = f_2.S(parcel);
                boolean flag = false;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    if ((char) type != 1) {
                        f_2.R(type, parcel);
                    } else {
                        flag = f_2.E(type, parcel);
                    }
                }
                f_2.r(endPos, parcel);
                return new ToggleValue(flag);
            }
            // ByteSlicePair holds byte arrays at fields 1 and 2, each null when absent.
            case 24: {
                int endPos = f_2.S(parcel);
                byte[] a = null;
                byte[] b = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 1:
                            a = f_2.f(type, parcel);
                            break;
                        case 2:
                            b = f_2.f(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new ByteSlicePair(a, b);
            }
            // FlaggedBytes holds a boolean at field 1 and bytes at field 2.
            case 25: {
                int endPos = f_2.S(parcel);
                byte[] data = null;
                boolean flag = false;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 1:
                            flag = f_2.E(type, parcel);
                            break;
                        case 2:
                            data = f_2.f(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                // The constructor takes the bytes first and the flag second, the reverse of their
                // field numbers.
                return new FlaggedBytes(data, flag);
            }
            // FiveBlobs holds five byte arrays at fields 2 to 6, passed to the constructor in that
            // order, each null when absent.
            case 26: {
                int endPos = f_2.S(parcel);
                byte[] s0 = null, s1 = null, s2b = null, s3 = null, s4 = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            s0 = f_2.f(type, parcel);
                            break;
                        case 3:
                            s1 = f_2.f(type, parcel);
                            break;
                        case 4:
                            s2b = f_2.f(type, parcel);
                            break;
                        case 5:
                            s3 = f_2.f(type, parcel);
                            break;
                        case 6:
                            s4 = f_2.f(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new FiveBlobs(s0, s1, s2b, s3, s4);
            }
            // BlobsWithNames holds three byte arrays at fields 2 to 4 and a String array at 5.
            case 27: {
                int endPos = f_2.S(parcel);
                byte[] a = null;
                byte[] b = null;
                byte[] c = null;
                String[] names = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            a = f_2.f(type, parcel);
                            break;
                        case 3:
                            b = f_2.f(type, parcel);
                            break;
                        case 4:
                            c = f_2.f(type, parcel);
                            break;
                        case 5:
                            // names stays null when field 5 is absent.
                            names = f_2.m(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new BlobsWithNames(a, b, c, names);
            }
            // IndexedLabel holds an int, a string and an int at fields 2, 3 and 4. The ints stay 0
            // when absent.
            case 28: {
                int endPos = f_2.S(parcel);
                int a = 0;
                String s = null;
                int b = 0;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            // Fields 2 and 4 are both plain ints. Swapping their numbers would
                            // swap a and b in the result with nothing to catch it.
                            a = f_2.J(type, parcel);
                            break;
                        case 3:
                            s = f_2.l(type, parcel);
                            break;
                        case 4:
                            b = f_2.J(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new IndexedLabel(a, s, b);
            }
            // OptionalRecord is reached for kind 29 or any other unmatched kind. It holds three
            // strings and a boxed Boolean at field 3, which stays null when absent, so a missing
            // flag can be told apart from false.
            default: {
                int endPos = f_2.S(parcel);
                String s1 = null;
                Boolean bool = null;
                String s2 = null;
                String s3 = null;

                while (parcel.dataPosition() < endPos) {
                    int type = parcel.readInt();
                    switch ((char) type) {
                        case 2:
                            s1 = f_2.l(type, parcel);
                            break;
                        case 3:
                            bool = f_2.F(type, parcel);
                            break;
                        case 4:
                            s2 = f_2.l(type, parcel);
                            break;
                        case 5:
                            s3 = f_2.l(type, parcel);
                            break;
                        default:
                            f_2.R(type, parcel);
                            break;
                    }
                }
                f_2.r(endPos, parcel);
                return new OptionalRecord(s1, bool, s2, s3);
            }
        }
    }

    /**
     * Accepts any int without a range check. Out-of-range values simply select OptionalRecord in
     * both methods.
     */
    public MultiParcelCreator(int kind)
    {
        this.kind = kind;
    }
}
