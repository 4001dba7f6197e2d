package unnamed

/** What one run cost (/v1/usage/runs/{id}): the same record as [RunCost]. */
typealias UsageRunResponse = RunCost
