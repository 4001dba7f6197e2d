/*
 * Collects annotations keyed by their annotation type, so adding a second annotation of the same
 * type replaces the first. build copies the collected values one by one into the map of a fresh
 * JsonParseResult, creating that map on first use. buildCompact packs exactly two entries into an
 * AnnotationPair and hands any other count to a JsonParseResult as the backing map itself.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AnnotationMap extends AnnotationGatherer {
    /**
     * Keys are annotation classes and values the annotations; no method here assigns it, so it
     * must be set before any call.
     */
    public HashMap annotations;

    @Override
    public final boolean containsAnnotation(Annotation annotation) {
        return this.annotations.containsKey(annotation.annotationType());
    }

    @Override
    public final AnnotationGatherer addAnnotation(Annotation annotation) {
        this.annotations.put(annotation.annotationType(), annotation);
        return this;
    }

    @Override
    public final JsonParseResult build() {
        JsonParseResult result = new JsonParseResult((byte) 3);
        for (Annotation annotation : (Collection<Annotation>) this.annotations.values()) {
            HashMap map = (HashMap) result.map;
            if (map == null) {
                map = new HashMap();
                result.map = map;
            }
            // put returns any earlier annotation of the same type; the equals result is not kept,
            // and the newer annotation stays in the map.
            Annotation annotation2 = (Annotation) map.put(annotation.annotationType(), annotation);
            if (annotation2 != null) {
                annotation2.equals(annotation);
            }
        }
        return result;
    }

    @Override
    public final AnnotationLookup buildCompact() {
        HashMap annotationMap = this.annotations;
        // Sizes 0, 1, 3 or more all take this path, and the same map object is passed on.
        if (annotationMap.size() != 2) {
            return new JsonParseResult((HashMap) annotationMap, (byte) 3);
        }
        Iterator it = annotationMap.entrySet().iterator();
        Map.Entry entry = (Map.Entry) it.next();
        Map.Entry entry2 = (Map.Entry) it.next();
        AnnotationPair pair = new AnnotationPair();
        pair.firstType = (Class) entry.getKey();
        pair.firstAnnotation = (Annotation) entry.getValue();
        pair.secondType = (Class) entry2.getKey();
        pair.secondAnnotation = (Annotation) entry2.getValue();
        // Makes the four field writes visible before the pair reference is returned and possibly
        // shared with other threads.
        VarHandle.storeStoreFence();
        return pair;
    }
}
