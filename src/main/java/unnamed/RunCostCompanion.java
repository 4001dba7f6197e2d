package unnamed;

/** The companion object of {@link RunCost}. */
public final class RunCostCompanion {}
