/*
 * Wraps a Java class as a file class. Its heavier data is built once, on first use, by nr2.u in
 * publication mode from an ik2 bound to this object, and the lookup methods read their parts from
 * that lk2. Equality and hashing depend only on the wrapped Class.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class FileClassContainer extends rj2 {
    public final Class jClass;
    public final fq2 data;

    public FileClassContainer(Class jClass) {
        this.jClass = jClass;
        this.data = nr2.u(ut2.PUBLICATION, new ik2(this, (byte) 1));
    }

    @Override
    public final Class i() {
        return this.jClass;
    }

    @Override
    public final Collection o(sc3 name) {
        // o and t read the same member scope from data.d; they differ only in calling b versus d
        // on it, both tagged FROM_REFLECTION.
        fb4 scopeValue = ((lk2) this.data.getValue()).d;
        el2 property = lk2.h[1];
        Object memberScope = scopeValue.a();
        return ((o43) memberScope).b(name, lg3.FROM_REFLECTION);
    }

    @Override
    public final Class s() {
        Class cls = (Class) ((lk2) this.data.getValue()).e.getValue();
        // Falls back to the wrapped class when the lk2 entry e yields null.
        return cls == null ? this.jClass : cls;
    }

    @Override
    public final Collection t(sc3 name) {
        fb4 scopeValue = ((lk2) this.data.getValue()).d;
        el2 property = lk2.h[1];
        Object memberScope = scopeValue.a();
        return ((o43) memberScope).d(name, lg3.FROM_REFLECTION);
    }

    @Override
    public final Collection m() {
        return nc1.l;
    }

    @Override
    public final t14 q(int i) {
        nu5 valueTriple = (nu5) ((lk2) this.data.getValue()).f.getValue();
        // Returns null when data holds no triple or when cr2.o finds no entry for index i under
        // extension ni2.n. Otherwise l26.f builds the result from the proto, the triple's three
        // parts and a table over protoSource.r.
        if (valueTriple != null) {
            uh2 protoHolder = (uh2) valueTriple.l;
            m34 protoSource = (m34) valueTriple.m;
            th2 nameResolver = (th2) valueTriple.n;
            ls1 extension = ni2.n;
            q34 proto = (q34) cr2.o(protoSource, extension, i);
            if (proto != null) {
                qx4 table = new qx4(Objects.requireNonNull(protoSource.r));
                mk2 factory = mk2.s;
                return (t14) l26.f(this.jClass, proto, protoHolder, table, nameResolver, factory);
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return "file class " + z94.a(this.jClass).b();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FileClassContainer) && this.jClass.equals(((FileClassContainer) obj).jClass);
    }
}
