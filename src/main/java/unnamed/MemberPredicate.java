/*
 * Predicate whose test casts the bean to a different type for each kind, so the argument must
 * match the kind or a ClassCastException follows.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import java.util.function.Predicate;

// Predicado cuyo criterio depende del valor de "kind".
public final class MemberPredicate implements Predicate {
   public final byte kind;

   public MemberPredicate(byte kind) {
      this.kind = kind;
   }

   @Override
   public final boolean test(Object bean) {
      switch (this.kind) {
         case 0:
            zt member = (zt)bean;
            return !member.c() && !member.x();
         case 1:
            vf candidate = (vf)bean;
            // Kind 1 accepts a creator unless it takes exactly one String parameter and is not in
            // PROPERTIES mode.
            return ((dg)candidate.a).o.getParameterCount() != 1 || ((dg)candidate.a).u(0) != String.class || candidate.b == JsonCreator.Mode.PROPERTIES;
         default:
            return !((d65)bean).o;
      }
   }
}
