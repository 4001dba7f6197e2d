/*
 * Acts as a multi-role object whose behaviour depends on what its value field holds: the
 * constructors fix kind and value, and every method casts value to the type it needs. The static
 * path parser turns text made of command letters and numbers into command objects, using a
 * builder's value as a float scratch buffer. addEntry and buildMap collect key/value pairs and
 * turn them into a sorted im. bindServiceSafely and unbindSafely share one ConcurrentHashMap of
 * tracked connections, mergeRecords keeps per-pointer state between calls, updateState swaps
 * states in a compare-and-set loop, and e() retries plans until a response arrives.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

import app.brirorel.BriroRelApp;
import app.brirorel.MainActivity;
import app.brirorel.R;

import java.io.IOException;
import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * An instance only supports the methods that match the object it was created with; calling any
 * other method fails with a ClassCastException at the cast of value. The many interface methods
 * that return this let the object stand in where chained builder calls are expected, without
 * changing anything.
 */
public final class MapperBuilder implements t53, vt0, dc0, dr1, o4, tr2, ee4, dn2, zf1 {
    public static volatile MapperBuilder instance;
    public static final Object lock = new Object();
    /**
     * Set once by the constructors: the byte constructor uses 14 to start with a null value and
     * any other number to start with a fresh p15, the Object constructor always uses 22, and
     * toString delegates to value only for 9.
     */
    public final byte kind;
    /**
     * Holds a different type depending on which methods the instance is used with, for example a
     * float[] for parsePathData, an ArrayList for addEntry and buildMap, or a ConcurrentHashMap
     * for the service binding methods.
     */
    public Object value;

