/*
 * Builds a plain-text description of a screen snapshot for a reader. describeScreen writes a
 * header naming the app, one line per element from describeNode, and any truncation notice and
 * notes. describeNode turns an element's role, label, state and actions into one bracketed line.
 * Text passes through the caller's resolver and truncate before it is shown.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ScreenTextUtils {
    public static final TextHelper WHITESPACE_PATTERN = new TextHelper("\\s+");

    /**
     * Collapses each run of whitespace to one space and trims, then cuts to maxLength including
     * the three-dot suffix, e.g. "hello   wonderful world" at 10 gives "hello w...".
     */
    public static String truncate(String str, int maxLength) {
        str.getClass();
        String cleaned = StringSearchUtil.trim(WHITESPACE_PATTERN.replace(str, " ")).toString();
        if (cleaned.length() <= maxLength) {
            return cleaned;
        }
        return StringSearchUtil.take(cleaned, maxLength - 3) + "...";
    }

    public static String describeNode(ElementNode elementNode, Invokable textResolver) {
        elementNode.getClass();
        NodeData nodeData = elementNode.data;
        StringBuilder result = new StringBuilder("[");
        result.append(elementNode.id).append("] ").append(elementNode.role);
        String label = elementNode.label;
        // A blank label is shown as unlabeled only for editable fields; other unlabeled nodes show
        // just id and role.
        if (label.length() > 0) {
            result.append(" \"").append(label).append('\"');
        } else if (nodeData.editable) {
            result.append(" (unlabeled)");
        }
        ArrayList<String> flags = new ArrayList<>();
        Set<String> actions = nodeData.actionNames;
        Collection actionList = nodeData.customActions;
        String valueRef = nodeData.text;
        if (actions.contains("expand")) {
            flags.add("expandable");
        }
        if (actions.contains("collapse")) {
            flags.add("collapsible");
        }
        // Dismissable is shown if either the action set has dismiss or the node flag is set.
        if (actions.contains("dismiss") || nodeData.dismissable) {
            flags.add("dismissable");
        }
        RangeInfo rangeInfo = nodeData.rangeInfo;
        if (rangeInfo != null) {
            String min = formatFloat(rangeInfo.min);
            String max = formatFloat(rangeInfo.max);
            String current = formatFloat(rangeInfo.current);
            // Example: min 0, max 100, current 2.5 adds "slider 0 to 100, at 2.50".
            flags.add(AttributeTypes.builderOf("slider ", min, " to ", max, ", at ").append(current).toString());
        }
        if (!actionList.isEmpty()) {
            // Custom action names go through the caller's resolver before they are joined with
            // commas.
            TransformLambda invokable = new TransformLambda((byte) 2);
            invokable.resolver = textResolver;
            VarHandle.storeStoreFence();
            flags.add("actions: ".concat(Lists.joinToString(actionList, ", ", null, null, invokable, 30)));
        }
        for (String flag : flags) {
            result.append(" (").append(flag).append(')');
        }
        if (nodeData.editable) {
            // Password fields show only the word password and never their value; other editable
            // fields show a resolved, truncated value unless it is blank.
            if (nodeData.password) {
                result.append(" password");
            } else if (!StringSearchUtil.isBlank(valueRef)) {
                result.append(" value=\"");
                result.append(truncate((String) textResolver.invoke(valueRef), 300));
                result.append('\"');
            }
        }
        if (nodeData.checkable) {
            result.append(nodeData.checked ? " on" : " off");
        }
        if (nodeData.selected) {
            result.append(" selected");
        }
        if (nodeData.focused) {
            result.append(" focused");
        }
        if (!nodeData.enabled) {
            result.append(" disabled");
        }
        return result.toString();
    }

    public static String formatFloat(float value) {
        // Whole values print without decimals, e.g. 3.0 gives "3" and 2.5 gives "2.50"; NaN
        // differs from its rounded 0 and prints through format.
        if (value == Math.round(value)) {
            return String.valueOf(Math.round(value));
        }
        // Locale.ROOT keeps the decimal point a dot in every default locale.
        return String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }

    public static String describeScreen(ScreenSnapshot screenSnapshot, Invokable textResolver) {
        screenSnapshot.getClass();
        List<ElementNode> elements = screenSnapshot.elements;
        String packageName = screenSnapshot.packageName;
        StringBuilder result = new StringBuilder("App in front: ");
        String appLabel = screenSnapshot.appLabel;
        // Uses the app label when it is not blank, otherwise the package name; the package is
        // added in parentheses only when both are present.
        result.append(StringSearchUtil.isBlank(appLabel) ? packageName : appLabel);
        if (!StringSearchUtil.isBlank(appLabel) && !StringSearchUtil.isBlank(packageName)) {
            result.append(" (").append(packageName).append(')');
        }
        result.append('\n');
        if (elements.isEmpty()) {
            result.append("Nothing readable on this screen. A screenshot may show more.\n");
        }
        Iterator<ElementNode> it = elements.iterator();
        while (it.hasNext()) {
            result.append(describeNode(it.next(), textResolver));
            result.append('\n');
        }
        if (screenSnapshot.truncated) {
            result.append("More is on screen than is listed. Scroll to see the rest.\n");
        }
        Iterator<String> it2 = screenSnapshot.notes.iterator();
        while (it2.hasNext()) {
            result.append(it2.next());
            result.append('\n');
        }
        // Removes the trailing newline left by the last appended line.
        return StringSearchUtil.trimEnd(result.toString()).toString();
    }
}
