package unnamed

import com.fasterxml.jackson.annotation.JacksonAnnotationsInside
import com.fasterxml.jackson.annotation.JsonInclude

/** Leaves a property out of the JSON written while its value is [JsonMissing]. */
@JacksonAnnotationsInside
@JsonInclude(JsonInclude.Include.CUSTOM, valueFilter = JsonField.OmittedSentinel::class)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExcludeMissing
