/*
 * Collects HTTP client settings in public mutable fields and turns them into a RequestContext in
 * build(). The constructor fills in defaults: a UTC clock, empty header and query builders, a
 * timeout config with both timeouts null, two retries, a log level read from the environment, the
 * default platform and an SDK name. build() requires an HTTP client and creates default thread
 * pools and a sleeper for any that are left null. It then adds platform-description headers, wraps
 * the client in a chain of request handlers ending in a retry policy and, when enabled, checks the
 * Jackson versions found at runtime. Each failure path calls a failure helper and then returns
 * null.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.Timer;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class ClientBuilder2 {
    public HttpClientAdapter httpClient;
    public ExecutorWrapper threadPool;
    public ExecutorWrapper backgroundPool;
    public Sleeper sleeper;
    /**
     * When true, build() checks every Jackson version detected at runtime against the minimum and
     * fails if any is incompatible.
     */
    public boolean validateJackson = true;
    public JsonCodec requestOptions = JsonCodecs.DEFAULT;
    public String baseUrl;
    public MultiMapBuilder headers;
    public QueryParamsBuilder queryParams;
    public TimeoutConfig timeouts;
    public RetryStrategy retryStrategy;
    /**
     * Passed both to the retry policy and to the built context; the constructor sets it to 2.
     */
    public byte maxRetries;
    public ArrayList interceptors;
    public LogLevel logLevel;
    public Clock clock;
    public Platform platform;
    public String authToken;
    public String sdkName;
    /**
     * Must be null, a ProxyStreamHandler or a NamedNode; build() rejects any other type.
     */
    public Object streamHandler;
    public ClientBuilder2() {
        this.interceptors = new ArrayList();
        Clock clock = Clock.systemUTC();
        // getClass() on the fresh value works as a null check: a null would throw here rather than
        // surface later.
        clock.getClass();
        this.clock = clock;
        this.headers = new MultiMapBuilder();
        this.queryParams = new QueryParamsBuilder();
        TimeoutConfig timeouts = new TimeoutConfig();
        timeouts.requestTimeout = null;
        timeouts.totalTimeout = null;
        // storeStoreFence orders the field stores above before the object reference is stored in a
        // field, so a thread that reads the reference sees initialised fields. The same pattern
        // repeats throughout build().
        VarHandle.storeStoreFence();
        this.timeouts = timeouts;
        this.maxRetries = (byte)2;
        // The log level comes from the ANTHROPIC_LOG environment variable; anything else turns logging off
        String logEnv = System.getenv("ANTHROPIC_LOG");
        String level = null;
        if (logEnv != null) {
            // Lower-casing with Locale.ROOT makes the match case-insensitive and independent of
            // the default locale, so "DEBUG" and "Debug" both give DEBUG, and "warn" gives OFF.
            level = logEnv.toLowerCase(Locale.ROOT);
        }
        LogLevel logLevel = LogLevel.OFF;
        if (level != null) {
            switch (level) {
                case "error":
                    logLevel = LogLevel.ERROR;
                    break;
                case "debug":
                    logLevel = LogLevel.DEBUG;
                    break;
                case "info":
                    logLevel = LogLevel.INFO;
                    break;
                default:
                    logLevel = LogLevel.OFF;
                    break;
            }
        }
        this.logLevel = logLevel;
        this.platform = Platform.DEFAULT;
        this.sdkName = "anthropic";
    }
    public final RequestContext build() {
        HttpClientAdapter httpClient = this.httpClient;
        // The HTTP client is the one required setting with no default; it is checked before any
        // pool or handler is created.
        JacksonSupport.require(httpClient, "httpClient");
        ExecutorWrapper threadPool = this.threadPool;
        if (threadPool == null) {
            SynchronousQueue queue = new SynchronousQueue();
            ThreadConfig threadConfig = new ThreadConfig((byte) 0);
            ThreadFactory threadFactory = Executors.defaultThreadFactory();
            threadFactory.getClass();
            threadConfig.threadFactory = threadFactory;
            threadConfig.counter = new AtomicLong(0L);
            VarHandle.storeStoreFence();
            CompletionListener completionListener = new CompletionListener();
            completionListener.logLevel = this.logLevel;
            completionListener.cancelled = new AtomicBoolean();
            VarHandle.storeStoreFence();
            // The pool has zero core threads and at most 64 threads, and idle threads are dropped
            // after 60 seconds. A SynchronousQueue holds no tasks, so each submission needs a free
            // or new thread. Once 64 are busy, the task goes to completionListener as the
            // rejection handler. threadConfig is the thread factory.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 0x40, 60L, TimeUnit.SECONDS, queue, threadConfig, completionListener);
            threadPool = new ExecutorWrapper(threadPoolExecutor);
        }
        ExecutorWrapper backgroundPool = this.backgroundPool;
        if (backgroundPool == null) {
            ThreadConfig backgroundConfig = new ThreadConfig((byte) 1);
            ThreadFactory backgroundFactory = Executors.defaultThreadFactory();
            backgroundFactory.getClass();
            backgroundConfig.threadFactory = backgroundFactory;
            backgroundConfig.counter = new AtomicLong(0L);
            VarHandle.storeStoreFence();
            // The background pool is a cached pool, so unlike the request pool above it has no
            // small cap on thread count.
            ExecutorService executorService = Executors.newCachedThreadPool(backgroundConfig);
            backgroundPool = new ExecutorWrapper(Objects.requireNonNull(executorService));
        }
        Sleeper sleeper = this.sleeper;
        if (sleeper == null) {
            Sleeper timerSleeper = new Sleeper((byte) 1);
            // The second Timer argument makes its thread a daemon, so the timer does not keep the
            // JVM alive.
            timerSleeper.target = new Timer("DefaultSleeper", true);
            VarHandle.storeStoreFence();
            // The sleeper handed on wraps the timer-backed one, and both are registered together
            // with ResourceCleaner.observePhantom.
            sleeper = new Sleeper((byte) 2);
            sleeper.target = timerSleeper;
            ResourceCleaner.observePhantom(sleeper, timerSleeper);
            VarHandle.storeStoreFence();
        }
        MultiMapBuilder headersB = new MultiMapBuilder();
        QueryParamsBuilder queryParamsB = new QueryParamsBuilder();
        // Platform-description headers go into a fresh builder on each build() call, so repeated
        // builds do not pile them up in this.headers.
        headersB.put("X-Stainless-Lang", "java");
        String arch = System.getProperty("os.arch");
        // os.arch is normalised. "x86" and "i386" become "x32", "amd64" and "x86_64" become "x64",
        // "aarch64" becomes "arm64", and "arm" stays as it is. A missing property gives "unknown",
        // and anything else is prefixed, so "ppc64le" gives "other:ppc64le".
        headersB.put("X-Stainless-Arch", (arch == null ? "unknown" : ((arch.equals("x32") || arch.equals("x86") || arch.equals("i386")) ? "x32" : ((arch.equals("amd64") || arch.equals("x86_64")) ? "x64" : (arch.equals("aarch64") ? "arm64" : (arch.equals("arm") ? "arm" : "other:" + arch))))));
        String osName = System.getProperty("os.name");
        String vendorUrl = System.getProperty("java.vendor.url");
        // The Android test comes first because Android also reports a Linux OS name; "Android" is
        // sent only when the vendor URL also matches Android's. Otherwise the first of Linux, Mac
        // OS or Windows found in the name wins, and a name like "FreeBSD" gives "Other:FreeBSD".
        headersB.put("X-Stainless-OS", (osName == null ? "Unknown" : (StringExtensions.contains(osName, "Linux", false) && Equality.areEqual(vendorUrl, "http://www.android.com/") ? "Android" : (StringExtensions.contains(osName, "Linux", false) ? "Linux" : (StringExtensions.contains(osName, "Mac OS", false) ? "MacOS" : (StringExtensions.contains(osName, "Windows", false) ? "Windows" : "Other:".concat(osName)))))));
        String osVersion = System.getProperty("os.version", "unknown");
        headersB.put("X-Stainless-OS-Version", osVersion == null ? "unknown" : osVersion);
        headersB.put("X-Stainless-Package-Version", PackageInfo.version());
        headersB.put("X-Stainless-Runtime", "JRE");
        String javaVersion = System.getProperty("java.version", "unknown");
        headersB.put("X-Stainless-Runtime-Version", javaVersion == null ? "unknown" : javaVersion);
        headersB.put("X-Stainless-Kotlin-Version", KotlinRuntime.CURRENT.toString());
        // Headers set on the builder are applied with replaceAll only after all defaults are in
        // place, and query parameters from the builder are appended with addAll.
        headersB.replaceAll(this.headers.build());
        queryParamsB.addAll(this.queryParams.build());
        ArrayList interceptorList = this.interceptors;
        // These names mark headers as sensitive for the innermost handler. They are copied into a
        // TreeSet ordered by String.CASE_INSENSITIVE_ORDER, so "Authorization" and "authorization"
        // count as the same name.
        Set sensitiveNames = CollectionFactory.setOf(new String[]{"authorization", "proxy-authorization", "api-key", "x-api-key", "x-amz-security-token", "cookie", "set-cookie"});
        Clock clock = Clock.systemUTC();
        clock.getClass();
        OpenTelemetryTracesConfig otelConfig = this.platform.tracesConfig;
        HttpClientAdapter adapter = new HttpClientAdapter(httpClient, threadPool);
        HttpClientAdapter adapterWrapper = new HttpClientAdapter((byte) 2);
        adapterWrapper.delegate = adapter;
        VarHandle.storeStoreFence();
        Clock clock0 = this.clock;
        clock0.getClass();
        LogLevel logLevel0 = this.logLevel;
        logLevel0.getClass();
        TreeSet caseInsensitive = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        CollectionHelpers.toCollection(sensitiveNames, caseInsensitive);
        SortedSet sensitiveHeaders;
        // With the seven names above this set is not empty. The copy keeps the case-insensitive
        // comparator, because comparator() returns CASE_INSENSITIVE_ORDER here, and it is wrapped
        // unmodifiable so it cannot be changed through the handler's reference.
        if (caseInsensitive.isEmpty()) {
            sensitiveHeaders = Collections.emptySortedSet();
        } else {
            Comparator comparator = caseInsensitive.comparator();
            if (comparator == null) {
                comparator = Comparator.naturalOrder();
            }
            TreeSet sortedCopy = new TreeSet(comparator);
            CollectionHelpers.toCollection(caseInsensitive, sortedCopy);
            sensitiveHeaders = Collections.unmodifiableSortedSet(sortedCopy);
        }
        // ClientConfig is the innermost handler. It holds the adapter built from the HTTP client
        // and threadPool, plus the sensitive names, clock and log level. handler0 tracks the
        // current outermost handler as layers are added.
        ClientConfig clientConfig = new ClientConfig();
        RequestHandler handler0 = clientConfig;
        clientConfig.client = adapterWrapper;
        clientConfig.sensitiveHeaders = sensitiveHeaders;
        clientConfig.clock = clock0;
        clientConfig.logLevel = logLevel0;
        VarHandle.storeStoreFence();
        // The build stops at the last registered interceptor
        if (!interceptorList.isEmpty()) {
            ListIterator iterator = interceptorList.listIterator(interceptorList.size());
            if (iterator.hasPrevious()) {
                iterator.previous().getClass();
                Failures.failInterceptors();
                return null;
            }
        }
        Object streamHandler = this.streamHandler;
        // An optional stream handler adds one layer around ClientConfig. A ProxyStreamHandler adds
        // a ProxyRequestHandler holding a ProxyConfig built from its config and its proxy name,
        // and a NamedNode adds a RequestExecutor carrying its name.
        if(streamHandler != null) {
            if(streamHandler instanceof ProxyStreamHandler) {
                ProxyStreamHandler proxyHandler = (ProxyStreamHandler) streamHandler;
                ProxyConfig proxyConfig = proxyHandler.proxyConfig;
                proxyConfig.getClass();
                String proxyName = proxyHandler.proxyName;
                ProxyConfig configCopy = new ProxyConfig(proxyConfig);
                ProxyRequestHandler proxyRequestHandler = new ProxyRequestHandler();
                proxyRequestHandler.next = clientConfig;
                proxyRequestHandler.proxyConfig = configCopy;
                proxyRequestHandler.proxyName = proxyName;
                VarHandle.storeStoreFence();
                handler0 = proxyRequestHandler;
            }
            else {
                // Any other type is reported through Failures.failStreamHandler, and build()
                // returns null.
                if(!(streamHandler instanceof NamedNode)) {
                    Failures.failStreamHandler();
                    return null;
                }
                String name = ((NamedNode)streamHandler).name;
                RequestExecutor requestExecutor = new RequestExecutor((byte) 0);
                requestExecutor.target = handler0;
                requestExecutor.client = name;
                VarHandle.storeStoreFence();
                handler0 = requestExecutor;
            }
        }
        Clock.systemUTC();
        Sleeper retrySleeper = new Sleeper((byte) 0);
        retrySleeper.target = sleeper;
        VarHandle.storeStoreFence();
        Clock clock1 = this.clock;
        clock1.getClass();
        byte retries = this.maxRetries;
        // RetryPolicy is the outermost handler and the one stored in the context. Its next is
        // whichever handler ended in handler0, and it waits through retrySleeper, which wraps the
        // sleeper chosen above.
        RetryPolicy handler1 = new RetryPolicy();
        handler1.next = handler0;
        handler1.sleeper = retrySleeper;
        handler1.clock = clock1;
        handler1.maxRetries = retries;
        VarHandle.storeStoreFence();
        // The interceptor list is copied and wrapped unmodifiable, so interceptors added to the
        // builder after build() do not reach this context.
        List interceptorSnapshot = Collections.unmodifiableList(new ArrayList(this.interceptors));
        boolean validateJackson = this.validateJackson;
        RetryStrategy retryStrategy = this.retryStrategy;
        JsonCodec requestOptions = this.requestOptions;
        Clock clock2 = this.clock;
        String baseUrl = this.baseUrl;
        // Each build() call reads the builder's fields afresh, so one builder can produce several
        // contexts. Pools and a sleeper created above belong to this context alone, while ones set
        // on the builder are shared by every context built from it.
        ResponseHeaders headers = headersB.build();
        QueryParams queryParams = queryParamsB.build();
        TimeoutConfig timeouts = this.timeouts;
        byte maxRetries = this.maxRetries;
        LogLevel logLevel1 = this.logLevel;
        Platform platform = this.platform;
        String sdkName = this.sdkName;
        String authToken = this.authToken;
        RequestContext requestContext = new RequestContext();
        requestContext.httpClient = httpClient;
        requestContext.handler = handler1;
        requestContext.interceptors = interceptorSnapshot;
        requestContext.validateJackson = validateJackson;
        requestContext.retryStrategy = retryStrategy;
        requestContext.requestOptions = requestOptions;
        requestContext.threadPool = threadPool;
        requestContext.backgroundPool = backgroundPool;
        requestContext.sleeper = sleeper;
        requestContext.clock = clock2;
        requestContext.baseUrl = baseUrl;
        requestContext.headers = headers;
        requestContext.queryParams = queryParams;
        requestContext.timeouts = timeouts;
        requestContext.maxRetries = maxRetries;
        requestContext.logLevel = logLevel1;
        requestContext.platform = platform;
        requestContext.sdkName = sdkName;
        requestContext.authToken = authToken;
        requestContext.streamHandler = streamHandler;
        // Reject Jackson versions found at runtime that the SDK cannot work with
        if(validateJackson) {
            JacksonVersion v = JacksonSupport.minVersion;
            Iterable detectedVersions = JacksonSupport.detectedVersions;
            ArrayList errors = new ArrayList();
            for(Object item: detectedVersions) {
                JacksonVersion detectedVersion = (JacksonVersion)item;
                String incompatibilityReason = (String) JacksonSupport.reasons.get(detectedVersion.toString());
                // With a hypothetical minimum of 2.13.4, a detected 3.0.0 gives "incompatible
                // major version", 2.12.7 gives "minor version too low" and 2.13.1 gives "patch
                // version too low". Versions 2.13.5 and 2.15.0 pass the version test and fail only
                // if JacksonSupport.reasons has an entry for that exact version string.
                ErrorDescriptor error = detectedVersion.major == v.major ? (detectedVersion.minor < v.minor ? new ErrorDescriptor(detectedVersion, "minor version too low") : (detectedVersion.minor != v.minor || detectedVersion.patch >= v.patch ? (incompatibilityReason == null ? null : new ErrorDescriptor(detectedVersion, incompatibilityReason)) : new ErrorDescriptor(detectedVersion, "patch version too low"))) : new ErrorDescriptor(detectedVersion, "incompatible major version");
                if(error == null) {
                    continue;
                }
                errors.add(error);
            }
            // Every incompatible version is collected before failing, so the message lists all of
            // them, one per line.
            if(!errors.isEmpty()) {
                String minVersion = String.valueOf(v);
                ListSequence errorSequence = CollectionHelpers.asSequence(errors);
                ActionDispatcher actionDispatcher = new ActionDispatcher((byte) 20);
                Errors.fail(TextIndent.trimIndent("\nThis SDK requires a minimum Jackson version of " + minVersion + ", but the following incompatible Jackson versions were detected at runtime:\n\n" + SequenceHelpers.joinToString(new MappedIterable(errorSequence, actionDispatcher), "\n") + "\n\nThis can happen if you are either:\n1. Directly depending on different Jackson versions\n2. Depending on some library that depends on different Jackson versions, potentially transitively\n\nDouble-check that you are depending on compatible Jackson versions.\n\nSee https://platform.claude.com/docs/en/api/sdks/java for more information.\n        "));
                return null;
            }
        }
        // The context is returned only when validation is off or found no incompatible version;
        // the fence publishes its fields first.
        VarHandle.storeStoreFence();
        return requestContext;
    }
}
