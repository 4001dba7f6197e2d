/*
 * Sets up the telemetry constants for API calls and turns JSON values into typed span attributes.
 * A static block runs once when the class loads. It registers attribute keys named after HTTP, URL
 * and server conventions, plus a provider name attribute and three name pairs. It also publishes
 * the span settings and a lazily computed tracer name. getTelemetry reads under a shared lock and
 * falls back on older APIs with a one-time warning. putAttribute uses toLong to keep integer
 * attributes integral, and createTelemetry reads the lazy tracer name.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TelemetrySupport {

    /**
     * Shared across all calls and never reset, so at most one compatibility warning is printed per
     * class loader.
     */
    public static final AtomicBoolean warned = new AtomicBoolean();

    /**
     * Kept in a field so code outside the static block can use it; the other keys built there are
     * not stored.
     */
    public static final t52 SERVER_ADDRESS;

    public static final t52 SERVER_PORT;

    // Anthropic-specific span settings.
    public static final SpanSettings SPAN_SETTINGS;

    /**
     * Read in createTelemetry through getValue and cast to String.
     */
    public static final g95 LAZY_TRACER_NAME;

    static {
        fn.E0(new String[]{"email", "path_prefix", "expected_content_sha256"});
        t52.a("error.type", 1);
        t52.a("http.response.status_code", 3);
        t52.a("http.request.method", 1);
        t52.a("http.request.resend_count", 3);
        t52.a("http.route", 1);
        SERVER_ADDRESS = t52.a("server.address", 1);
        SERVER_PORT = t52.a("server.port", 3);
        t52.a("url.full", 1);
        t52.a("url.path", 1);
        t52.a("url.query", 1);
        t52.a("url.scheme", 1);
        vn0 providerAttributes = jo.builder();
        providerAttributes.T(t52.a("gen_ai.provider.name", 1), "anthropic");
        providerAttributes.H();
        // Each pair puts a dotted attribute-style name next to a hyphenated header-style name.
        o9.D(new br3[]{
                new br3("anthropic.request.id", "request-id"),
                new br3("anthropic.organization.id", "anthropic-organization-id"),
                new br3("anthropic.workspace.id", "anthropic-workspace-id")
        });
        SpanSettings settings = new SpanSettings((byte) 0);
        settings.spanName = "anthropic-api-call";
        // Keeps the spanName write from being reordered after the write that publishes the
        // settings reference below.
        VarHandle.storeStoreFence();
        SPAN_SETTINGS = settings;
        LAZY_TRACER_NAME = new g95(new cw4((byte) 11));
    }

    /**
     * Both the normal path and the fallback return u1.V, so callers get the same value whether or
     * not the lock path fails.
     */
    public static final u1 getTelemetry(RequestContext requestContext) {
        try {
            synchronized (qt1.a) {
                return u1.V;
            }
        } catch (NoSuchMethodError e) {
            // The debug check comes before compareAndSet, so a call with debug off does not use up
            // the single warning. A null context skips the warning entirely.
            if (requestContext != null && requestContext.logger.isEnabled(LogLevel.DEBUG) &&
                    warned.compareAndSet(false, true)) {
                System.err.println("The OpenTelemetry API on the classpath is older than " +
                        "1.57.0, so the SDK cannot read the tracer provider and " +
                        "the propagator that the application registered: it emits spans " +
                        "only with a tracer provider set in its `openTelemetry` option, " +
                        "and sends no trace context headers.");
            }
            return u1.V;
        }
    }

    /**
     * Only the four boxed integral types convert. For example, Integer 7 gives 7L, while Double
     * 7.0, Float, BigInteger or BigDecimal give null so the caller drops the attribute.
     */
    public static final Long toLong(Number number) {
        if (!(number instanceof Byte) && !(number instanceof Short) &&
                !(number instanceof Integer) && !(number instanceof Long)) {
            return null;
        }
        return number.longValue();
    }

    /**
     * Adds the attribute only when details converts fully to the value type the key declares. A
     * null details, a mismatched JSON kind, or an unknown type leaves the builder untouched.
     */
    public static final void putAttribute(
            vn0 builder,
            t52 attributeKey,
            JsonElement2 details
    ) {
        Object attributeValue = null;
        ArrayList<Object> list;

        // A key without a value type matches no case.
        int type = attributeKey.a;
        // The key's type is mapped through TYPE_CASES to one of the switch cases below. Cases 1 to
        // 4 handle scalar values and cases 5 to 8 handle arrays.
        int valueKind = type == 0 ? -1 : TelemetrySupportMappings.TYPE_CASES[HashCombiner.ordinal(type)];

        switch (valueKind) {
        case 1:
            if (details != null) {
                String stringValue = details.asString().orElse(null);
                attributeValue = stringValue;
            }
            break;
        case 2:
            if (details != null) {
                Boolean booleanValue = details.asBoolean().orElse(null);
                attributeValue = booleanValue;
            }
            break;
        case 3:
            if (details != null) {
                Number numberOrNull = details.asNumber().orElse(null);
                Long longValue = null;
                // A null from toLong, such as for a fractional number type, leaves attributeValue
                // null, so nothing is added.
                if (numberOrNull != null) {
                    longValue = toLong(numberOrNull);
                }
                attributeValue = longValue;
            }
            break;
        case 4:
            if (details != null) {
                Number numberOrNull = details.asNumber().orElse(null);
                Double longValue = null;
                if (numberOrNull != null) {
                    // Any Number widens to double here, so Integer 3 becomes 3.0. Unlike case 3,
                    // no number type is rejected.
                    longValue = numberOrNull.doubleValue();
                }
                attributeValue = longValue;
            }
            break;
        case 5:
            // This label lets an array that fails to convert exit with attributeValue still null.
            // The partly filled list is then discarded.
            attributeValue:
            if (details != null) {
                List<JsonElement2> nodes = details.asArray().orElse(null);
                if (nodes == null) {
                    break attributeValue;
                }
                list = new ArrayList<>(wh0.X(nodes, 10));
                for (JsonElement2 node : nodes) {
                    String value;
                    value:
                    {
                        String stringValue =
                                node.asString()
                                        .orElse(null);
                        if (stringValue == null) {
                            value = null;
                        } else {
                            value = stringValue;
                            break value;
                        }
                    }
                    if (value == null) {
                        // One non-string element drops the whole array. For ["a", 1] nothing is
                        // added, while an empty array yields an empty list, which is added.
                        break attributeValue;
                    }
                    list.add(value);
                }
                attributeValue = list;
            }
            break;
        case 6:
            attributeValue:
            if (details != null) {
                List<JsonElement2> booleanValues = details.asArray().orElse(null);
                if (booleanValues == null) {
                    break attributeValue;
                }
                list = new ArrayList<>(wh0.X(booleanValues, 10));
                for (JsonElement2 node : booleanValues) {
                    Boolean booleanValue =
                            node.asBoolean()
                                    .orElse(null);
                    if (booleanValue == null) {
                        // As with strings, a single non-boolean element leaves the attribute
                        // unset.
                        break attributeValue;
                    }
                    list.add(booleanValue);
                }
                attributeValue = list;
            }
            break;
        case 7:
            attributeValue:
            if (details != null) {
                List<JsonElement2> longValues = details.asArray().orElse(null);
                if (longValues == null) {
                    break attributeValue;
                }
                list = new ArrayList<>(wh0.X(longValues, 10));
                for (JsonElement2 node : longValues) {
                    Long longValueOrNull;
                    Number numberOrNull =
                            node.asNumber().orElse(null);
                    if (numberOrNull != null) {
                        longValueOrNull = toLong(numberOrNull);
                    } else {
                        longValueOrNull = null;
                    }
                    // Elements must be integral numbers per toLong. For [1, 2.5], the second
                    // element is rejected when it arrives as a Double, and the whole attribute is
                    // skipped.
                    if (longValueOrNull == null) {
                        break attributeValue;
                    }
                    list.add(longValueOrNull);
                }
                attributeValue = list;
            }
            break;
        case 8:
            attributeValue:
            if (details != null) {
                List<JsonElement2> doubleValues = details.asArray().orElse(null);
                if (doubleValues == null) {
                    break attributeValue;
                }
                list = new ArrayList<>(wh0.X(doubleValues, 10));
                for (JsonElement2 node : doubleValues) {
                    Double doubleValue;
                    Number numberOrNull =
                            node.asNumber().orElse(null);
                    if (numberOrNull != null) {
                        doubleValue = numberOrNull.doubleValue();
                    } else {
                        doubleValue = null;
                    }
                    // Any element whose asNumber is empty ends the loop with no attribute set.
                    if (doubleValue == null) {
                        break attributeValue;
                    }
                    list.add(doubleValue);
                }
                attributeValue = list;
            }
            break;
        default:
            attributeValue = null;
            break;
        }
        // Null marks every skip path above, so only successful conversions reach the builder.
        if (attributeValue != null) {
            builder.T(attributeKey, attributeValue);
        }
    }

    public static final u1 createTelemetry(RequestContext requestContext) {
        InstrumentationSettings instrumentationSettings = requestContext.instrumentation.settings;
        // This call can print the one-time compatibility warning when debug logging is on. Its
        // return value is not used here.
        getTelemetry(requestContext);
        ContextKind contextKind =
                Optional.<ContextKind>ofNullable(null).orElse(null);
        if (contextKind == null) {
            contextKind = ContextKind.DISABLED;
        }

        u1 tracer = null;
        if (contextKind == ContextKind.DISABLED) {
            // When the kind resolves to DISABLED, the method returns null without touching the
            // tracer name.
            return tracer;
        }

        String scopeName = Optional.ofNullable(requestContext.scopeName).orElse(null);
        if (scopeName != null) {
            "com.anthropic.sdk.java.".concat(scopeName);
        }
        // If computing the lazy tracer name throws, the error is logged against this request and
        // tracer stays null.
        try {
            String tracerName = (String) LAZY_TRACER_NAME.getValue();
            tracer = u1.W;
        } catch (Exception e) {
            Logger2.warn(requestContext, "Could not get the tracer of the client", e);
        }
        return tracer;
    }

}
