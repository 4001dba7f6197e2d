/*
 * A value object for one captured screen: text fields, a truncation flag, and several lists that
 * include earlier screens and windows. equals, hashCode and toString each cover all eight fields,
 * so two snapshots are equal only when every field matches.
 */
package unnamed;

import java.util.List;

public final class ScreenSnapshot {
    public String packageName;
    public String appLabel;
    public List elements;
    public boolean truncated;
    public List notes;
    public String title;
    public List pastScreens;
    public List windows;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ScreenSnapshot) {
            ScreenSnapshot that = (ScreenSnapshot) other;
            // Every field except truncated must be non-null, since each is dereferenced here and
            // in hashCode.
            if (this.packageName.equals(that.packageName)
                    && this.appLabel.equals(that.appLabel)
                    && this.elements.equals(that.elements)
                    && this.truncated == that.truncated
                    && this.notes.equals(that.notes)
                    && this.title.equals(that.title)
                    && this.pastScreens.equals(that.pastScreens)
                    && this.windows.equals(that.windows)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order through the mix helpers with multiplier 31 and
        // adds the hash of windows last. Equal snapshots feed in identical values, so they get
        // equal hashes.
        int result = this.packageName.hashCode() * 31;
        int mixed = HashingUtils.mixObject(
            AttributeTypes.mixBoolean(HashingUtils.mixObject(HashingUtils.mixString(this.appLabel, result, 31), 31, this.elements), 31, this.truncated),
            31,
            this.notes
        );
        int mixed1 = HashingUtils.mixObject(HashingUtils.mixString(this.title, mixed, 31), 31, this.pastScreens);
        return this.windows.hashCode() + mixed1;
    }

    public final String toString() {
        String packageName = this.packageName;
        String appLabel = this.appLabel;
        List elements = this.elements;
        boolean truncated = this.truncated;
        List notes = this.notes;
        String title = this.title;
        List pastScreens = this.pastScreens;
        List windows = this.windows;
        // The text labels the type Screen and pastScreens as past, unlike the field names.
        StringBuilder sb = new StringBuilder("Screen(pkg=");
        sb.append(packageName);
        sb.append(", appLabel=");
        sb.append(appLabel);
        sb.append(", elements=");
        sb.append(elements);
        sb.append(", truncated=");
        sb.append(truncated);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(", title=");
        sb.append(title);
        sb.append(", past=");
        sb.append(pastScreens);
        sb.append(", windows=");
        sb.append(windows);
        sb.append(")");
        return sb.toString();
    }
}
