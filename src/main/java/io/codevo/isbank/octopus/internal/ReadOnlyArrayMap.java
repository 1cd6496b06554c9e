package io.codevo.isbank.octopus.internal;

import java.lang.reflect.Array;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Map backed by a flat list of alternating keys and values. Every mutating method throws
 * UnsupportedOperationException. Lookups scan the list, so their cost grows linearly with the
 * number of entries.
 */
public class ReadOnlyArrayMap<K, V> extends AbstractMap<K, V> {
    // Keys and values are stored alternately: a key at an even index, its value right after it.
    private List entries;
    private int count;

    /**
     * Returns the list position of the key itself, which is always even, not the entry number. The
     * value sits one position later, so the third key is at 4 and its value at 5. Returns -1 when
     * the key is absent. The key must be non-null because equals is called on it.
     */
    int indexOfKey(Object key) {
        for (int i = 0; i < this.entries.size(); i += 2) {
            if (key.equals(this.keyAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(Object key) {
        // A null query answers false here instead of reaching indexOfKey, which would call equals
        // on null.
        if (key == null) {
            return false;
        }
        return this.indexOfKey(key) != -1;
    }

    @Override
    public boolean containsValue(Object value) {
        // Steps by two so that i is always a key position; the paired value is read at i + 1.
        for (int i = 0; i < this.entries.size(); i += 2) {
            if (this.valueAt(i + 1).equals(value)) {
                return true;
            }
        }
        return false;
    }

    Object keyAt(int index) {
        return this.entries.get(index);
    }

    Object valueAt(int index) {
        return this.entries.get(index);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new EntrySet();
    }

    @Override
    public V get(Object key) {
        V value = null;
        // A null key gives null, the same answer as a missing key.
        if (key == null) {
            return null;
        }
        int index = this.indexOfKey(key);
        if (index != -1) {
            value = (V) this.valueAt(index + 1);
        }
        return value;
    }

    @Override
    public Set<K> keySet() {
        return new KeySet();
    }

    @Override
    public V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        // Size comes from count, not from the list. The views size their arrays by count but walk
        // the list, so count must equal entries.size() / 2.
        return this.count;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReadOnlyArrayMap{");
        for (int i = 0; i < this.entries.size(); i += 2) {
            builder.append(this.keyAt(i));
            builder.append('=');
            builder.append(this.valueAt(i + 1));
            builder.append(',');
        }

        // Drops the comma written after the last pair.
        builder.setLength(builder.length() - 1);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public Collection<V> values() {
        return new ValueCollection();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Each element is a fresh immutable entry, so setValue on it throws.
     */
    final class EntrySet extends ArraySetView<Map.Entry<K, V>> {
        EntrySet() {
            super();
        }

        @Override
        Map.Entry elementAt(int index) {
            return new AbstractMap.SimpleImmutableEntry<>(ReadOnlyArrayMap.this.keyAt(index), ReadOnlyArrayMap.this.valueAt(index + 1));
        }

        @Override
        public boolean contains(Object o) {
            // True only for a Map.Entry whose non-null key is present and whose value equals the
            // stored one. Anything else gives false.
            if (o instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getKey() != null) {
                    int index = ReadOnlyArrayMap.this.indexOfKey(entry.getKey());
                    if (index == -1) {
                        return false;
                    }
                    return ReadOnlyArrayMap.this.valueAt(index + 1).equals(entry.getValue());
                }
            }
            return false;
        }
    }

    final class KeySet extends ArraySetView<K> {
        KeySet() {
            super();
        }

        @Override
        Object elementAt(int index) {
            return ReadOnlyArrayMap.this.keyAt(index);
        }

        @Override
        public boolean contains(Object o) {
            return ReadOnlyArrayMap.this.containsKey(o);
        }
    }

    /**
     * Shared read-only view over the backing list. Subclasses decide what elementAt returns for a
     * key position, and every mutator throws.
     */
    abstract class ArraySetView<E> implements Set<E> {
        @Override
        public boolean add(E element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends E> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            // A null collection answers false instead of throwing, and an empty one answers true.
            if (collection == null) {
                return false;
            }
            if (collection.isEmpty()) {
                return true;
            }
            for (Object element : collection) {
                if (!this.contains(element)) {
                    return false;
                }
            }
            return true;
        }

        abstract Object elementAt(int index);

        /**
         * Reads key positions 0, 2, 4 … into slots 0, 1, 2 …, so entry n lands in array[n]. The
         * array needs at least count slots. Slots past count are left unchanged.
         */
        Object[] fillArray(Object[] array) {
            int index = 0;
            int position = 0;
            while (index < ReadOnlyArrayMap.this.entries.size()) {
                array[position] = this.elementAt(index);
                index += 2;
                ++position;
            }

            return array;
        }

        @Override
        public Iterator<E> iterator() {
            return new ArrayIterator();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return ReadOnlyArrayMap.this.count;
        }

        @Override
        public Object[] toArray() {
            return this.fillArray(new Object[ReadOnlyArrayMap.this.count]);
        }

        @Override
        public <T> T[] toArray(T[] array) {
            // If the given array is too small, a new array of the same component type and exact
            // size is filled. Otherwise the given array is filled in place.
            return (T[]) this.fillArray(array.length < ReadOnlyArrayMap.this.count
                    ? (Object[]) Array.newInstance(array.getClass().getComponentType(), this.size()) : array);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        final class ArrayIterator implements Iterator<E> {
            /**
             * Position in the backing list. It stays even and advances by two per element.
             */
            int index = 0;

            @Override
            public boolean hasNext() {
                return this.index < ReadOnlyArrayMap.this.entries.size();
            }

            @Override
            public E next() {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                E element = (E) ArraySetView.this.elementAt(this.index);
                this.index += 2;
                return element;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        }
    }

    final class ValueCollection extends ArraySetView<V> {
        ValueCollection() {
            super();
        }

        @Override
        Object elementAt(int index) {
            // index is a key position, and its value is stored one slot later.
            return ReadOnlyArrayMap.this.valueAt(index + 1);
        }

        @Override
        public boolean contains(Object o) {
            return ReadOnlyArrayMap.this.containsValue(o);
        }
    }

}
