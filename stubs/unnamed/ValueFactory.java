// Stands in for the compute function of a kotlin-reflect lazy value (internal): kotlin's Function0.
package unnamed;

public interface ValueFactory extends kotlin.jvm.functions.Function0<Object> {
}
