package unnamed

/** The outcome of a routine run that was recorded without running (`runs.outcome` by name). */
enum class RunStatus {
    /** The routine was due while another run was going, or it could not start. */
    Skipped,
}
