/*
 * A type placeholder that prints as a dollar sign followed by its index counted from one.
 * toString, canonicalName and appendTo all go through appendIndex, so they produce the same text.
 * Refining it or giving it a content type always throws.
 */
package unnamed;

public final class IndexedTypeVariable extends BaseType {
    public int index;
    public ReadContext bound;

    public IndexedTypeVariable(Class type, TypeArguments owner, ReadContext origin, ReadContext[] interfaces, int index, Object newPrefix, Object next, boolean loader) {
        super(type, owner, origin, interfaces, index, newPrefix, next, loader);
    }

    /**
     * Shared by refine and withContentType. It always throws, so the return null after each call
     * is never reached.
     */
    public static void unsupported() {
        throw new UnsupportedOperationException("Operation should not be attempted on " + IndexedTypeVariable.class.getName());
    }

    @Override
    public final String canonicalName() {
        return this.toString();
    }

    @Override
    public final StringBuilder appendIndex(StringBuilder sb) {
        sb.append('$');
        // The stored index is zero-based but printed one-based: index 0 prints as $1 and index 2
        // as $3.
        sb.append(index + 1);
        return sb;
    }

    @Override
    public final StringBuilder appendTo(StringBuilder sb) {
        appendIndex(sb);
        return sb;
    }

    @Override
    public final boolean isContainerType() {
        return false;
    }

    @Override
    public final ReadContext refine(Class type, TypeArguments context, ReadContext origin, ReadContext[] interfaces) {
        unsupported();
        return null;
    }

    @Override
    public final ReadContext withContentType(ReadContext base) {
        unsupported();
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendIndex(sb);
        return sb.toString();
    }
}
