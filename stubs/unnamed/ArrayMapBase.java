// Stands in for androidx.collection's SimpleArrayMap as CompactHashMap (its ArrayMap) reads it: entry i has its key's hash
// in hashes[i], its key in keyValues[2i] and its value in keyValues[2i + 1]; count entries are in use.
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class ArrayMapBase {
   public int[] hashes;
   public Object[] keyValues;
   public int count;

   public ArrayMapBase(int capacity) {
      hashes = new int[capacity];
      keyValues = new Object[capacity << 1];
   }

   public int indexOfKey(Object key) {
      int hash = key == null ? 0 : key.hashCode();
      for (int i = 0; i < count; i++) {
         if (hashes[i] == hash && Objects.equals(keyValues[i << 1], key)) return i;
      }
      return -1;
   }

   public Object keyAt(int index) {
      return keyValues[index << 1];
   }

   public Object valueAt(int index) {
      return keyValues[(index << 1) + 1];
   }

   public Object setValueAt(int index, Object value) {
      Object old = keyValues[(index << 1) + 1];
      keyValues[(index << 1) + 1] = value;
      return old;
   }

   public int size() {
      return count;
   }

   public boolean isEmpty() {
      return count == 0;
   }

   public boolean containsKey(Object key) {
      return indexOfKey(key) >= 0;
   }

   public boolean containsValue(Object value) {
      for (int i = 0; i < count; i++) {
         if (Objects.equals(valueAt(i), value)) return true;
      }
      return false;
   }

   public Object get(Object key) {
      int index = indexOfKey(key);
      return index >= 0 ? valueAt(index) : null;
   }

   public Object put(Object key, Object value) {
      int index = indexOfKey(key);
      if (index >= 0) return setValueAt(index, value);
      if (count == hashes.length) {
         int grown = Math.max(4, count + (count >> 1));
         hashes = Arrays.copyOf(hashes, grown);
         keyValues = Arrays.copyOf(keyValues, grown << 1);
      }
      hashes[count] = key == null ? 0 : key.hashCode();
      keyValues[count << 1] = key;
      keyValues[(count << 1) + 1] = value;
      count++;
      return null;
   }

   public Object removeAt(int index) {
      Object old = valueAt(index);
      int last = count - 1;
      System.arraycopy(hashes, index + 1, hashes, index, last - index);
      System.arraycopy(keyValues, (index + 1) << 1, keyValues, index << 1, (last - index) << 1);
      keyValues[last << 1] = null;
      keyValues[(last << 1) + 1] = null;
      count = last;
      return old;
   }

   public Object remove(Object key) {
      int index = indexOfKey(key);
      return index >= 0 ? removeAt(index) : null;
   }

   public void clear() {
      Arrays.fill(keyValues, 0, count << 1, null);
      count = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Map) || ((Map) other).size() != count) return false;
      Map map = (Map) other;
      for (int i = 0; i < count; i++) {
         Object key = keyAt(i);
         if (!Objects.equals(valueAt(i), map.get(key)) || (valueAt(i) == null && !map.containsKey(key))) return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int hash = 0;
      for (int i = 0; i < count; i++) hash += Objects.hashCode(keyAt(i)) ^ Objects.hashCode(valueAt(i));
      return hash;
   }

   @Override
   public String toString() {
      StringBuilder text = new StringBuilder("{");
      for (int i = 0; i < count; i++) {
         if (i > 0) text.append(", ");
         text.append(keyAt(i)).append('=').append(valueAt(i));
      }
      return text.append('}').toString();
   }
}
