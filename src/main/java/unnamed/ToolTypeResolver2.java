/*
 * Jackson creator mapping a JSON string to a ClientCaller: known type names give shared constants,
 * any other string gives a new caller wrapping it, and a null from getOrDefault gives a caller
 * wrapping the raw field.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ToolTypeResolver2 {

	@JsonCreator
	public final ClientCaller convert(JsonField<String> json) {
		String rawType = (String) TextHelpers.getOrDefault(json, null);
		if (rawType == null) return new ClientCaller(json);
		ToolTypeResolver2 companion = ClientCaller.Companion;
		ClientCaller result;
		switch (rawType) {
			case "direct":
				result = ClientCaller.DIRECT;
				break;
			case "code_execution_20250825":
				result = ClientCaller.CODE_EXECUTION_20250825;
				break;
			case "code_execution_20260120":
				result = ClientCaller.CODE_EXECUTION_20260120;
				break;
			case "code_execution_20260521":
				result = ClientCaller.CODE_EXECUTION_20260521;
				break;
			default:
				// Unknown names are kept as their own value rather than rejected.
				result = new ClientCaller(JsonValues.shared.of(rawType));
				break;
		}
		return result != null ? result : new ClientCaller(json);
	}

}
