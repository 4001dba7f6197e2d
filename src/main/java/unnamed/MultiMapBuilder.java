/*
 * Collects string values under string keys compared case-insensitively, keeping insertion order
 * within each key. build freezes them into a FrozenMultiMap whose map and lists are unmodifiable
 * copies. Keys that differ only in case share one list, and the TreeMap keeps the first-inserted
 * spelling as the key.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class MultiMapBuilder {

	public final TreeMap valuesByKey;
	{
		Comparator comparator = String.CASE_INSENSITIVE_ORDER;
		Objects.requireNonNull(comparator);
		this.valuesByKey = new TreeMap((Comparator)comparator);
	}

	public final FrozenMultiMap build() {
		// Each list is copied into a new ArrayList before wrapping, so later puts to this builder
		// do not change a map already built.
		TreeMap frozen = new TreeMap(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
		for (Map.Entry entry : (Set<Map.Entry>)this.valuesByKey.entrySet()) {
			frozen.put(entry.getKey(), Collections.unmodifiableList(new ArrayList((List)entry.getValue())));
		}
		SortedMap sorted;
		// An empty builder yields the shared empty sorted map. Otherwise a further copy keeps the
		// case-insensitive comparator.
		if (frozen.isEmpty()) {
			sorted = Collections.emptySortedMap();
		} else {
			Comparator comparator = frozen.comparator();
			TreeMap copy = new TreeMap(comparator);
			copy.putAll(frozen);
			sorted = Collections.unmodifiableSortedMap(copy);
		}
		FrozenMultiMap multiMap = new FrozenMultiMap();
		multiMap.entries = sorted;
		// The fence orders the entries store before the map is returned, so the published
		// FrozenMultiMap is not seen with entries unset.
		VarHandle.storeStoreFence();
		return multiMap;
	}

	public final void putAll(String key, Iterable values) {
		for (String value : (Iterable<String>)values) {
			put(key, value);
		}
	}

	public final void put(String key, String value) {
		TreeMap field = this.valuesByKey;
		List list = (List)field.get(key);
		// Creates the list on the first use of a key; a key that differs only in case reuses the
		// existing list.
		if (list == null) {
			ArrayList arrayList = new ArrayList();
			field.put(key, (List)arrayList);
			list = arrayList;
		}
		list.add(value);
	}

	public final void addAll(FrozenMultiMap multiMap) {
		for (String key : (Set<String>)multiMap.entries.keySet()) {
			putAll(key, multiMap.valuesFor(key));
		}
	}

	/**
	 * For each key in multiMap, existing values under that key (matched case-insensitively) are
	 * dropped and replaced by multiMap's values, while keys not in multiMap keep theirs. For
	 * example, a builder holding {a:[1], b:[2]} given {A:[3]} becomes {A:[3], b:[2]}.
	 */
	public final void replaceAll(FrozenMultiMap multiMap) {
		for (String key : (Set<String>)multiMap.entries.keySet()) {
			List it = multiMap.valuesFor(key);
			List list = (List)this.valuesByKey.remove(key);
			if (list == null) {
				list = Collections.emptyList();
			}
			list.size();
			putAll(key, (Iterable)it);
		}
	}

	public MultiMapBuilder() {
	}
}
