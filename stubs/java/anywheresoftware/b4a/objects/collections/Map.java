// Stand-in for the B4A runtime's Map: keys and values in the order of insertion.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
	public static class MyMap extends LinkedHashMap<Object, Object> {
	}

	public void Initialize() {
		setObject(new MyMap());
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}
}
