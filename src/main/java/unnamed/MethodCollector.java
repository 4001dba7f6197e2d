/*
 * Gathers a class's introspectable instance methods into an insertion-ordered map keyed by
 * MethodKey, merging in annotations from a mixin's supertypes. When a mixin is given,
 * collectMethods runs collectSuperMethods first. This can leave entries with a null method, which
 * the matching method of cls later fills in. A repeated key can merge annotations, fill in a
 * missing method, or swap an abstract method for a concrete one.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class MethodCollector extends IntrospectorBase {
    /**
     * When true, a repeated key folds the new method's declared annotations into the entry's
     * existing set.
     */
    public boolean mergeAnnotations;

    public MethodCollector(Object source) {
        super(source);
    }

    /**
     * Accepts only non-static, non-synthetic, non-bridge methods with at most two parameters; for
     * example, a three-argument method is rejected.
     */
    public static boolean isIntrospectable(Method method) {
        return !Modifier.isStatic(method.getModifiers())
                && !method.isSynthetic() && !method.isBridge()
                && method.getParameterCount() <= 2;
    }

    public final void collectMethods(TypeInfo info, Class<?> cls, LinkedHashMap<MethodKey, MethodEntry> map, Class<?> mixin) {
        // Mixin entries go in first, so the methods of cls below find entries to merge into.
        if (mixin != null) {
            collectSuperMethods(info, cls, map, mixin);
        }
        if (cls != null) {
            for (Method method : ReflectUtils.methodsOf(cls)) {
                if (isIntrospectable(method)) {
                    MethodKey key = new MethodKey(method);
                    MethodEntry methodEntry = (MethodEntry) map.get(key);
                    // The first sighting of a key creates an entry; without a configuration, its
                    // annotation set is empty.
                    if (methodEntry == null) {
                        AnnotationGatherer annotations;
                        if (((AnnotationConfig) this.config) == null) {
                            annotations = Empties.NO_ANNOTATIONS;
                        } else {
                            annotations = toAnnotationSet(method.getDeclaredAnnotations());
                        }
                        map.put(key, new MethodEntry(info, method, annotations));
                    } else {
                        if (this.mergeAnnotations) {
                            methodEntry.annotations = combineAnnotations(methodEntry.annotations, method.getDeclaredAnnotations());
                        }
                        Method existing = methodEntry.method;
                        // An entry created from a mixin has a null method, so the first real
                        // method for that key fills it in.
                        if (existing == null) {
                            methodEntry.method = method;
                        } else if (Modifier.isAbstract(existing.getModifiers()) && !Modifier.isAbstract(method.getModifiers())) {
                            // A concrete method replaces an abstract one found earlier
                            methodEntry.method = method;
                            methodEntry.info = info;
                        }
                    }
                }
            }
        }
    }

    public final void collectSuperMethods(TypeInfo info, Class<?> cls, LinkedHashMap<MethodKey, MethodEntry> map, Class<?> mixin) {
        List<Class<?>> list;
        // Without a configuration, nothing is gathered from the mixin.
        if (((AnnotationConfig) this.config) != null) {
            Annotation[] emptyAnnotations = ReflectUtils.EMPTY_ANNOTATIONS;
            // Supertypes are walked only for a mixin distinct from both cls and Object; otherwise
            // the loop sees an empty list.
            if (mixin != null && mixin != cls && mixin != Object.class) {
                ArrayList arrayList = new ArrayList(8);
                list = arrayList;
                ReflectUtils.collectSupertypes(mixin, cls, arrayList);
            } else {
                list = Collections.EMPTY_LIST;
            }
            for (Class<?> type : list) {
                for (Method method : type.getDeclaredMethods()) {
                    if (isIntrospectable(method)) {
                        MethodKey key = new MethodKey(method);
                        MethodEntry methodEntry = (MethodEntry) map.get(key);
                        Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
                        if (methodEntry == null) {
                            // A mixin method with no existing entry gets one with a null method,
                            // which collectMethods may fill in later.
                            map.put(key, new MethodEntry(info, null, toAnnotationSet(declaredAnnotations)));
                        } else {
                            methodEntry.annotations = combineAnnotations(methodEntry.annotations, declaredAnnotations);
                        }
                    }
                }
            }
        }
    }

}
