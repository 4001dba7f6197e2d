package unnamed;

/** The outcome that a finished run ends with; {@link RunOutcome} is the one the runner gives. */
public interface RoutineOutcome {}
