package unnamed;

public interface SpecProvider {
    /**
     * Implementations return their configuration as a ConfigMap.
     */
    ConfigMap spec();

}
