package unnamed

import android.app.Activity

/** Navigator for destinations of the "activity" kind. */
@Navigator.Name("activity")
public open class ActivityNavigator : Navigator<ActivityDestination>() {

    /** Activity that is finished when popping; popping does nothing while this is null. */
    public open var activity: Activity? = null

    /**
     * Always throws IllegalStateException. An entry that is not an ActivityDestination fails the
     * cast first.
     */
    final override fun onEntryShown(entry: NavDestination): NavDestination {
        val destination = entry as ActivityDestination
        error("Destination ${destination.descriptor.id} does not have an Intent set.")
    }

    /**
     * Returns true only when an activity was present and finish was called on it.
     */
    final override fun shouldContinuePop(): Boolean {
        activity?.finish() ?: return false
        return true
    }
}
