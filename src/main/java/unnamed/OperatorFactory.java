/*
 * Creates a builder from three arguments (headers, a JSON body and a key template), choosing the
 * builder class by the kind byte fixed at construction. Each call returns a new builder with
 * keyTemplate set on it. The 29 explicit cases and the default come down to five constructions:
 * LegendBuilder, FormatBuilder, BindingBuilder, JunctionBuilder and BrushBuilder.
 */
package unnamed;

public final class OperatorFactory implements TernaryOperation {
    /**
     * Chooses the builder class in apply(); values outside 0 to 28, including negative bytes, take
     * the default branch.
     */
    public final byte kind;
    public OperatorFactory(byte kind) {
        this.kind = kind;
    }
    @Override
    public final Object apply(Object renderCtx, Object sw, Object cw) {
        // All three casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the kind. Null arguments pass the casts and reach the
        // builder constructors.
        ResponseHeaders headers = (ResponseHeaders) renderCtx;
        JsonElement2 body = (JsonElement2) sw;
        String keyTemplate = (String) cw;
        switch (this.kind) {
            // LegendBuilder with argument 0 is the most common result: kinds 0, 1, 5 to 8, 10 to
            // 13, 16 to 19, 24 and 26, and the default, all build it.
            case 0: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                // keyTemplate is set only after construction, so the builder's constructor never
                // sees it; the same holds in every branch.
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            // Kind 1 is built exactly as kind 0; duplicated branches here differ only in their
            // case label.
            case 1: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            // Kinds 2 and 4 build a FormatBuilder with argument 0.
            case 2: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new FormatBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            // Kinds 3 and 14 build a BindingBuilder, the only constructions here that pass 6.
            case 3: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new BindingBuilder(headers, body, (byte) 6);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 4: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                // Same construction as kind 2.
                BuilderBase builder = new FormatBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 5: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 6: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 7: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 8: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            // Kinds 9, 15, 20 to 23, 27 and 28 build a JunctionBuilder with argument 0.
            case 9: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new JunctionBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 10: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 11: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 12: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 13: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            // Same construction as kind 3.
            case 14: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new BindingBuilder(headers, body, (byte) 6);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 15: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new JunctionBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 16: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 17: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 18: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 19: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 20: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new JunctionBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 21: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new JunctionBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 22: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new JunctionBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 23: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new JunctionBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 24: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            // Kind 25 alone builds a BrushBuilder, with argument 4.
            case 25: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new BrushBuilder(headers, body, (byte) 4);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 26: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 27: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new JunctionBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            case 28: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new JunctionBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
            // Any kind not listed falls back to LegendBuilder, so an unexpected kind yields a
            // builder rather than an error.
            default: {
                JacksonVersion minVersion = JacksonSupport.minVersion;
                BuilderBase builder = new LegendBuilder(headers, body, (byte) 0);
                builder.keyTemplate = keyTemplate;
                return builder;
            }
        }
    }
}
