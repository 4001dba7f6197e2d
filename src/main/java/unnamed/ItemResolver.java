/*
 * Resolves a free-text query against catalog items to NoMatch, a SingleMatch or MultipleMatches.
 * An exact, case-insensitive id match on the trimmed raw query wins first. Otherwise four name
 * predicates built from the normalized query are tried in order, and the first one that matches
 * any item decides the result.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class ItemResolver {
    /**
     * The pattern covers only lowercase letters and digits, so text must be lowercased before
     * replace or its capitals would be removed.
     */
    public static final TextHelper NON_ALPHANUMERIC = new TextHelper("[^a-z0-9]+");

    public static ItemMatch resolve(String query, ArrayList<CatalogItem> allItems) {
        // Normalize: lowercase, replace non-alphanumeric runs with a space, trim
        var lowered = query.toLowerCase(Locale.ROOT);
        var normalized = StringSearchUtil.trim(NON_ALPHANUMERIC.replace(lowered, " "))
                .toString();
        // A query with no letters or digits, such as "--", normalizes to empty and returns NoMatch
        // before any id check.
        if (normalized.length() == 0) return NoMatch.INSTANCE;

        // 1. Exact id match (case-insensitive)
        CatalogItem exactId = null;
        for (CatalogItem it : allItems) {
            // Compares the id with the raw trimmed query, not the normalized one, so ids that
            // contain punctuation can still match.
            if (it.id.equalsIgnoreCase(StringSearchUtil.trim(query).toString())) {
                exactId = it;
                break;
            }
        }
        if (exactId != null) {
            SingleMatch resolved = new SingleMatch();
            resolved.item = exactId;
            VarHandle.storeStoreFence();
            return resolved;
        }

        // 2. Tiered name matching
        DbOperation firstTier = new DbOperation((byte) 2);
        firstTier.argument = normalized;
        VarHandle.storeStoreFence();
        DbOperation secondTier = new DbOperation((byte) 3);
        secondTier.argument = normalized;
        VarHandle.storeStoreFence();
        DbOperation thirdTier = new DbOperation((byte) 4);
        thirdTier.argument = normalized;
        VarHandle.storeStoreFence();
        DbOperation fourthTier = new DbOperation((byte) 5);
        fourthTier.argument = normalized;
        VarHandle.storeStoreFence();
        List<Invokable> strategies = CaptureHeaders.listOf(
            new Invokable[]{
                firstTier,
                secondTier,
                thirdTier,
                fourthTier
            }
        );

        for (Invokable strategy : strategies) {
            // Filter by current strategy
            List<CatalogItem> matched = new ArrayList<>();
            for (CatalogItem item : allItems) {
                var itemNormalized = StringSearchUtil.trim(
                        NON_ALPHANUMERIC.replace(item.name.toLowerCase(Locale.ROOT), " "))
                    .toString();
                // Names are normalized the same way as the query, e.g. "Blue-Widget  X" becomes
                // "blue widget x".
                if ((Boolean) strategy.invoke(itemNormalized)) {
                    matched.add(item); }
            }

            // Deduplicate by ID
            var seenIds = new HashSet<String>();
            var deduped = new ArrayList<CatalogItem>();
            for (CatalogItem item : matched) {
                // Keeps the first item for each id, so a tier that matches only duplicates of one
                // id still yields a SingleMatch.
                if (seenIds.add(item.id)) { deduped.add(item); }
            }

            // Return based on match count
            if (deduped.size() == 1) {
                CatalogItem single = deduped.get(0);
                SingleMatch matches1 = new SingleMatch();
                matches1.item = single;
                return matches1;
            } else if (deduped.size() > 1) {
                // Several matches: return them sorted
                var sortedName = Lists.sortedWith(deduped, new Comparators((byte) 9));
                MultipleMatches out = new MultipleMatches();
                out.items = sortedName;
                VarHandle.storeStoreFence();
                return out;
            }
            // 0 matches → try next strategy
        }

        // Reached when no tier matched any item, including when allItems is empty.
        return NoMatch.INSTANCE;
    }
}
