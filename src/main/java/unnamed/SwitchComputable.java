/*
 * One Computable that runs a different, unrelated computation on input depending on kind. The
 * cases build connection, reader and holder objects, hash fields, run setup steps that return
 * Unit, and open a database after a name check. kind is fixed at construction, while input is set
 * afterwards and cast in each case, so its type must match the kind or a ClassCastException
 * follows. Kinds 0 to 28 have their own branches; any other value falls to the default hash.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

import app.brirorel.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Objects;

public final class SwitchComputable implements Computable {
   public final byte kind;
   public Object input;

   public SwitchComputable(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object compute() {
      switch (this.kind) {
         case 0:
            return new BaseInputConnection(((gu2)this.input).a, false);
         case 1:
            return CursorUtil.k(((yu2)this.input).i);
         case 2:
            y13 store = (y13)((bv2)this.input).a.m;
            // Kind 2: when m is set, the store is left untouched. Otherwise a second entry (n
            // already true) is reported through ey3.a before a() runs, and then n is set.
            if (store.m) {
               return UnitValue.a;
            } else {
               if (store.n) {
                  ey3.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.a();
               store.n = true;
               return UnitValue.a;
            }
         case 3:
            Long amount = (Long)this.input;
            String formatted = null;
            // Kind 3: a null amount gives empty text. Otherwise the text is "$" combined by m0
            // with i73.a's formatting of the amount.
            if (amount != null) {
               formatted = StringSearchUtil.m0("$", i73.a(amount.longValue()));
            }

            String text = "";
            if (formatted != null) {
               text = formatted;
            }

            // The Shape2 is built from the text and a pair from CoroutineUtils.q running from 0 to
            // the text length, e.g. (0, 5) for a 5-character text.
            return bq2.D(new Shape2(4, CoroutineUtils.q(0, text.length()), text));
         case 4:
            return MiscUtilsKt.parseCharsetFromContentType(((tz2)this.input).m.G());
         case 5:
            FlowSource source = ((uz2)this.input).l;
            InputStream stream = source.m();
            // Kind 5: the charset is parsed from the Content-Type header value that vh0.o0 picks.
            Charset charset = MiscUtilsKt.parseCharsetFromContentType((String)vh0.o0(source.v().b("Content-Type")));
            vz2 reader = new vz2();
            // Throws NullPointerException when the stream is null, before any reader field is set.
            stream.getClass();
            reader.l = stream;
            reader.m = new Object();
            n12 decoder = new n12(charset);
            reader.o = decoder;
            // The fence keeps the reader's field writes ahead of any later store, such as one that
            // publishes the reader to another thread.
            VarHandle.storeStoreFence();
            return reader;
         case 6:
            MainActivity activity = (MainActivity)this.input;
            boolean resumed = MainActivity.resumed;
            TypedHolder initializers = new TypedHolder((byte)13);
            SwitchLambda factory = new SwitchLambda((byte)7);
            factory.target = activity;
            VarHandle.storeStoreFence();
            // Kind 6: registers a SwitchLambda factory targeting the activity under the tv0 class
            // key, then returns copyValues() of the holder.
            initializers.putInitializer(ClassReferences.a.b(tv0.class), factory);
            return initializers.copyValues();
         case 7:
            // Kinds 7, 9, 10, 11, 17, 18, 23, 28 and the default return Objects.hash over the
            // listed fields in the order shown; reordering them changes the result.
            return Objects.hash(((w43)this.input).a, ((w43)this.input).b, ((w43)this.input).c, ((w43)this.input).d, ((w43)this.input).e, ((w43)this.input).f, ((w43)this.input).g, ((w43)this.input).h);
         case 8:
            return ((w43.a)null).b((w43.a)this.input);
         case 9:
            return Objects.hash(((a63)this.input).a, ((a63)this.input).b, ((a63)this.input).c, ((a63)this.input).d, ((a63)this.input).e, ((a63)this.input).f, ((a63)this.input).g, ((a63)this.input).h, ((a63)this.input).i, ((a63)this.input).j, ((a63)this.input).k, ((a63)this.input).l);
         case 10:
            return Objects.hash(((i63)this.input).a, ((i63)this.input).b, ((i63)this.input).c, ((i63)this.input).d, ((i63)this.input).e, ((i63)this.input).f, ((i63)this.input).g, ((i63)this.input).h, ((i63)this.input).i, ((i63)this.input).j, ((i63)this.input).k, ((i63)this.input).l, ((i63)this.input).m, ((i63)this.input).n, ((i63)this.input).o, ((i63)this.input).p, ((i63)this.input).q);
         case 11:
            return Objects.hash(((UsageDelta)this.input).cacheCreationInputTokens, ((UsageDelta)this.input).cacheReadInputTokens, ((UsageDelta)this.input).inputTokens, ((UsageDelta)this.input).outputTokens, ((UsageDelta)this.input).outputTokensDetails, ((UsageDelta)this.input).serverToolUse);
         case 12:
            RequestContext context = ((b73)this.input).a;
            StateHolder holder = new StateHolder();
            // Kind 12 throws NullPointerException on a null context. The holder gets the context,
            // the JSON parsed from the context's codec wrapped in a kind-10 TypedHolder, and a
            // ServerEventParser adapter wrapped in a kind-17 TypedHolder.
            context.getClass();
            holder.primary = context;
            od2 codec = context.f;
            ResponseParser parsed = ApiErrorCodes.parseJson(codec);
            TypedHolder parsedHolder = new TypedHolder((byte)10, false);
            parsedHolder.value = parsed;
            VarHandle.storeStoreFence();
            holder.secondary = parsedHolder;
            codec.getClass();
            ServerEventParser parser = new ServerEventParser(codec, null);
            TaskAdapter adapter = new TaskAdapter((byte)0);
            adapter.payload = parser;
            VarHandle.storeStoreFence();
            TypedHolder adapterHolder = new TypedHolder((byte)17, false);
            adapterHolder.value = adapter;
            VarHandle.storeStoreFence();
            holder.tertiary = adapterHolder;
            // Each fence keeps a holder's field writes ahead of the store that links it, so the
            // holder is complete when returned.
            VarHandle.storeStoreFence();
            return holder;
         case 13:
            boolean notHidden;
            // Kind 13: true for every qw4 state except Hidden.
            if (((qw4)((p21)((pw4)this.input).e.f).getValue()) != qw4.Hidden) {
               notHidden = true;
            } else {
               notHidden = false;
            }

            return notHidden;
         case 14:
            return (kotlinx.coroutines.CoroutineScope)((ScreenSnapshotCollector)this.input).p;
         case 15:
            return ((vf3)this.input).e1();
         case 16:
            rl3 node = new rl3();
            u4 action = new u4((byte)6);
            action.m = (tl3)this.input;
            VarHandle.storeStoreFence();
            af3 attachment = new af3(action);
            // Kind 16: node and attachment reference each other. The attachment receives the node
            // through b(), and the node stores the attachment in c.
            attachment.b(node);
            node.c = attachment;
            VarHandle.storeStoreFence();
            return node;
         case 17:
            return Objects.hash(((ip3)this.input).a, ((ip3)this.input).b, ((ip3)this.input).c);
         case 18:
            return Objects.hash(((jp3)this.input).a, ((jp3)this.input).b);
         case 19:
            js3 request = (js3)this.input;
            ClassLoaderHolder driverHolder = request.l;
            String requestedName = request.m;
            g85 driver = (g85)driverHolder.l;
            String databaseName = driver.getDatabaseName();
            // Kind 19: a driver with no database name accepts only ":memory:". Requesting
            // "app.db", for example, reports the mismatch through Check.e and yields null.
            if (databaseName == null) {
               if (!requestedName.equals(":memory:")) {
                  Check.e(HashingUtils.n("This driver is configured to open an in-memory database but a file-based named '", requestedName, "' was requested."));
                  return null;
               }
            } else if (!databaseName.equals(requestedName) && !StringSearchUtil.x0(databaseName, '/').equals(StringSearchUtil.x0(requestedName, '/'))) {
               // Reached when the names differ and their StringSearchUtil.x0 forms with '/' differ
               // too; nt1.m reports the mismatch and null is returned.
               nt1.m("This driver is configured to open a database named '", driver.getDatabaseName(), "' but '", requestedName, "' was requested.");
               return null;
            }

            // driver.I() is called only after the name check passes, and its result is wrapped in
            // a SqliteDatabase.
            kp1 nativeConnection = driver.I();
            SqliteDatabase database = new SqliteDatabase();
            nativeConnection.getClass();
            database.l = nativeConnection;
            return database;
         case 20:
            ((qu3)this.input).l.shutdown();
            return UnitValue.a;
         case 21:
            ScreenTools tools = ((ToolRunner)this.input).cachedScreenTools;
            // Kind 21: does nothing when no screen tools are cached or they have no dispatcher.
            // Otherwise it sets the queue's b flag and hands runner.B an rl task targeting the
            // runner.
            if (tools != null) {
               ql queue = tools.dispatcher;
               if (queue != null) {
                  queue.b = true;
                  tj runner = queue.a;
                  rl task = new rl((byte)0);
                  task.m = runner;
                  VarHandle.storeStoreFence();
                  runner.B(task);
               }
            }

            return UnitValue.a;
         case 22:
            ((r94)this.input).l = 0;
            return UnitValue.a;
         case 23:
            return Objects.hash(((qv3)this.input).a, ((qv3)this.input).b, ((qv3)this.input).c, ((qv3)this.input).d);
         case 24:
            nx3 polymorphicKind = nx3.b;
            ts4[] typeParameters = new ts4[0];
            SwitchLambda builder = new SwitchLambda((byte)18);
            builder.target = (ox3)this.input;
            VarHandle.storeStoreFence();
            // Kind 24: the descriptor has no type parameters and a builder targeting the input.
            // The serial name is descriptor.a plus the class name in angle brackets, e.g. "X" and
            // "Foo" give "X<Foo>".
            vs4 descriptor = lo2.i("kotlinx.serialization.Polymorphic", polymorphicKind, typeParameters, builder);
            yi2 baseClass = ((ox3)this.input).a;
            baseClass.getClass();
            StringBuilder serialName = new StringBuilder(descriptor.a);
            cr0 contextual = new cr0();
            contextual.a = descriptor;
            contextual.b = baseClass;
            String className = baseClass.f();
            serialName.append('<');
            serialName.append(className).append('>');
            contextual.c = serialName.toString();
            VarHandle.storeStoreFence();
            return contextual;
         case 25:
            return tx3.m((tx3)this.input);
         case 26:
            File file = (File)((hw1)this.input).a();
            String fileName = file.getName();
            fileName.getClass();
            // Kind 26: the extension is the text after the '.' position found by i0, or empty when
            // there is none. For example, "settings.preferences_pb" gives "preferences_pb".
            int dotIndex = StringSearchUtil.i0(fileName, '.', 0, 6);
            String extension;
            if (dotIndex != -1) {
               extension = fileName.substring(dotIndex + 1, fileName.length());
            } else {
               extension = "";
            }

            Object absoluteFile;
            if (extension.equals("preferences_pb")) {
               absoluteFile = file.getAbsoluteFile();
               absoluteFile.getClass();
            } else {
               // Any other extension, including an empty one from a name without a dot, is
               // reported through nt1.w and the result is null.
               nt1.w("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
               absoluteFile = null;
            }

            return absoluteFile;
         case 27:
            return ((u54)this.input).c();
         case 28:
            return Objects.hash(((l64)this.input).a, ((l64)this.input).b, ((l64)this.input).c, ((l64)this.input).d);
         default:
            return Objects.hash(((y64)this.input).a, ((y64)this.input).b, ((y64)this.input).c, ((y64)this.input).d);
      }
   }
}
