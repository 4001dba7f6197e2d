package unnamed;

/** The companion object of {@link MeResponse}. */
public final class MeResponseCompanion {}