    /**
     * Any kind other than 14 gets a new p15, which is what addNode, removeNode and toString with
     * kind 9 expect.
     */
    public MapperBuilder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                value = null;
                return;
            default:
                value = new p15(jg3.h);
                return;
        }
    }

    /**
     * Precondition: builder.value is a float[] of length at least 1, reused as a growable scratch
     * buffer for every command's parameters. The result lists command objects in input order; an
     * empty or all-whitespace string gives an empty list, and an unsupported letter throws
     * IllegalArgumentException.
     */
    public static ArrayList parsePathData(MapperBuilder builder, String s) {
        ArrayList commands = new ArrayList<>();
        // Calling getClass makes a null builder fail at once with a NullPointerException.
        builder.getClass();
        int length = s.length();
        int i;
        // trim leading and trailing whitespace
        for (i = 0; i < length && s.charAt(i) <= ' '; i++) {}
        for (; length > i && s.charAt(length - 1) <= ' '; length--) {}
        // Number of parameters read into the scratch buffer for the current command.
        int count = 0;
        while (i < length) {
            int next;
            char c;
            // look for the next command letter; 'e' belongs to a number's exponent
            while (true) {
                next = i + 1;
                c = s.charAt(i);
                // OR-ing with 0x20 folds upper-case ASCII letters to lower case, and (lower - 122)
                // * (lower - 97) is zero or negative only for 97 to 122, i.e. 'a' to 'z'. For
                // example 'M' (77) becomes 109 and gives (109-122)*(109-97) = -156, so the scan
                // stops there, while '5' (53) gives (-69)*(-44) = 3036 and is skipped.
                int lower = c | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // A trailing run with no command letter ends parsing: c becomes the NUL marker and
                // the outer loop moves past the end.
                if (next >= length) {
                    c = '\0';
                    break;
                }
                i = next;
            }
            if (c != '\0') {
                int lower = c | 0x20;
                // Only z takes no parameters; for it next stays one past the letter and count
                // keeps its old value, which the Z/z case never reads.
                if (lower != 122) {
                    for (; next < length && s.charAt(next) <= ' '; next++) {}
                    boolean isArc = lower == 97;
                    count = 0;
                    readParams:
                    while (true) {
                        long parsedFloat;
                        // the arc flags may be written as single digits without separators
                        if (isArc && 3 <= count && count < 5) {
                            // For the fourth and fifth arc parameters (indices 3 and 4) the read
                            // is limited to one character, so two flags written together as "11"
                            // are read as 1 and 1.
                            parsedFloat = d11.G(s, next, Math.min(next + 1, length));
                        } else {
                            parsedFloat = d11.G(s, next, length);
                        }
                        // d11.G packs its result: the high 32 bits are the index after the number
                        // and the low 32 bits are the float's bit pattern, with NaN meaning no
                        // number was found at that position.
                        next = (int) (parsedFloat >>> 32);
                        float nextFloat = Float.intBitsToFloat((int) (parsedFloat & 0xffffffffL));
                        if (!Float.isNaN(nextFloat)) {
                            float[] params = (float[]) builder.value;
                            int newCount = count + 1;
                            params[count] = nextFloat;
                            // The buffer grows as soon as it becomes full, so the next write at
                            // index count always fits; for example a length-4 buffer becomes
                            // length 8 when the fourth value arrives (newCount 4).
                            if (newCount >= params.length) {
                                System.arraycopy(params, 0, builder.value = new float[newCount << 1], 0, params.length);
                            }
                            count = newCount;
                        }
                        // Commas and whitespace between numbers are skipped; parameter reading
                        // ends at the end of input or at the first position where no number could
                        // be read, leaving next at the following command letter.
                        while (true) {
                            if (next < length) {
                                if (s.charAt(next) <= ' ' || s.charAt(next) == ',') {
                                    next++;
                                    continue;
                                }
                                if (!Float.isNaN(nextFloat)) {
                                    break;
                                }
                            }
                            break readParams;
                        }
                    }
                }
                // Parameters are taken in fixed-size groups per command (7 for arcs, 6 for cubic
                // curves, 4 for Q/S, 2 for L/M/T, 1 for H/V), and a trailing incomplete group is
                // dropped; for example "L 1 2 3" gives count 3, last 1, and one line to (1, 2).
                float[] params = (float[]) builder.value;
                switch (c) {
                    case 'A': {
                        int last = count - 7;
                        for (int j = 0; j <= last; j += 7) {
                            float radiusX = params[j];
                            float radiusY = params[j + 1];
                            float rotation = params[j + 2];
                            // Any non-zero flag counts as true; because Float.compare treats -0.0
                            // as different from 0.0, a flag written as -0 is also true.
                            boolean largeArc = (Float.compare(params[j + 3], 0.0f) != 0);
                            boolean sweep = (Float.compare(params[j + 4], 0.0f) != 0);
                            float x = params[j + 5];
                            float y = params[j + 6];
                            ps3 ps = new ps3(3);
                            ps.c = radiusX;
                            ps.d = radiusY;
                            ps.e = rotation;
                            ps.f = largeArc;
                            ps.g = sweep;
                            ps.h = x;
                            ps.i = y;
                            // The fence keeps the field writes above from being reordered after
                            // the store that adds the object to the list; every command object
                            // that is filled in field by field is published this way.
                            VarHandle.storeStoreFence();
                            commands.add(ps);
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int j = 0; j <= last; j += 6) {
                            float x1 = params[j];
                            float y1 = params[j + 1];
                            float x2 = params[j + 2];
                            float y2 = params[j + 3];
                            float x3 = params[j + 4];
                            float y3 = params[j + 5];
                            commands.add(new rs3(x1, y1, x2, y2, x3, y3));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int j = 0; j <= last; ++j) {
                            float x = params[j];
                            commands.add(new ss3(x));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            float x = params[j];
                            float y = params[j + 1];
                            commands.add(new ts3(x, y));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // An M with no complete pair adds nothing; only the first pair becomes the
                        // move command.
                        if (last >= 0) {
                            float x = params[0];
                            float y = params[1];
                            commands.add(new us3(x, y));
                            // further coordinate pairs are implicit line-to commands
                            for (int j = 2; j <= last; j += 2) {
                                float lineX = params[j];
                                float lineY = params[j + 1];
                                commands.add(new ts3(lineX, lineY));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            float x1 = params[j];
                            float y1 = params[j + 1];
                            float x2 = params[j + 2];
                            float y2 = params[j + 3];
                            vs3 vs = new vs3(1);
                            vs.c = x1;
                            vs.d = y1;
                            vs.e = x2;
                            vs.f = y2;
                            VarHandle.storeStoreFence();
                            commands.add(vs);
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            float x1 = params[j];
                            float y1 = params[j + 1];
                            float x2 = params[j + 2];
                            float y2 = params[j + 3];
                            commands.add(new ws3(x1, y1, x2, y2));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            float x = params[j];
                            float y = params[j + 1];
                            xs3 xs = new xs3(1);
                            xs.c = x;
                            xs.d = y;
                            VarHandle.storeStoreFence();
                            commands.add(xs);
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int j = 0; j <= last; ++j) {
                            float y = params[j];
                            commands.add(new ht3(y));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z':
                        // Both close-path letters add the single shared qs3.c object rather than a
                        // new instance.
                        commands.add(qs3.c);
                        break;
                    case 'a': {
                        int last = count - 7;
                        for (int j = 0; j <= last; j += 7) {
                            float radiusX = params[j];
                            float radiusY = params[j + 1];
                            float rotation = params[j + 2];
                            boolean largeArc = (Float.compare(params[j + 3], 0.0f) != 0);
                            boolean sweep = (Float.compare(params[j + 4], 0.0f) != 0);
                            float dx = params[j + 5];
                            float dy = params[j + 6];
                            ys3 ys = new ys3(3);
                            ys.c = radiusX;
                            ys.d = radiusY;
                            ys.e = rotation;
                            ys.f = largeArc;
                            ys.g = sweep;
                            ys.h = dx;
                            ys.i = dy;
                            VarHandle.storeStoreFence();
                            commands.add(ys);
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int j = 0; j <= last; j += 6) {
                            float dx1 = params[j];
                            float dy1 = params[j + 1];
                            float dx2 = params[j + 2];
                            float dy2 = params[j + 3];
                            float dx3 = params[j + 4];
                            float dy3 = params[j + 5];
                            commands.add(new zs3(dx1, dy1, dx2, dy2, dx3, dy3));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int j = 0; j <= last; ++j) {
                            float x = params[j];
                            commands.add(new at3(x));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            float x = params[j];
                            float y = params[j + 1];
                            commands.add(new bt3(x, y));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            float x = params[0];
                            float y = params[1];
                            ct3 ct = new ct3(3);
                            ct.c = x;
                            ct.d = y;
                            VarHandle.storeStoreFence();
                            commands.add(ct);
                            // further coordinate pairs are implicit relative line-to commands
                            for (int j = 2; j <= last; j += 2) {
                                float lineX = params[j];
                                float lineY = params[j + 1];
                                commands.add(new bt3(lineX, lineY));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            float dx1 = params[j];
                            float dy1 = params[j + 1];
                            float dx2 = params[j + 2];
                            float dy2 = params[j + 3];
                            dt3 dt = new dt3(1);
                            dt.c = dx1;
                            dt.d = dy1;
                            dt.e = dx2;
                            dt.f = dy2;
                            VarHandle.storeStoreFence();
                            commands.add(dt);
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int j = 0; j <= last; j += 4) {
                            float dx1 = params[j];
                            float dy1 = params[j + 1];
                            float dx2 = params[j + 2];
                            float dy2 = params[j + 3];
                            commands.add(new et3(dx1, dy1, dx2, dy2));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int j = 0; j <= last; j += 2) {
                            float dx = params[j];
                            float dy = params[j + 1];
                            ft3 ft = new ft3(1);
                            ft.c = dx;
                            ft.d = dy;
                            VarHandle.storeStoreFence();
                            commands.add(ft);
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int j = 0; j <= last; ++j) {
                            float y = params[j];
                            commands.add(new gt3(y));
                        }
                        break;
                    }
                    default: {
                        // Letters that have no case here, such as 'b' or 'x', reach this branch
                        // and abort the whole parse.
                        String s1 = "Unknown command for: ";
                        throw new IllegalArgumentException(s1 + c);
                    }
                }
                // Scanning resumes at the first character that was not consumed as a parameter.
                i = next;
            } else {
                // Here next is past the end of the trimmed text, so the outer loop stops.
                i = next;
            }
        }
        return commands;
    }

    @Override
    public final dr1 A() {
        // The dr1 methods ignore their arguments and return this, so a chain of calls through them
        // leaves the instance unchanged; those that call getClass on an argument still reject null
        // with a NullPointerException.
        return this;
    }

    @Override
    public final dr1 B() {
        return this;
    }

    @Override
    public final boolean C(z43 z) {
        if (z == ((f4) this.value).n) {
            return false;
        }
        e53 v = ((h75) z).v;
        return false;
    }

    @Override
    public final dr1 D() {
        return this;
    }

    /**
     * kp must report I() as true; when it does not, z12.b receives the message first, and the node
     * is then added to the p15 held in value.
     */
    public final void addNode(kp2 kp) {
        if (!kp.I()) {
            z12.b("DepthSortedSet.add called on an unattached node");
        }
        ((p15) value).add(kp);
    }

    /**
     * value must be a LinkedHashMap from start version to a TreeMap of end version to migration.
     * This method always files the migration under 1 then 2, creating the inner map on first use,
     * and a second call replaces the earlier migration after logging both objects.
     */
    public final void addMigration(k73 migration) {
        migration.getClass();
        Integer startVersion = 1;
        Integer endVersion = 2;
        LinkedHashMap migrations = (LinkedHashMap) value;
        Object o = migrations.get(startVersion);
        if (o == null) {
            o = new TreeMap<>();
            migrations.put(startVersion, o);
        }
        TreeMap treeMap = (TreeMap) o;
        if (treeMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(endVersion) + " with " + migration);
        }
        treeMap.put(endVersion, migration);
    }

    /**
     * value must be the BriroRelApp instance. The returned zh3 is only built here and not posted;
     * showNotification is the method that posts. The content PendingIntent opens MainActivity with
     * request code 0.
     */
    public final zh3 buildNotification(String s) {
        BriroRelApp app;
        zh3 zh = new zh3(app = (BriroRelApp) value, s);
        zh.o.icon = R.drawable.ic_ghost;
        zh.d(8);
        zh.g = PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class), 67108864);
        return zh;
    }

    /**
     * value holds alternating key and value entries as filled by addEntry. A single pair with a
     * non-null key is wrapped as it is; otherwise keys with an empty b are nulled, the array is
     * ordered with im.c through h02.a, and the pairs are then compacted.
     */
    public final im buildMap() {
        ArrayList entries = (ArrayList) value;
        if (entries.size() == 2 && entries.get(0) != null) {
            Object ordering = im.c;
            Object[] os = entries.toArray();
            return new im(os);
        } else {
            Object[] temp = entries.toArray();
            Comparator ordering = im.c;
            // entries with an empty key are dropped
            for (int i = 0; i < temp.length; i += 2) {
                t52 t = (t52) temp[i];
                if (t != null && t.b.isEmpty()) {
                    temp[i] = null;
                }
            }
            // addEntry always adds elements in twos, so an odd count can only come from filling
            // value some other way; it is passed to c.t and null is returned.
            boolean b = temp.length % 2 == 0;
            Comparator comparator = im.c;
            if ((b)) {
                if (temp.length == 0) {
                    return new im(temp);
                }
                Object[] objects = new Object[temp.length];
                System.arraycopy(temp, 0, objects, 0, temp.length);
                // h02.a receives a copy of temp, the range, temp itself and the comparator; the
                // compaction below relies on temp coming back ordered so that equal keys are
                // adjacent.
                h02.a(objects, 0, temp.length, temp, comparator);
                // compact the sorted pairs; a later duplicate key replaces the earlier one
                int j = 0;
                Object prev = null;
                for (int i = 0; i < temp.length; i += 2) {
                    Object key = temp[i];
                    // This local shadows the value field for the rest of the loop.
                    Object value = temp[i + 1];
                    if (key != null) {
                        // A key that compares equal to the last kept key steps j back one pair, so
                        // the later pair overwrites it; for example the sorted [k1,v1,k1,v2,k2,v3]
                        // takes j to 2, back to 0 and to 2 again with v2, then to 4, giving
                        // [k1,v2,k2,v3].
                        if (prev != null && comparator.compare(key, prev) == 0) {
                            j -= 2;
                        }
                        if (value != null) {
                            int valueIndex = j + 1;
                            temp[j] = key;
                            j += 2;
                            temp[valueIndex] = value;
                            prev = key;
                        } else {
                            // A null value drops its own pair and clears prev; after a duplicate
                            // step-back it also removes the earlier pair, so [k1,v1,k1,null] ends
                            // with j at 0 and an empty array.
                            prev = null;
                        }
                    }
                }
                // The array is trimmed to the j slots actually filled, so no leftover slots reach
                // im.
                if (temp.length != j) {
                    Object[] defens = new Object[j];
                    System.arraycopy(temp, 0, defens, 0, j);
                    temp = defens;
                }
                return new im(temp);
            }
            else {
                c.t("You must provide an even number of key/value pair arguments.");
                return null;
            }
        }
    }

    /**
     * Passes the four floats and the int unchanged to f on the g50 returned by n() of the bi in
     * value.
     */
    public final void drawRoundRect(float f, float f1, float f2, float f3, int i) {
        ((bi) this.value).n().f(f, f1, f2, f3, i);
    }

    @Override
    public final cc0 J(mc0 mc) {
        mc.getClass();
        fq3 m = (fq3) this.value;
        fo1 fo = mc.g();
        fo.getClass();
        ArrayList<bq3> values = (ArrayList<bq3>) cr2.t(m, fo);
        for (bq3 bq : values) {
            if (bq instanceof f10) {
                cc0 cc = ((f10) bq).v.J(mc);
                if (cc != null) {
                    return cc;
                }
            }
        }
        return null;
    }

    /**
     * Both the t and q chains of the od2 in value are replaced by what their q(modifiers) calls
     * return; the casts assume those calls return the same types again.
     */
    public final void applyModifiers(x23 ... modifiers) {
        od2 mapper = (od2) (this.value);
        mapper.t = (l31) mapper.t.q(modifiers);
        mapper.q = (zs4) mapper.q.q(modifiers);
    }

    /**
     * Each tag's m bits are cleared from the w mask of the current q, which is read again on every
     * pass so removals accumulate. A new zs4 is made only when the mask changes: w 0b0111 with m
     * 0b0010 gives 0b0101 and a new object, while a tag whose bits are already clear keeps the
     * same instance.
     */
    public final void removeModifiers(bt4... tags) {
        for (bt4 t : tags) {
            final od2 mapper = (od2) this.value;
            zs4 base = mapper.q;
            int curF = ~t.m & base.w;
            if (curF != base.w) {
                base = new zs4(base, base.l, curF);
            }
            mapper.q = base;
        }
    }

    /**
     * Reads the current value of the o35 without changing it; updateState is the method that
     * writes it.
     */
    public final j35 getState() {
        return (j35) ((o35) value).getValue();
    }

    /**
     * agent.r() packs two floats, the first in the high 32 bits and the second in the low 32 bits.
     * The sums f + f2 and f1 + f3 are subtracted from them, the results are repacked and stored
     * with D, and then g.g(f, f1) is applied. For example, r() of (100, 50) with arguments 10, 5,
     * 20 and 15 stores (70, 30).
     */
    public final void setBounds(float f, float f1, float f2, float f3) {
        bi agent = (bi) this.value;
        g50 g = agent.n();
        float left = Float.intBitsToFloat((int) (agent.r() >> 32)) - (f + f2);
        float top = Float.intBitsToFloat((int) (agent.r() & 4294967295L)) - (f1 + f3);
        int leftBits = Float.floatToRawIntBits(left);
        int topBits = Float.floatToRawIntBits(top);
        // The mask keeps a negative low int from sign-extending over the high half.
        long l = (((long) leftBits) << 32) | (topBits & 4294967295L);
        boolean bl = (Float.intBitsToFloat((int) (l >> 32)) >= (float) 0);
        boolean v = Float.intBitsToFloat((int) (l & 4294967295L)) >= (float) 0;
        // If either value is below zero, the message goes to y12.a before the store; -0.0 compares
        // as >= 0 and passes.
        if (!(bl && v)) {
            String s = "Width and height must be greater than or equal to zero";
            y12.a(s);
        }
        agent.D(l);
        g.g(f, f1);
    }

    /**
     * The failure is wrapped by no2.z and handed to c50.i only while u() is an nh3; calls made in
     * any other state are ignored.
     */
    public final void resumeWithFailure(Object o) {
        ft1 ft = (ft1) o;
        ft.getClass();
        c50 m = (c50) value;
        if (m.u() instanceof nh3) {
            m.i(no2.z(ft));
        }
    }

    /**
     * Uses the same nh3 guard as resumeWithFailure, but passes the ht1 to i unchanged.
     */
    public final void resumeWithResult(Object o) {
        ht1 result = (ht1) o;
        result.getClass();
        c50 continuation = (c50) this.value;
        if (continuation.u() instanceof nh3) {
            continuation.i(result);
        }
    }

    public final void showNotification(int id, Notification notification) {
        // rf4.h checks the notification permission for the app held in value; any non-zero result
        // drops the notification without any notice.
        int permission = rf4.h((BriroRelApp) value, "android.permission.POST_NOTIFICATIONS");
        if (permission != 0) return;

        gi3 gi = gi3.a((BriroRelApp) this.value);
        BaseBundle extras = notification.extras;
        // Without the side-channel flag in extras, the notification is posted directly through
        // gi.b with a null tag and the given id.
        if (extras == null || !extras.getBoolean("android.support.useSideChannel")) {
            gi.b.notify(null, id, notification);
            return;
        }
        String packageName = gi.a.getPackageName();
        ci3 task = new ci3();
        task.a = packageName;
        task.b = id;
        task.c = notification;
        VarHandle.storeStoreFence();
        // The shared fi3 in gi3.g is created lazily under the gi3.f lock, so concurrent callers
        // all enqueue to one instance; the ci3 task carries the package, id and notification as
        // message 0.
        synchronized (gi3.f) {
            fi3 sideChannel = gi3.g;
            if (sideChannel == null) {
                Context applicationContext = gi.a.getApplicationContext();
                sideChannel = new fi3(applicationContext);
                gi3.g = sideChannel;
            }

            sideChannel.b.obtainMessage(0, task).sendToTarget();
        }
        // Once the task is queued, any directly posted notification with this id is cancelled.
        gi.b.cancel(null, id);
    }

    /**
     * value is an m03 from pointer id to the last recorded fx3, and it persists across calls, so
     * records must be merged in event order. Each hx3 in n.b becomes an ex3 keyed by its id in a
     * new m03, holding the previous uptime, position and pressed state beside the current ones;
     * the result is an n22 of kind 28 holding those changes and n.
     */
    public final n22 mergeRecords(gx3 n, f9 f) {
    m03 m = ((m03) this.value);
    ArrayList b = (ArrayList) n.b;
    int size = b.size();
    m03 changes = new m03(size);
    int count = b.size();
    for (int i = 0; i < count; i++) {
        hx3 hx = (hx3) b.get(i);
        long pointerId = hx.a;
        long eventUptime = hx.b;
        fx3 fx = (fx3) m.a(pointerId);
        long previousUptime;
        long previousPosition;
        boolean previousDown;
        // A pointer seen for the first time reports its current position and uptime as its
        // previous values and was not down, so its previous and current positions are equal.
        if (fx == null) {
            previousPosition = hx.d;
            previousUptime = eventUptime;
            previousDown = false;
        } else {
            previousUptime = fx.a;
            previousDown = fx.c;
            // The stored position is hx.c from the earlier record and goes through f.G before use,
            // unlike the first-seen case, which uses hx.d directly.
            previousPosition = f.G(fx.b);
        }
        long id = hx.a;
        long uptime = hx.b;
        long position = hx.d;
        boolean down = hx.e;
        float pressure = hx.f;
        byte type = hx.g;
        ArrayList historical = hx.i;
        long scrollDelta = hx.j;
        float scaleFactor = hx.k;
        long panOffset = hx.l;
        long originalPosition = hx.m;
        changes.c(id, new ex3(id, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, false, type, historical, scrollDelta, scaleFactor, panOffset, originalPosition));
        boolean isDown = hx.e;
        // remember pressed pointers for the next event, forget released ones
        if (isDown) {
            long screenPosition = hx.c;
            fx3 data = new fx3();
            data.a = eventUptime;
            data.b = screenPosition;
            data.c = isDown;
            VarHandle.storeStoreFence();
            m.c(pointerId, data);
        } else {
            m.d(pointerId);
        }
    }
    n22 result = new n22((byte) 28);
    result.m = changes;
    result.n = n;
    VarHandle.storeStoreFence();
    return result;
    }

   /**
    * A pair is appended only when the key is non-null with a non-empty b and the value is
    * non-null; both go in together, so value keeps an even size when filled only here, which
    * buildMap checks.
    */
   public final void addEntry(t52 t, Serializable serializable) {
   ArrayList builder = (ArrayList) value;
   if (t != null && !t.b.isEmpty() && serializable != null) {
      builder.add(t);
      builder.add(serializable);
   }
   }

    /**
     * Applies the same attachment check as addNode and returns what remove on the p15 reports.
     */
    public final boolean removeNode(kp2 kp) {
        if (!kp.I()) {
            z12.b("DepthSortedSet.remove called on an unattached node");
        }
        return ((p15) this.value).remove(kp);
    }

    /**
     * l packs a point, x in the high and y in the low 32 bits. g.c(f) runs between g.g(x, y) and
     * g.g(-x, -y), the same g call that translate() makes, so the order of the three calls
     * matters.
     */
    public final void transformRotate(float f, long l) {
        g50 g = ((bi) value).n();
        int xBits = (int) (l >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (l & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(yBits);
        g.g(x, y);
        g.c(f);
        g.g(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * Unpacks the point from l the same way as transformRotate and wraps g.b(f, f1) in the same
     * pair of g.g calls.
     */
    public final void transformTranslate(float f, float f1, long l) {
        g50 g = ((bi) this.value).n();
        int xBits = (int) (l >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (l & 4294967295L);
        float y = Float.intBitsToFloat(yBits);
        g.g(x, y);
        g.b(f, f1);
        g.g(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * Moves the position of the ByteBuffer in value forward by i; a negative i goes to nt1.h with
     * the message instead, and a target position past the limit makes Buffer.position throw
     * IllegalArgumentException. The cast to Buffer binds the call to Buffer.position(int) rather
     * than the ByteBuffer override that only newer Java versions have.
     */
    public final void skipBytes(int i) {
        if (i >= 0) {
            ByteBuffer buffer = (ByteBuffer) this.value;
            ((Buffer) buffer).position(buffer.position() + i);
        } else {
            nt1.h(ys2.j("Cannot skip negative amount: ", i));
        }
    }

    /**
     * Passes the two floats to g on the g50 returned by n() of the bi in value.
     */
    public final void translate(float f, float f1) {
        ((bi) this.value).n().g(f, f1);
    }

    /**
     * Runs a compare-and-set loop on the o35 in value: each pass reads the current state, decides
     * what should replace it, and repeats until m.h(o, current) returns true. The result is the
     * state that was written.
     */
    public final j35 updateState(j35 j) {
        j.getClass();
        o35 m = (o35) value;
        Object o;
        j35 current;
        do {
            o = m.getValue();
            current = (j35) o;
            // A t74 state, or one equal to xy5.b, is always replaced by j.
            if (!(current instanceof t74) && !r62.l(current, xy5.b)) {
                if (!(current instanceof vw0)) {
                    if (!(current instanceof li1)) {
                        if (current instanceof mg3) {
                            c.r("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                            // An mg3 state and any unlisted state type end the method with null
                            // after the respective call.
                            return null;
                        }
                        nt1.b();
                        return null;
                    }
                    // keep the current state
                    continue;
                }
                // only replace data with a newer version
                if (j.a <= ((vw0) current).a) {
                    // In a do-while, continue jumps to the loop test, so keeping the state still
                    // needs m.h(o, current) to succeed with the unchanged value; for example a
                    // current version 3 with j.a 3 keeps 3, while j.a 4 replaces it.
                    continue;
                }
            }
            current = j;
        } while (!m.h(o, current));
        return current;
    }

    @Override
    public final dr1 a(i31 i) {
        i.getClass();
        return this;
    }

    public final void unbindSafely(Context context, ServiceConnection connection) {
        // value is the ConcurrentHashMap that bindServiceSafely fills. A tracked non-tj6
        // connection is unbound through the object stored for it, and its entry is removed in the
        // finally block even if the unbind throws something not caught; tj6 or untracked
        // connections are unbound directly.
        ConcurrentHashMap map = (ConcurrentHashMap) value;
        if (connection instanceof tj6 == false && map.containsKey(connection)) {
            try {
                ServiceConnection tracked = (ServiceConnection) map.get(connection);
                try {
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } finally {
                map.remove(connection);
            }
        } else {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }
        }
    }

    @Override
    public final void b() {  }

    /**
     * Creates the od2's slot array with lh0.n entries and the slot at index vy3.z(i) on first use,
     * then hands the slot to consumer, so later calls that map to the same index get the same sa3.
     */
    public final void getOrCreateSlot(int i, Consumer consumer) {
       lh0 holder = ((od2) value).o;
       sa3[] slots = holder.m;
       if (slots == null) {
          slots = new sa3[lh0.n];
          holder.m = slots;
       }

       sa3 slot = slots[vy3.z(i)];
       if (slot == null) {
          // holder.m is read again here; it is the array assigned above when it was null.
          sa3[] current = holder.m;
          int index = vy3.z(i);
          slot = new sa3();
          current[index] = slot;
       }

       consumer.accept(slot);
    }

    @Override
    public final er1 build() {
        return (me1) this.value;
    }

    @Override
    public final void c(z43 z, boolean flag) {
        if (z instanceof h75) {
            ((h75) z).u.j().c(false);
        }
    }

    /**
     * Returns whether the bind call succeeded and keeps the connections map in step with it: a
     * non-tj6 connection stays registered only when bindService returns true.
     */
    public final boolean bindServiceSafely(Context context, String s, Intent intent, ServiceConnection connection) {
        ConcurrentHashMap connections = (ConcurrentHashMap) value;
        boolean bound = false;

        ComponentName component;
        // An intent without an explicit component skips the stopped-package check, and a package
        // that cannot be found also lets binding go ahead.
        if ((component = intent.getComponent()) != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                int flags = fe6.a(context)
                   .a
                   .getPackageManager()
                   .getApplicationInfo(packageName, 0)
                   .flags;
                // the target package is in the stopped state
                if ((flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // name not found, do nothing
            }
        }

        if (!(connection instanceof tj6)) {
            ServiceConnection existing;
            // putIfAbsent keeps the first registered object; a different object equal to it only
            // triggers the duplicate warning, and binding goes on.
            if ((existing = (ServiceConnection) connections.putIfAbsent(connection, connection)) != null && connection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, s, intent.getAction()));
            }

            boolean bindService;
            try {
                bindService = context.bindService(intent, connection, 4225);
            } catch (Throwable e) {
                // A bind call that throws undoes the registration before rethrowing, so it leaves
                // no entry behind.
                connections.remove(connection, connection);
                throw e;
            }

            if (bindService) {
                bound = bindService;
            } else {
                connections.remove(connection, connection);
            }
        } else {
            // tj6 connections bypass the map entirely.
            bound = context.bindService(intent, connection, 4225);
        }

        return bound;
    }

    @Override
    public final dr1 d() {
        return this;
    }

    @Override
    public final k84 e() {
        try {
            IOException ioException = null;
            while (!((p84) value).l.C) {
                try {
                    og4 response = ((p84) value).b();
                    if (!response.e()) {
                        ng4 result = response.f();
                        if (result.b == null && result.c == null) {
                            result = response.c();
                        }
                        pn0 nextPlan = result.b;
                        Throwable failure = result.c;
                        if (failure != null) {
                            // An IOException thrown here is caught just below and handled like any
                            // other attempt failure, while other throwables go to the outer catch.
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((p84) this.value).q.addFirst(nextPlan);
                            continue;
                        }
                    }

                    return response.d();
                } catch (IOException e) {
                    // The first IOException is kept, and later ones are passed to o9.g together
                    // with it, so the exception finally thrown stands for the whole sequence of
                    // attempts.
                    if (ioException == null) {
                        ioException = e;
                    } else {
                        o9.g(ioException, e);
                    }

                    // A za1 ends retrying at once, as does a false result from a(null).
                    if (e instanceof za1) {
                        throw ioException;
                    }

                    if (!((p84) value).a(null)) {
                        throw ioException;
                    }
                }
            }
            // Reached only after l.C becomes true; null is returned only if nt1.h returns.
            nt1.h("Canceled");
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(sc3 sc, qc0 qc) {
    }

    @Override
    public final dr1 g(List list) {
        return this;
    }

    @Override
    public final void h(Object o) {
        Map map = (Map) o;
        vo1 manager = (vo1) value;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList<>(map.values());
        int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }

        so1 request = (so1) manager.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }

        String who = request.l;
        if (manager.c_2.D(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }

    }

    @Override
    public final en2 j(sc3 sc) {
        // "data" and "filePartClassNames" get a v74 of kind 0, "strings" gets one of kind 1, and
        // any other name gets null.
        String name = sc.b();
        if (!"data".equals(name) && !"filePartClassNames".equals(name)) {
            return "strings".equals(name) ? new v74(this, (byte) 1) : null;
        } else {
            return new v74(this, (byte) 0);
        }
    }

    @Override
    public final dr1 k(c83 entry) {
        return this;
    }

    @Override
    public final p84 l() {
        return (p84) value;
    }

    @Override
    public final dr1 m(rh rh) {
        rh.getClass();
        return this;
    }

    @Override
    public final dr1 n() {
        return this;
    }

    @Override
    public final dr1 o(pn2 pn) {
        pn.getClass();
        return this;
    }

    @Override
    public final void p(sc3 sc, mc0 mc, sc3 sc1) {
    }

    @Override
    public final int q(g21 g, int i) {
        u4 holder = (u4) value;
        q05 snapshot = r74.h();
        kq1 observer;
        if (snapshot != null) {
            observer = snapshot.e();
        } else {
            observer = null;
        }
        q05 previous = r74.i(snapshot);

        int result;
        try {
            result = no2.c0(((ht2) holder.m).j());
        } finally {
            r74.l(snapshot, previous, observer);
        }
        if (result == 0) {
            return 0;
        }
        return tn2.i(result, i * 10 / 100, i / 2);
    }

    @Override
    public final void r(sc3 sc, Object o) {
        // Only two names are stored into the w74: "version" with an int[] value goes to l, and
        // "multifileClassName" goes to m, set to null when the value is not a String; all other
        // names are ignored.
        w74 m = (w74) value;
        String s = sc.b();
        if (!"version".equals(s)) {
            if ("multifileClassName".equals(s)) {
                m.m = o instanceof String ? (String) o : null;
            }
        } else if (o instanceof int[]) {
            m.l = (int[]) o;
        }

    }

    @Override
    public final dr1 s() {
        return this;
    }

    @Override
    public final dr1 t(yy0 yy) {
        return this;
    }

    @Override
    public final String toString() {
        // Only kind 9 delegates to value, which the byte constructor sets to a p15 for that kind.
        switch (this.kind) {
            case 9:
                return ((p15) value).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final dr1 u(int i) {
        // throw null raises a NullPointerException, so 0 is rejected; any other value returns
        // this.
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public final dr1 v(gq2 gq) {
        return this;
    }

    @Override
    public final dr1 w(sc3 sc) {
        return this;
    }

    @Override
    public final dr1 x() {
        return this;
    }

    @Override
    public final boolean y() {
        return false;
    }

    @Override
    public final dn2 z(mc0 mc, sc3 sc) {
        return null;
    }

    /**
     * Always uses kind 22, so toString falls back to the default for instances made here.
     */
    public MapperBuilder(Object value) {
        kind = 22;
        this.value = value;
    }

    /**
     * Leaves value null until it is assigned from outside.
     */
    public MapperBuilder(byte kind, boolean marker) {
        this.kind = kind;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchanged; the return type
        // exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
