/*
 * Packs many unrelated three-argument callbacks into one class. kind picks the branch, and
 * captured holds the object that branch casts and works on, so a caller must set captured to the
 * type its kind expects before invoke runs. The branches cover coroutine completion handlers that
 * report an error, release a lock or dispose a resource; text-field selection updates; layout
 * measure blocks; composable content and modifier factories driven by the composer's change flags;
 * URL template building; and assembly of an API client from a key, model and run id. Any kind
 * without its own case shows a string resource whose id is captured.
 */
package unnamed;

import app.brirorel.R;

import java.lang.invoke.VarHandle;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class DispatchLambda implements FlowCollectorLike2 {
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final byte kind;
    /**
     * Per-kind receiver, assigned after construction. A value of the wrong type fails with
     * ClassCastException at the cast in its branch.
     */
    public Object captured;

    public DispatchLambda(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 1: {
                ThrowableHandler handler = (ThrowableHandler) captured;
                Throwable cause = (Throwable) p1;
                CoroutineContext ctx = (CoroutineContext) p3;
                // Completion-handler shape (cause, value, context). Only the throwable reaches the
                // handler.
                handler.handle(cause);
                return Unit.INSTANCE;
            }
            case 2: {
                final CoreTextFieldSemanticsState self = (CoreTextFieldSemanticsState) captured;
                boolean reversed = (Boolean) p3;
                int start = (Integer) p1, end = (Integer) p2;
                // p1 and p2 are the requested start and end. When reversed is false, both are
                // first mapped through offsetMapping.transform.
                if (!reversed) {
                    start = self.offsetMapping.transform(start);
                    end = self.offsetMapping.transform(end);
                }
                // An unfocused field rejects every request with false.
                if (!self.focused) {
                    return false;
                }
                long oldSel = self.value.selection;
                int origin = TextRanges.origin;
                // The selection is a long with start in the high 32 bits and end in the low 32.
                // For example, start 3 and end 7 pack as (3L << 32) | 7, so a request for (3, 7)
                // changes nothing and returns false.
                if (start == (int) (oldSel >> 32) && end == (int) (oldSel & 0xffffffffL)) {
                    return false;
                }
                // Offsets outside 0..text length hide the handles and reset the mode before
                // rejecting. For example, end 12 on a 10-character text.
                if (Math.min(start, end) < 0 || Math.max(start, end) > self.value.annotatedText.text.length()) {
                    TextFieldManager mgr = self.fieldManager;
                    mgr.setHandlesVisible(false);
                    mgr.setMode(HandleMode.None);
                    return false;
                }
                // A collapsed or reversed request hides the handles, while a forward range
                // switches the manager into selecting mode.
                if (reversed || start == end) {
                    TextFieldManager mgr = self.fieldManager;
                    mgr.setHandlesVisible(false);
                    mgr.setMode(HandleMode.None);
                } else {
                    self.fieldManager.setSelecting(true);
                }
                // Emitting a value with the same text and the new packed selection is what applies
                // the change.
                self.stateHolder.stateFlow.emit(new Shape2(self.value.annotatedText, CoroutineUtils.packSelection(start, end), null));
                return true;
            }
            case 3: {
                Invokable callback = (Invokable) captured;
                StateEntry previous = (StateEntry) p1;
                StateEntry current = (StateEntry) p2;
                PackedValue packed = (PackedValue) p3;
                // Only the current entry's packed value reaches the callback, boxed through
                // PackedValue.box.
                callback.invoke(PackedValue.box(current.packed));
                return Unit.INSTANCE;
            }
            case 4: {
                Renderer r = (Renderer) captured;
                MeasureScope scope = (MeasureScope) p1;
                // Measures the child with the incoming constraint bits and reports a layout
                // exactly the child's size. The block places the child using the captured
                // renderer.
                Placeable ph = ((Measurable) p2).measure(((Constraints) p3).value);
                PlacementBlock block = new PlacementBlock((byte) 4);
                block.placeable = ph;
                block.renderer = r;
                VarHandle.storeStoreFence();
                return scope.layout(ph.width, ph.height, Alignment.TOP_START, block);
            }
            case 5: {
                OwnedLock lock = (OwnedLock) captured;
                Throwable cause = (Throwable) p1;
                Unit signal = (Unit) p2;
                CoroutineContext ctx = (CoroutineContext) p3;
                // The owner field is cleared before unlock(null), so the lock records no owner
                // once it is released.
                OwnedLock.OWNER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 6: {
                BinaryOperation op = (BinaryOperation) captured;
                Owner owner = (Owner) p1;
                Composer composer = (Composer) p2;
                // The composer decides from the flags' low bit and their 0x11 mask whether to run
                // the body. When it declines, the whole group is skipped.
                if (composer.shouldExecute(((Integer) p3).intValue() & 1, (((Integer) p3).intValue() & 0x11) != 16)) {
                    // The content runs with flags 0.
                    op.combine(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final ScreenSnapshotCollector self = (ScreenSnapshotCollector) captured;
                int index = (Integer) p1;
                String name = (String) p2;
                ParamInfo param = (ParamInfo) p3;
                // getClass() acts as a null check: a null name or param throws
                // NullPointerException.
                name.getClass();
                param.getClass();
                // A parameter becomes a path placeholder only when it is not Typed and the
                // descriptor marks its index as not optional. Every other parameter goes to the
                // query.
                switch ((!(param instanceof Typed) && !(((DeserializationStrategy) self.service).getDescriptor().isOptional(index)) ? ParamLocation.PATH : ParamLocation.QUERY).ordinal()) {
                    case 0: {
                        String seg = AdWatchRepository.wrap("{", name, "}");
                        // Appends '/' and the wrapped placeholder to the path accumulated in
                        // focusedOrRoot.
                        self.focusedOrRoot = (String) self.focusedOrRoot + "/" + seg;
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        // Query parameters get a '{name}' placeholder as their value.
                        self.appendQueryParam(name, "{" + name + "}");
                        return Unit.INSTANCE;
                    }
                    default: {
                        // Ordinals other than the two handled end in Unreachable.noBranch().
                        Unreachable.noBranch();
                        return null;
                    }
                }
            }
            case 11: {
                TextWriter self = (TextWriter) captured;
                ItemScope scope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.shouldExecute(((Integer) p3).intValue() & 1, (((Integer) p3).intValue() & 0x11) != 16 ? true : false)) {
                    // Renders self.argument as text only when the composer allows the body to run.
                    ProviderScope.text((String) self.argument, null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                FieldController self2 = (FieldController) captured;
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean reversed = (Boolean) p3;
                // reversed reads the buffer's current snapshot. Otherwise the source's own
                // snapshot supplies the text and selection.
                TextSnapshot snap = reversed ? self2.source.buffer.current()
                        : self2.source.snapshot();
                long oldSel = snap.selection;
                // Focus and the 0..length range are checked first. Unlike kind 2, an out-of-range
                // request here leaves handle state alone.
                if (!self2.focused || Math.min(start, end) < 0 || Math.max(start, end) > snap.text.length()) {
                    return false;
                }
                int origin = TextRanges.origin;
                // An unchanged selection still counts as handled.
                if (start == (int) (oldSel >> 32) && end == (int) (oldSel & 0xffffffffL)) {
                    return true;
                }
                long packed = CoroutineUtils.packSelection(start, end);
                // Collapsed or reversed ranges drop the handles, while a forward range shows
                // selection handles.
                if (reversed || start == end) {
                    self2.handles.setHandleMode(SelectionMode.None);
                } else {
                    self2.handles.setHandleMode(SelectionMode.Selection);
                }
                // Both paths use the same packed value. Reversed requests set the selected range,
                // and others move the cursor range.
                if (reversed) {
                    self2.source.setSelectedRange(packed);
                } else {
                    self2.source.setCursorRange(packed);
                }
                return true;
            }
            case 0: {
                final DeviceInfoCollector self = (DeviceInfoCollector) captured;
                String p1Str = (String) p1;
                String p2Str = (String) p2;
                String p3Str = (String) p3;
                p1Str.getClass();
                p2Str.getClass();
                p3Str.getClass();
                // self.label is the source of the base URL. p1 is the API key, p2 the model and p3
                // the run id, and all four are null-checked through getClass().
                String direction = self.label;
                // The total timeout is three minutes, with no per-request timeout and maxRetries
                // set to zero.
                Duration timeout = Duration.ofMinutes(3L);
                timeout.getClass();
                direction.getClass();
                MessageClient service = new MessageClient();
                service.model = p2Str;
                service.runId = p3Str;
                ClientBuilder2 options = new ClientBuilder2();
                // A trailing '/' is trimmed from the label before it is used as the base URL.
                String baseUrl = StringSearchUtil.trimTrailing(direction, '/');
                int defaultCount = ClientOptions.DEFAULT_COUNT;
                options.maxRetries = 0;
                TimeoutConfig baseTimeout = new TimeoutConfig();
                baseTimeout.requestTimeout = null;
                baseTimeout.totalTimeout = timeout;
                VarHandle.storeStoreFence();
                options.timeouts = baseTimeout;
                // Only the apiKey slot is filled, so after nulls are filtered the list holds one
                // entry and the at-most-one check passes. A second filled slot would fail with the
                // joined entries in the message.
                ActionEntry[] authEntries = new ActionEntry[4];
                ApiKeyCredential apiKeyCred = new ApiKeyCredential();
                apiKeyCred.key = p1Str;
                VarHandle.storeStoreFence();
                authEntries[0] = new ActionEntry("apiKey", apiKeyCred);
                authEntries[1] = null;
                authEntries[2] = null;
                authEntries[3] = null;
                ArrayList nonNull = SetFactory.filterNotNull(authEntries);
                if (nonNull.size() > 1) {
                    Check.fail(TextUtil.concat(new StringBuilder("Pass at most one of `apiKey`, `authToken`, `configurationProvider`. Received "),
                            Lists.joinToString(nonNull, null, null, null, new EntryFormatter((byte) 23), 31), '.'));
                    return null;
                }
                ActionEntry singleEntry = (ActionEntry) Lists.singleOrNull(nonNull);
                // The single entry's value becomes the credential. No entry, or a null value,
                // falls back to Credentials.NONE.
                Credential rawCred = (singleEntry != null && (rawCred = (Credential) singleEntry.value) != null) ? rawCred : Credentials.NONE;
                // A null trimmed label falls back to the client's default host, and hasBaseUrl
                // records whether the caller supplied one.
                String resolvedBaseUrl = (baseUrl != null) ? baseUrl : "https://api.anthropic.com";
                od2 codec = JsonMapperHolder.defaultMapper;
                boolean baseUrlProvided = baseUrl != null;
                ClientOptions clientOptions = new ClientOptions();
                clientOptions.credential = rawCred;
                clientOptions.hasBaseUrl = baseUrlProvided;
                VarHandle.storeStoreFence();
                TimeoutConfig timeouts = options.timeouts;
                timeouts.getClass();
                Retry retry = Defaults.RETRY;
                RequestExecutor exec = new RequestExecutor((byte) 1);
                exec.target = clientOptions;
                ClientConfig httpConfig = new ClientConfig();
                // The HTTP config turns redirects off, sets a one-minute ping interval and a
                // one-minute connect timeout, and takes its read, write and call timeouts from the
                // timeout config.
                httpConfig.followRedirects = false;
                Duration connTo = Duration.ofMinutes(1);
                connTo.getClass();
                long connMs = connTo.toMillis();
                TimeUnit ms = TimeUnit.MILLISECONDS;
                ms.getClass();
                httpConfig.pingInterval = TimeoutFactory.checkDuration("interval", connMs, ms);
                Duration pingTo = Duration.ofMinutes(1);
                pingTo.getClass();
                long pingMs = pingTo.toMillis();
                ms.getClass();
                httpConfig.connectTimeout = TimeoutFactory.checkDuration("timeout", pingMs, ms);
                Duration reqTo = timeouts.requestTimeout;
                // requestTimeout was set to null above, so the read timeout comes from
                // getTimeout().
                if (reqTo == null) {
                    reqTo = timeouts.getTimeout();
                }
                long reqMs = reqTo.toMillis();
                ms.getClass();
                httpConfig.readTimeout = TimeoutFactory.checkDuration("timeout", reqMs, ms);
                long ctMs = timeouts.getTimeout().toMillis();
                ms.getClass();
                httpConfig.writeTimeout = TimeoutFactory.checkDuration("timeout", ctMs, ms);
                long cpTimeout = timeouts.getTimeout().toMillis();
                ms.getClass();
                httpConfig.callTimeout = TimeoutFactory.checkDuration("timeout", cpTimeout, ms);
                ClientBuilder innerBuilder = httpConfig.build();
                Dispatcher dispatcher = innerBuilder.dispatcher;
                synchronized (dispatcher) {}
                synchronized (dispatcher) {
                    // Sets the dispatcher's maxRequests to 64 while holding its monitor.
                    dispatcher.maxRequests = 64;
                }
                Dispatcher.configure(dispatcher, null, null, null, 7);
                exec.client = innerBuilder;
                VarHandle.storeStoreFence();
                options.baseUrl = resolvedBaseUrl;
                options.retryStrategy = clientOptions;
                options.sdkName = "anthropic";
                Optional<String> tokenOpt = Optional.empty();
                tokenOpt.getClass();
                // An empty Optional leaves authToken null.
                options.authToken = (String) tokenOpt.orElse(null);
                // An API-key credential installs a NamedNode carrying the key as the stream
                // handler.
                if (rawCred instanceof ApiKeyCredential) {
                    String apiKeyVal = ((ApiKeyCredential) rawCred).key;
                    NamedNode resolver = new NamedNode();
                    resolver.name = apiKeyVal;
                    VarHandle.storeStoreFence();
                    options.streamHandler = resolver;
                } else if (!(rawCred instanceof ApiKeyCredential) && !rawCred.equals(Credentials.NONE)) {
                    if (rawCred.equals(Credentials.FROM_ENV)) {
                        // Build the credential from environment variables and the local config directory.
                        String env1 = System.getenv("ANTHROPIC_PROFILE");
                        String env2 = System.getenv("ANTHROPIC_FEDERATION_RULE_ID");
                        String env3 = System.getenv("ANTHROPIC_ORGANIZATION_ID");
                        String env4 = System.getenv("ANTHROPIC_IDENTITY_TOKEN_FILE");
                        String env5 = System.getenv("ANTHROPIC_IDENTITY_TOKEN");
                        String env6 = System.getenv("ANTHROPIC_SERVICE_ACCOUNT_ID");
                        String env7 = System.getenv("ANTHROPIC_WORKSPACE_ID");
                        // An empty workspace id is treated as unset.
                        String workspaceId = (env7 != null && env7.length() != 0) ? env7 : null;
                        if (workspaceId != null && workspaceId.length() == 0) workspaceId = null;
                        String configDir = System.getenv("ANTHROPIC_CONFIG_DIR");
                        String home = System.getProperty("user.home");
                        if (home == null) home = System.getenv("HOME");
                        String appData = System.getenv("APPDATA");
                        String os = System.getProperty("os.name");
                        if (os == null) os = "";
                        // Without an explicit config directory: on an OS whose name contains
                        // 'windows' in any case, it is a folder under APPDATA; elsewhere it is
                        // '.config' under the home directory taken from user.home or HOME. A
                        // missing base leaves it null.
                        if (configDir == null) {
                            String osLower = os.toLowerCase(Locale.ROOT);
                            osLower.getClass();
                            if (StringSearchUtil.contains(osLower, "windows", false)) {
                                configDir = (appData != null) ? Paths.get(appData, "Anthropic").toString() : null;
                            } else {
                                configDir = (home != null) ? Paths.get(home, ".config", "anthropic").toString() : null;
                            }
                        }
                        Path configDirPath = (configDir != null) ? Paths.get(configDir) : null;
                        NodeChain chainBuilder = new NodeChain((byte) 3);
                        chainBuilder.profile = env1;
                        chainBuilder.federationRuleId = env2;
                        chainBuilder.organizationId = env3;
                        chainBuilder.identityTokenFile = env4;
                        chainBuilder.identityToken = env5;
                        chainBuilder.serviceAccountId = env6;
                        chainBuilder.workspaceId = workspaceId;
                        chainBuilder.configDir = configDirPath;
                        chainBuilder.executor = exec;
                        chainBuilder.codec = codec;
                        VarHandle.storeStoreFence();
                        try {
                            // A ChainedException is swallowed and a null result is skipped, so in
                            // both cases this branch sets no stream handler.
                            ConfiguredCredential envCred = chainBuilder.build();
                            if (envCred != null) {
                                options.streamHandler = envCred;
                                // The credential's base URL is used only when the caller gave
                                // none.
                                if (!clientOptions.hasBaseUrl && envCred.baseUrl != null) {
                                    options.baseUrl = envCred.baseUrl;
                                }
                            }
                        } catch (ChainedException ignored) {}
                    } else {
                        Unreachable.noBranch();
                        return null;
                    }
                }
                ModelClientHook hookWrapper = new ModelClientHook((byte) 1);
                hookWrapper.executor = exec;
                // The hook wraps the executor and is registered with PhantomReachability together
                // with it before becoming the HTTP client.
                PhantomReachability.observePhantom(hookWrapper, exec);
                VarHandle.storeStoreFence();
                options.httpClient = hookWrapper;
                // The built options become the context of the AgentController stored on the
                // returned service.
                RequestContext ctx = options.build();
                service.resources = new AgentController(ctx);
                VarHandle.storeStoreFence();
                return service;
            }
            case 8: {
                final Tracker self = (Tracker) captured;
                Modifier2 chain = (Modifier2) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Remembered slots are positional, so the state, click handler and resolver must
                // be read in this order on every composition.
                composer.startGroup(-1914520728);
                LayoutModifier layout = (LayoutModifier) composer.consume(NodeKeys.LOCAL_KEY);
                Object rememberedState = composer.rememberedValue();
                Sentinel empty = Empties.EMPTY;
                // The point state is created once, starting at PackedPoint.of(0L), and kept across
                // recompositions.
                if (rememberedState == empty) {
                    rememberedState = StateFactory.mutableStateOf(PackedPoint.of(0L));
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState currentPoint = (MutableState) rememberedState;
                boolean trackerChanged = composer.changed(self);
                Object clickHandler = composer.rememberedValue();
                // The click handler is rebuilt on first composition or when the tracker changes.
                // It shares the point state with the resolver.
                if (trackerChanged || clickHandler == empty) {
                    ClickHandler handler = new ClickHandler((byte) 23);
                    clickHandler = handler;
                    handler.tracker = self;
                    handler.state = currentPoint;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(clickHandler);
                }
                CancellableCallback ccb = (CancellableCallback) clickHandler;
                boolean layoutChanged = composer.changedValue(layout);
                Object routeResolver = composer.rememberedValue();
                // The resolver is rebuilt when the local layout modifier changes.
                if (layoutChanged || routeResolver == empty) {
                    StateProvider resolver = new StateProvider((byte) 1);
                    routeResolver = resolver;
                    resolver.layoutModifier = layout;
                    resolver.state = currentPoint;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(routeResolver);
                }
                Invokable moveFn = (Invokable) routeResolver;
                Spec spec = Specs.DEFAULT;
                ComputeInvocation cip = new ComputeInvocation((byte) 7);
                cip.callback = ccb;
                cip.invokable = moveFn;
                VarHandle.storeStoreFence();
                // Both callbacks travel in one ComputeInvocation attached to the incoming chain.
                // The group closes before the result is returned.
                Modifier2 result = CaptureHeaders.attach(chain, cip);
                composer.endGroup(false);
                return result;
            }
            case 10: {
                final ProgressSpec self = (ProgressSpec) captured;
                ItemScope scope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.shouldExecute(((Integer) p3).intValue() & 1, (((Integer) p3).intValue() & 0x11) != 16)) {
                    // While loading, shows a progress indicator clipped through a lambda that
                    // carries the working label. Otherwise it shows text from a string resource.
                    // Each branch has its own group key.
                    if ((Boolean) self.loading.getValue()) {
                        composer.startGroup(-567480494);
                        String workingText = StringResources.getString(R.string.working, composer);
                        Modifier2 modWithBg = Shapes.sized(Colors.PRIMARY, 24.0f);
                        boolean argsChanged = composer.changedValue(workingText);
                        Object lambda = composer.rememberedValue();
                        // The clip lambda is rebuilt only when the label text changes.
                        if (argsChanged || lambda == Empties.EMPTY) {
                            DbOperation la = new DbOperation((byte) 24);
                            lambda = la;
                            la.argument = workingText;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(lambda);
                        }
                        Providers.progress(ClipTransform.clip(modWithBg, false, (Invokable) lambda), 0L, null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-567291053);
                        ProviderScope.text(StringResources.getString(R.string.continue_with_google, composer), null, 0L, 0L, 0L,
                                null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Disposer self = (Disposer) captured;
                Throwable cause = (Throwable) p1;
                Unit signal = (Unit) p2;
                CoroutineContext ctx = (CoroutineContext) p3;
                // Disposes the captured resource on completion, whatever the cause.
                self.dispose();
                return Unit.INSTANCE;
            }
            case 13: {
                CancellableCallback ccb = (CancellableCallback) captured;
                MeasureScope scope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints cs = (Constraints) p3;
                // The target width comes from the callback in dp. NaN means zero; otherwise it is
                // converted to pixels and then clamped against the incoming constraints.
                float targetDp = ((Dimension) ccb.invoke()).value;
                long currentConstraintBits = cs.value;
                int w = Dimension.equalsFloat(targetDp, Float.NaN) ? 0 : scope.toPx(targetDp);
                w = ConstraintHelper.clampWidth(w, currentConstraintBits);
                // The child is measured with constraints derived from w through copyWithBounds and
                // laid out at its own size.
                Placeable ph = measurable.measure(Constraints.copyWithBounds(cs.value, 0, 0, w, 0, 11));
                Placer placer = new Placer((byte) 13);
                placer.placeable = ph;
                VarHandle.storeStoreFence();
                return scope.layout(ph.width, ph.height, Alignment.TOP_START, placer);
            }
            case 14: {
                final TextFieldManager self = (TextFieldManager) captured;
                Modifier2 chain = (Modifier2) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Same slot order and structure as kind 8, but with a FocusHandler over the
                // manager and a StateProvider of kind 3.
                composer.startGroup(1980580247);
                LayoutModifier layout = (LayoutModifier) composer.consume(NodeKeys.LOCAL_KEY);
                Object rememberedState = composer.rememberedValue();
                Sentinel empty = Empties.EMPTY;
                if (rememberedState == empty) {
                    rememberedState = StateFactory.mutableStateOf(PackedPoint.of(0L));
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState currentPoint = (MutableState) rememberedState;
                boolean managerChanged = composer.changed(self);
                Object focusHandler = composer.rememberedValue();
                if (managerChanged || focusHandler == empty) {
                    FocusHandler handler = new FocusHandler((byte) 0);
                    focusHandler = handler;
                    handler.manager = self;
                    handler.state = currentPoint;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(focusHandler);
                }
                CancellableCallback ccb = (CancellableCallback) focusHandler;
                boolean layoutChanged = composer.changedValue(layout);
                Object fallbackResolver = composer.rememberedValue();
                if (layoutChanged || fallbackResolver == empty) {
                    StateProvider resolver = new StateProvider((byte) 3);
                    fallbackResolver = resolver;
                    resolver.layoutModifier = layout;
                    resolver.state = currentPoint;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(fallbackResolver);
                }
                Invokable moveFn = (Invokable) fallbackResolver;
                Spec spec = Specs.DEFAULT;
                ComputeInvocation cip = new ComputeInvocation((byte) 7);
                cip.callback = ccb;
                cip.invokable = moveFn;
                VarHandle.storeStoreFence();
                Modifier2 result = CaptureHeaders.attach(chain, cip);
                composer.endGroup(false);
                return result;
            }
            default: {
                // Any other kind treats captured as a string resource id and shows that string
                // when the composer runs the body.
                Integer label = (Integer) captured;
                ItemScope scope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                scope.getClass();
                if (composer.shouldExecute(((Integer) p3).intValue() & 1, (((Integer) p3).intValue() & 0x11) != 16 ? true : false)) {
                    ProviderScope.text(StringResources.getString(label, composer), null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
