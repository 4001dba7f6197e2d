/*
 * Builds HTTP request adapters and turns I/O failures into NetworkExceptions. buildRequest freezes
 * a spec's headers and, when a body exists, wraps it together with the call; toNetworkException
 * composes a message from the host, any non-default port and the kind of failure. A 128-entry
 * ASCII table, filled once at class load, marks letters, digits and a fixed set of punctuation.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.invoke.VarHandle;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class HttpRequestUtils {
    public static final boolean[] unreservedChars;

    static {
        // The table covers only codes 0 to 127, so a char must be checked to be below 128 before
        // lookup.
        boolean[] zArr = new boolean[128];
        for (int i = 0; i < 128; i++) {
            char c = (char) i;
            // Ranges end at '[', '{' and ':', the characters right after 'Z', 'z' and '9'.
            zArr[i] = (c >= 'A' && c < '[') || (c >= 'a' && c < '{') || ((c >= '0' && c < ':') || StringSearchUtil.contains("-._~!$&'()*+,;=:@", c));
        }
        unreservedChars = zArr;
    }

    public static final HttpResponseAdapter buildRequest(HttpCall httpCall, RequestSpec requestSpec) {
        FrozenMultiMap frozenMultiMap;
        RequestBody requestBody;
        MultiMapBuilder multiMapBuilder = new MultiMapBuilder();
        Iterator it = requestSpec.headers.iterator();
        while (it.hasNext()) {
            ActionEntry actionEntry = (ActionEntry) it.next();
            multiMapBuilder.put((String) actionEntry.first, (String) actionEntry.second);
        }
        FrozenMultiMap frozenMultiMap2 = multiMapBuilder.build();
        BodyContent bodyContent = requestSpec.body;
        if (bodyContent != null) {
            RequestBody requestBody2 = new RequestBody();
            requestBody2.content = bodyContent;
            requestBody2.call = httpCall;
            requestBody2.source = bodyContent.source().peek();
            requestBody2.lock = new Object();
            // The fence orders the wrapper's field stores before it is shared; the one before the
            // return does the same for the adapter.
            VarHandle.storeStoreFence();
            frozenMultiMap = frozenMultiMap2;
            requestBody = requestBody2;
        } else {
            frozenMultiMap = frozenMultiMap2;
            requestBody = null;
        }
        HttpResponseAdapter httpResponseAdapter = new HttpResponseAdapter();
        httpResponseAdapter.response = requestSpec;
        httpResponseAdapter.mediaType = frozenMultiMap;
        httpResponseAdapter.body = requestBody;
        VarHandle.storeStoreFence();
        return httpResponseAdapter;
    }

    public static final NetworkException toNetworkException(HttpCall httpCall, IOException iOException) {
        String message;
        if (iOException instanceof WrappedException) {
            // A WrappedException skips the host logic and uses the exception it wraps as the
            // cause.
            return new NetworkException("Request failed", ((WrappedException) iOException).wrapped);
        }
        HttpUrl httpUrl = (HttpUrl) httpCall.request.url;
        boolean hasColon = StringSearchUtil.contains(httpUrl.host, ':');
        String str = httpUrl.host;
        if (hasColon) {
            str = HashingUtils.wrap("[", str, ']');
        }
        int i = httpUrl.port;
        String str2 = httpUrl.scheme;
        str2.getClass();
        // The port shows only when it differs from 80 for http, 443 for https or -1 otherwise:
        // https on 8443 gives host:8443, while https on 443 gives just the host.
        int i2 = 80;
        if (!str2.equals("http")) {
            i2 = str2.equals("https") ? 443 : -1;
        }
        if (i != i2) {
            str = str + ":" + httpUrl.port;
        }
        if (iOException instanceof SocketTimeoutException) {
            message = HashingUtils.concat("Request to ", str, " timed out");
        } else if ((iOException instanceof InterruptedIOException) && httpCall.timedOut) {
            // Nanoseconds become seconds at scale 9 with trailing zeros stripped: 1500000000 gives
            // 1.5s, and toPlainString makes 10000000000 read 10s, not 1E+1s.
            message = "Request to " + str + " timed out after " + BigDecimal.valueOf(httpCall.timeout.nanos, 9).stripTrailingZeros().toPlainString() + "s";
        } else {
            // Follows the cause chain, stopping at the first cycle.
            Set set = Collections.newSetFromMap(new IdentityHashMap());
            // Set.add returns false for a throwable already seen, which ends takeWhile; last then
            // yields the final distinct element.
            Throwable th = (Throwable) SequenceUtils.last(SequenceUtils.takeWhile(SequenceUtils.generate(new LambdaSet((byte) 10), iOException), new FunctionRefDispatch(1, Objects.requireNonNull(set), Set.class, "add", "add(Ljava/lang/Object;)Z", 0, (byte) 14)));
            Object source = th;
            Throwable[] suppressed = th.getSuppressed();
            suppressed.getClass();
            int length = suppressed.length;
            int i3 = 0;
            Throwable found;
            // Finds the first suppressed exception that is not an IOException, or null when there
            // is none.
            while (true) {
                if (i3 >= length) {
                    found = null;
                    break;
                }
                found = suppressed[i3];
                if (!(found instanceof IOException)) {
                    break;
                }
                i3++;
            }
            if (found != null) {
                source = found;
            }
            // An IOException is shown through its toString, anything else only by its class name.
            message = "Connection to " + str + " failed: " + (source instanceof IOException ? source : source.getClass().getName());
        }
        return new NetworkException(message, iOException);
    }
}
