package unnamed;

/**
 * The Kotlin intrinsics (Objects2) under the short name of the first commit's obfuscated files.
 */
public final class r62 extends Objects2 {
   private r62() {
   }

   /** A MutableStateFlow of [value] (Objects2.stateOf). */
   public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> f(T value) {
      return stateOf(value);
   }

   /** The app's parts from a context (Objects2.app). */
   public static app.brirorel.BriroRelApp x(android.content.Context context) {
      return app(context);
   }

   /** The route that a forced open of view model vm's screen goes to: its chat screen. */
   public static Object d(ChatViewModel vm, kotlin.coroutines.Continuation continuation) {
      return ChatRoute.INSTANCE;
   }

   /** Navigates entry's back stack to route: an entry of route's destination goes on top. */
   public static void J(be3 entry, Object route) {
      entry.b.f.add(new id3(route.getClass().getName()));
   }
}
