package unnamed;

/** The state of a routine's run; {@link Finished} once it has an outcome. */
public interface RoutineState {}
