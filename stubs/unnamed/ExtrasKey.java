// Stands in for lifecycle's CreationExtras.Key (the AAR is not served): a key of creation extras.
package unnamed;

public interface ExtrasKey {
}
