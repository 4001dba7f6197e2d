package unnamed;

/**
 * Part of the UI toolkit stand-in: static helpers the compiled code reaches under this short name.
 * Other parts add their own static members here.
 */
public class lo2 {
    protected lo2() {}

    /** (A) A descriptor named [name] of [kind] whose elements [builder] adds (the type parameters are not kept). */
    public static vs4 i(String name, NodeKind kind, ts4[] typeParameters, kq1 builder) {
        vc0 elements = new vc0(name);
        builder.n(elements);
        return new vs4(name, kind, elements.names, elements.elements);
    }

    /** (A) A descriptor named [name] of [kind] with no elements (the type parameters are not kept). */
    public static ts4 j(String name, NodeKind kind, ts4[] typeParameters) {
        return new a04(name, kind);
    }

    /** The changed flags handed to a re-run (Flags.normalize). */
    public static int E(int flags) {
        return Flags.normalize(flags);
    }

    /** [type] with its arguments replaced by [arguments] (annotations kept: [annotations] and [defaults] unused). */
    public static pn2 y(pn2 type, java.util.List arguments, Object annotations, int defaults) {
        if (type instanceof bj1) {
            bj1 flexible = (bj1) type;
            return new bj1(y(flexible.lower, arguments, annotations, defaults), y(flexible.upper, arguments, annotations, defaults));
        }
        return new hy4(type.F0(), new java.util.ArrayList<kw5>(arguments), type.G0());
    }
}
