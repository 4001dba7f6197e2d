/*
 * Debug text for a pending bounds request: toString joins Request@, the hex identity hash, the
 * optional coroutine name, the current bounds and the continuation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineName;

public final class BoundsRequest {
   public BoundsProvider bounds;
   public CancellableTask continuation;

   @Override
   public final String toString() {
      CancellableTask var1 = this.continuation;
      String var3;
      // The label text is the name carried by the context's CoroutineName, if there is one.
      CoroutineName var2 = (CoroutineName) var1.context.get(CoroutineName.Key);
      if (var2 != null) {
         var3 = var2.getName();
      } else {
         var3 = null;
      }

      int hash = this.hashCode();
      CoroutineSymbols.checkRadix(16);
      // Radix 16 gives lowercase hex; for example, a hash of 255 with no name prints as
      // Request@ff(currentBounds()=..., continuation=...).
      String var5 = Integer.toString(hash, 16);
      var5.getClass();
      StringBuilder var4 = (new StringBuilder("Request@")).append(var5);
      String var6;
      if (var3 != null) {
         var6 = HashingUtils.concat("[", var3, "](");
      } else {
         var6 = "(";
      }

      var4.append(var6);
      var4.append("currentBounds()=");
      var4.append(this.bounds.currentBounds());
      var4.append(", continuation=");
      var4.append(var1);
      var4.append(')');
      return var4.toString();
   }
}
