/*
 * Turns a map key string into an enum constant for Jackson. A delegate method, when present,
 * decides alone; otherwise the key is looked up in the primary or byName table, then in byIndex if
 * that feature is on. A key that still fails yields the default value, null, or a bad-key report,
 * depending on deserialization features.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;

public final class EnumDeserializer extends KeyDeserializerBase {

	public final EnumLookup primary;

	public final MethodMember delegate;

	public final Enum defaultValue;

	public volatile EnumLookup byName;

	public volatile EnumLookup byIndex;

	public EnumDeserializer(EnumLookup primary, MethodMember delegate, EnumLookup byName, EnumLookup byIndex) {
		super(-1, primary.enumClass, null);
		this.primary = primary;
		this.delegate = delegate;
		this.defaultValue = primary.defaultValue;
		this.byName = byName;
		this.byIndex = byIndex;
	}

	@Override
	public final Object deserialize(DecodeContext context, String value) {
		MethodMember del = this.delegate;
		if (del != null) {
			try {
				return del.call(value);
			} catch (Exception e) {
				// The root cause is passed to both rethrow helpers first; whatever gets past them
				// is wrapped in an IllegalArgumentException carrying the cause's message.
				Throwable e2 = ExceptionUtil.rootCause(e);
				String msg = e2.getMessage();
				ExceptionUtil.rethrowIfError(e2);
				ExceptionUtil.rethrowIfRuntime(e2);
				throw new IllegalArgumentException(msg, e2);
			}
		}

		EnumLookup lookup;
		// With READ_ENUMS_USING_TO_STRING on, keys are matched against the byName table instead of
		// the primary one.
		if (context.isEnabled(DeserializationFeature.READ_ENUMS_USING_TO_STRING)) {
			lookup = this.byName;
		} else {
			lookup = this.primary;
		}

		Enum result = lookup.find(value);
		// The index table is tried only after a miss; e.g. key "1" with READ_ENUM_KEYS_USING_INDEX
		// on is looked up in byIndex.
		if (result == null) {
			EnumKeyFeature keyMode = EnumKeyFeature.READ_ENUM_KEYS_USING_INDEX;
			if (context.config.datatypeFeatures.isEnabled(keyMode)) {
				lookup = this.byIndex;
				result = lookup.find(value);
			}
		}

		if (result == null) {
			// The default value wins over null: if a default exists and both unknown-value
			// features are on, the default is returned.
			if (this.defaultValue != null && context.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)) {
				return this.defaultValue;
			}
			// The message lists names from whichever table was consulted last, byIndex if the
			// index pass ran.
			if (!context.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)) {
				// reportBadKey always throws
				context.reportBadKey(this.keyClass, value, "not one of the values accepted for Enum class: %s", lookup.valuesByName.keySet());
				throw null;
			}
		}

		return result;
	}

}
