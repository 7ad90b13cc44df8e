/*
 * Abstract mutable map base: entrySet, keySet, size and values are final and forward to
 * getEntries, getKeys, getSize and getValues. Only getEntries and put must be implemented. The
 * other three getters default to AbstractMap's views, which are built from entrySet(), so
 * getEntries alone drives them unless a subclass overrides them.
 */
package kotlin.collections;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import markers.MutableMapMarker;

public abstract class g_2 extends AbstractMap implements Map, MutableMapMarker {
    protected g_2() {
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return getEntries();
    }

    public abstract Set getEntries();

    public Set<Object> getKeys() {
        // Calls super rather than keySet(), because keySet() forwards here and would otherwise
        // recurse without end.
        return super.keySet();
    }

    public int getSize() {
        // super.size() counts entrySet(), for example three entries from getEntries give 3.
        return super.size();
    }

    public Collection<Object> getValues() {
        return super.values();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Object> keySet() {
        return getKeys();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public abstract Object put(Object key, Object value);

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return getSize();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<Object> values() {
        return getValues();
    }
}
