package unnamed

/** The main screen's sections that a route selects. */
enum class Screen { Chat }
