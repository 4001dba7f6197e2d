/*
 * Writes an InputStream as one JSON binary value, reading it fully into memory first and closing
 * it afterward; a null stream becomes JSON null.
 */
package unnamed

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import java.io.InputStream

internal object InputStreamSerializer : SerializerBase<InputStream>(InputStream::class) {
  override fun serialize(value: InputStream?, generator: JsonGenerator?, provider: SerializerProvider?) {
    // use closes the stream even if reading or writing throws; with a null value there is nothing
    // to close.
    value.use {
      if (it == null) {
        generator?.writeNull()
        return
      }
      generator?.writeBinary(
        it.readBytes()
      )
    }
  }
}
