/*
 * Static lookup tables of spoken labels for key actions. shortcutLabels maps an action key to a
 * pair: an imperative description first, then a past-tense announcement. dpadLabels maps a key
 * straight to its announcement. getDescription reads the first half of a shortcut pair.
 * describeKey tries the shortcut announcement, then the d-pad table, then builds a generic phrase
 * from the key.
 */
package unnamed;

import java.util.Map;

public abstract class ShortcutLabels {

    /**
     * Values are ActionEntry pairs whose second half describeKey returns and whose first half
     * getDescription returns.
     */
    public static final Map shortcutLabels;
    /**
     * Values are plain strings, unlike the pairs in shortcutLabels.
     */
    public static final Map dpadLabels;

    static {
        ActionEntry[] labels = new ActionEntry[9];
        labels[0] = new ActionEntry("power_menu", new ActionEntry("Open the power menu", "Opened the power menu"));
        labels[1] = new ActionEntry("quick_settings", new ActionEntry("Open quick settings", "Opened quick settings"));
        labels[2] = new ActionEntry("notifications", new ActionEntry("Open notifications", "Opened notifications"));
        labels[3] = new ActionEntry("close_notifications", new ActionEntry("Close notifications", "Closed notifications"));
        labels[4] = new ActionEntry("all_apps", new ActionEntry("Open all apps", "Opened all apps"));
        labels[5] = new ActionEntry("recents", new ActionEntry("Open recent apps", "Opened recent apps"));
        labels[6] = new ActionEntry("split_screen", new ActionEntry("Split the screen", "Split the screen"));
        labels[7] = new ActionEntry("lock", new ActionEntry("Lock the phone", "Locked the phone"));
        labels[8] = new ActionEntry("hide_keyboard", new ActionEntry("Hide the keyboard", "Hid the keyboard"));
        shortcutLabels = ImmutableMapFactory.of(labels);
        dpadLabels = ImmutableMapFactory.of(new ActionEntry[]{
            new ActionEntry("dpad_up", "Moved focus up"),
            new ActionEntry("dpad_down", "Moved focus down"),
            new ActionEntry("dpad_left", "Moved focus left"),
            new ActionEntry("dpad_right", "Moved focus right"),
            new ActionEntry("dpad_center", "Pressed select"),
            new ActionEntry("play_pause", "Pressed play/pause")
        });
    }

    public static String getDescription(String actionName) {
        // Throws NullPointerException for a null name; an unknown name returns null.
        actionName.getClass();
        ActionEntry entry = (ActionEntry) shortcutLabels.get(actionName);
        return entry != null ? (String) entry.first : null;
    }

    public static String describeKey(String key) {
        // Shortcut announcements win when a key is in both tables.
        ActionEntry shortcutEntry = (ActionEntry) shortcutLabels.get(key);
        if (shortcutEntry != null) {
            String shortcutAnnouncement = (String) shortcutEntry.second;
            if (shortcutAnnouncement != null) {
                return shortcutAnnouncement;
            }
        }

        String dpadAnnouncement = (String) dpadLabels.get(key);
        if (dpadAnnouncement != null) {
            return dpadAnnouncement;
        } else {
            // Unknown keys fall through to a generic phrase: "volume_up" becomes "Pressed volume
            // up", with every underscore replaced by a space.
            String formatted = key.replace('_', ' ');
            return "Pressed ".concat(formatted);
        }
    }
}
