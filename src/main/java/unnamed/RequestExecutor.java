/*
 * Sends HTTP requests in one of two modes, selected by `kind`. Kind 0 applies the `client` string
 * to the request and forwards it to a delegate executor. Any other kind rebuilds the URL with
 * encoded path segments and query parameters, and applies a token credential if one is present. It
 * then derives a per-call client with timeout and redirect overrides, and converts the body and
 * headers into an outgoing request. Timeout headers are added, the call runs synchronously, and
 * the response is returned with the final URL. `close` follows the same split, either closing the
 * delegate or shutting down the client's dispatcher and idle pooled connections. `target` and
 * `client` hold different types per kind and must be set before either method runs.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class RequestExecutor implements RequestSender {

    @Override
    public final FlowSource execute(HttpRequestBuilder request, CallOptions options) {
        try {
            byte kind = this.kind;
            // Throws `NullPointerException` when `options` is null, before either branch does any
            // work.
            options.getClass();
            switch (kind) {
                case 0:
                    // In this mode `target` must be a `DelegateExecutor` and `client` a `String`;
                    // otherwise the casts throw `ClassCastException`.
                    return ((DelegateExecutor) target).execute(
                            RequestHelper.withValue(request, (String) client),
                            options);
                default:
                    {
                        // In this mode `target` must be a `RequestTarget` and `client` a
                        // `ClientBuilder`.
                        RequestTarget requestTarget = (RequestTarget) this.target;
                        HttpRequestBuilder requestBuilder = request.toBuilder();

                        boolean[] unreservedTable = HttpRequestUtils.unreservedChars;
                        String baseUrl = (String) request.baseUrl;
                        QueryMap queryParams = (QueryMap) request.queryParams;
                        // Fails early with `NullPointerException` if the request has no base URL.
                        baseUrl.getClass();
                        UrlBuilder parser = new UrlBuilder();
                        parser.parse(null, baseUrl);

                        UrlBuilder urlBuilder = parser.build().newBuilder();
                        // Each segment is scanned for its first character that is non-ASCII or not
                        // in the unreserved table. A segment made only of unreserved ASCII is
                        // appended unchanged. Otherwise the whole segment is re-encoded from its
                        // UTF-8 bytes, keeping unreserved ASCII bytes and writing the rest as `%`
                        // plus two uppercase hex digits. For example, `a b` becomes `a%20b`, and
                        // `é` (bytes C3 A9) becomes `%C3%A9`.
                        for (String segment : (List<String>) request.pathSegments) {
                            // Percent-encode the segment as UTF-8 once a reserved character is found.
                            int index = 0;
                            while (index < segment.length()) {
                                char current = segment.charAt(index);
                                if (current < '\u0080' && unreservedTable[current]) {
                                    index++;
                                    continue;
                                }
                                StringBuilder encoded = new StringBuilder();
                                byte[] bytes = segment.getBytes(TextEncodings.UTF_8);
                                for (byte b : bytes) {
                                    // Masking turns the signed byte into 0..255, so the table
                                    // index is never negative. The shift takes the high nibble,
                                    // and `b & 0xf` below takes the low one.
                                    int unsigned = b & 0xff;
                                    if (unsigned < 128 && unreservedTable[unsigned]) {
                                        encoded.append((char) unsigned);
                                    } else {
                                        encoded.append('%');
                                        encoded.append("0123456789ABCDEF".charAt(unsigned >> 4));
                                        encoded.append("0123456789ABCDEF".charAt(b & 0xf));
                                    }
                                }
                                segment = encoded.toString();
                                // The whole segment is now encoded, so scanning stops after the
                                // first unreserved miss.
                                break;
                            }
                            urlBuilder.appendEncoded(segment, 0, segment.length(), false);
                        }

                        // Every value of a name adds a name entry followed by a value entry, so
                        // repeated names appear once per value. A null value is stored as a null
                        // entry, which keeps names and values paired.
                        for (String name : (Set<String>) queryParams.entries.keySet()) {
                            for (String value : (List<String>) queryParams.values(name)) {
                                ArrayList encodedQuery = urlBuilder.encodedQuery;
                                // The query list is created lazily, so a request with no
                                // parameters leaves `encodedQuery` null.
                                if (encodedQuery == null) {
                                    encodedQuery = new ArrayList<>();
                                    urlBuilder.encodedQuery = encodedQuery;
                                }
                                encodedQuery.add(Canonicalizer.canonicalize(name, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", 91));
                                ArrayList currentQuery = urlBuilder.encodedQuery;
                                currentQuery.add(value != null
                                        ? Canonicalizer.canonicalize(value, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", 91)
                                        : null);
                            }
                        }

                        // The assembled URL, with path and query, replaces the base URL on the
                        // builder taken from the request.
                        requestBuilder.baseUrl = urlBuilder.toString();

                        HttpRequestBuilder built = requestBuilder.build();
                        Credential credential = requestTarget.credential;
                        // Only a `TokenCredential` changes the request here; any other credential
                        // type is ignored.
                        if (credential instanceof TokenCredential) {
                            built = RequestHelper.withValue(built, ((TokenCredential) credential).value);
                        }

                        ClientOverrides overrides = ((ClientBuilder) this.client).build();

                        TimeoutConfig timeout = (TimeoutConfig) Optional.ofNullable(options.timeout).orElse(null);
                        // When a timeout config is present, `callTimeout` is always set to one
                        // minute (60000 ms), whatever the config holds. The read timeout uses
                        // `requestTimeout` if set, else `getTimeout()`. Write and connect use
                        // `getTimeout()`. With no config, the client's own timeouts stay in place.
                        if (timeout != null) {
                            long oneMinuteMillis = Duration.ofMinutes(1L).toMillis();
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            overrides.callTimeout = Util.checkDuration(
                                    "timeout",
                                    oneMinuteMillis,
                                    unit);

                            Duration readTimeout = timeout.requestTimeout;
                            long readMillis = (readTimeout == null ? timeout.getTimeout() : readTimeout).toMillis();
                            overrides.readTimeout = Util.checkDuration(
                                    "timeout",
                                    readMillis,
                                    unit);

                            overrides.writeTimeout = Util.checkDuration(
                                    "timeout",
                                    timeout.getTimeout().toMillis(),
                                    unit);

                            overrides.connectTimeout = Util.checkDuration(
                                    "timeout",
                                    timeout.getTimeout().toMillis(),
                                    unit);
                        }

                        // Redirect behaviour is overridden only when the options specify it.
                        Boolean followRedirects = (Boolean) Optional.ofNullable(options.followRedirects).orElse(null);
                        if (followRedirects != null) {
                            overrides.followRedirects = followRedirects;
                        }

                        // This configured client both runs the call and supplies the timeout
                        // values for the headers below.
                        ClientBuilder configuredClient = overrides.build();
                        Optional bodyOptional = built.getBody();
                        HttpMethod method = (HttpMethod) built.method;
                        FrozenMultiMap headers = (FrozenMultiMap) built.headers;
                        RequestBody body = (RequestBody) bodyOptional.orElse(null);

                        BodyContent content;
                        // A body with no content type gets a null media type; its reported length
                        // and the body itself are stored in the holder as given.
                        if (body != null) {
                            String contentType = body.contentType();

                            MediaType mediaType;
                            if (contentType != null) {
                                TextHelper mediaTypeHelper = MediaType.companion;
                                mediaType = MediaTypes.parse(contentType);
                            } else {
                                mediaType = null;
                            }

                            long length = body.contentLength();
                            BodyHolder bodyHolder = new BodyHolder();
                            content = bodyHolder;
                            bodyHolder.mediaType = mediaType;
                            bodyHolder.compressed = length;
                            bodyHolder.queue = body;
                            VarHandle.storeStoreFence();
                        } else {
                            content = null;
                        }

                        // A method with no body outside these three ordinals keeps `content` null,
                        // which is how it is passed to `setMethod`.
                        if (content == null) {
                            // These methods are sent with an empty body when none is given.
                            int ordinal = method.ordinal();
                            if (ordinal == 2 || ordinal == 3 || ordinal == 8) {
                                BodyMarker marker = BodyContent.marker;
                                content = ListIcons.create("", null);
                            }
                        }

                        OutgoingRequestBuilder outgoing = new OutgoingRequestBuilder((byte) 8);
                        outgoing.setUrl((String) built.baseUrl);
                        outgoing.setMethod(method.name(), content);

                        Map headerMap = headers.entries;
                        // Every value is checked for a legal name and value before it is added. A
                        // name with several values therefore becomes several header lines, and an
                        // invalid header throws before the call is made.
                        for (String name : (Set<String>) headerMap.keySet()) {
                            for (String value : (List<String>) headers.values(name)) {
                                HeaderListBuilder headerBuilder = (HeaderListBuilder) outgoing.headers;
                                HeaderChecks.checkName(name);
                                HeaderChecks.checkValue(value, name);
                                HeaderChecks.add(headerBuilder, name, value);
                            }
                        }

                        // Added only when the caller has not set this header and the built
                        // client's readTimeout is nonzero. The value is truncated to whole
                        // seconds, so 1500 ms is sent as "1".
                        String readTimeoutHeader = "X-Stainless-Read-Timeout";
                        if (!headerMap.keySet().contains(readTimeoutHeader)) {
                            // The lookup is against the caller's header map, so only a key equal
                            // to this string suppresses the automatic header.
                            int readTimeoutMillis = configuredClient.readTimeout;
                            if (readTimeoutMillis != 0) {
                                String seconds = String.valueOf(Duration.ofMillis(readTimeoutMillis).getSeconds());
                                seconds.getClass();
                                HeaderListBuilder headerBuilder = (HeaderListBuilder) outgoing.headers;
                                HeaderChecks.checkName(readTimeoutHeader);
                                HeaderChecks.checkValue(seconds, readTimeoutHeader);
                                HeaderChecks.add(headerBuilder, readTimeoutHeader, seconds);
                            }
                        }

                        String timeoutHeader = "X-Stainless-Timeout";
                        // Same rule, using the built client's callTimeout.
                        if (!headerMap.keySet().contains(timeoutHeader)) {
                            // For example, a `callTimeout` of 60000 ms is sent as `"60"`, and a
                            // zero value adds no header.
                            int timeoutMillis = configuredClient.callTimeout;
                            if (timeoutMillis != 0) {
                                String seconds = String.valueOf(Duration.ofMillis(timeoutMillis).getSeconds());
                                seconds.getClass();
                                HeaderListBuilder headerBuilder = (HeaderListBuilder) outgoing.headers;
                                HeaderChecks.checkName(timeoutHeader);
                                HeaderChecks.checkValue(seconds, timeoutHeader);
                                HeaderChecks.add(headerBuilder, timeoutHeader, seconds);
                            }
                        }

                        HttpRequestBuilder outgoingRequest = outgoing.build();
                        RealCall call = new RealCall(configuredClient, outgoingRequest, false);

                        try {
                            // Lets the IOException handler below compile.
                            if (false) {
                                throw (IOException) null;
                            }
                            // Runs the call synchronously. The URL returned with the response
                            // comes from the snapshot's request rather than from
                            // `outgoingRequest`.
                            RequestSnapshot snapshot = call.execute();
                            HttpResponse response = HttpRequestUtils.buildRequest(call, snapshot);
                            String url = ((RequestUrl) snapshot.request.url).asString();
                            ResultHolder resultHolder = new ResultHolder((byte) 2);
                            resultHolder.value = url;
                            VarHandle.storeStoreFence();
                            return new ExecutionOutput(response, resultHolder);
                        } catch (IOException e) {
                            // I/O failures are converted using the call; any other throwable
                            // reaches the outer handler and is rethrown unchanged.
                            throw HttpRequestUtils.toNetworkException(call, e);
                        } finally {
                            // The request body is closed on every exit, whether the call succeeds,
                            // fails or throws. It is fetched again from `built` because `body` is
                            // out of scope here.
                            AutoCloseable closeable = (RequestBody) built.getBody().orElse(null);
                            if (closeable != null) {
                                closeable.close();
                            }
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions, such as those from closing the body, to the caller
            // without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means the cast is never checked at run time. The `RuntimeException`
        // return type only lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }

    @Override
    public final void close() throws Exception {
        // Kind 0 closes only the delegate. Other kinds stop the dispatcher's executor first, so no
        // new calls are dispatched while idle connections are removed.
        switch (kind) {
            case 0:
                ((DelegateExecutor) target).close();
                return;
            default:
                {
                    ((ClientBuilder) client).dispatcher.executorService().shutdown();

                    RealConnectionPool pool = (RealConnectionPool) ((ClientBuilder) client).connectionPool.delegate;

                    // Close every pooled connection that has no allocations left.
                    Iterator iterator = pool.connections.iterator();
                    while (iterator.hasNext()) {
                        RealConnection connection = (RealConnection) iterator.next();
                        connection.getClass();
                        Socket socket;
                        // Each connection is examined under its own lock. Only connections with no
                        // allocations are removed and marked to take no new exchanges; busy
                        // connections remain in the pool.
                        synchronized (connection) {
                            if (connection.allocations.isEmpty()) {
                                iterator.remove();
                                connection.noNewExchanges = true;
                                socket = connection.socket;
                            } else {
                                socket = null;
                            }
                        }

                        // The socket is closed after the lock is released.
                        if (socket != null) {
                            Util.closeQuietly(socket);
                        }
                    }

                    // The cleaner runs only when no connections remain, which is not the case if
                    // any connection was still busy.
                    if (pool.connections.isEmpty()) {
                        pool.cleaner.run();
                    }
                    return;
                }
        }
    }

    public Object target;
    public Object client;
    /**
     * Chooses the branch in both `execute` and `close`: 0 for delegate mode, any other value for
     * direct client mode.
     */
    public final byte kind;

    public RequestExecutor(byte kind) {
        this.kind = kind;
    }
}
