// Stand-in for the JavaObject library: creates Java objects and calls their methods by name, and
// turns an interface's calls into B4A events.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps an object and reaches its public constructors and methods by reflection, using the first
 * one found whose parameter count matches and whose types accept each argument: null fits only a
 * non-primitive parameter, and a primitive takes only its own boxed type, with no widening.
 * Interface proxies pass their calls on as events.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.activity != null ? ba.activity : ba.context);
		return this;
	}

	/** Nested classes may be written with dots: the name is tried with $ from the right. */
	private static Class<?> classOf(String name) throws ClassNotFoundException {
		while (true) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException e) {
				int dot = name.lastIndexOf('.');
				if (dot < 0)
					throw e;
				name = name.substring(0, dot) + "$" + name.substring(dot + 1);
			}
		}
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			if (args[i] == null ? types[i].isPrimitive() : !box(types[i]).isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> box(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == int.class)
			return Integer.class;
		if (c == long.class)
			return Long.class;
		if (c == boolean.class)
			return Boolean.class;
		if (c == float.class)
			return Float.class;
		if (c == double.class)
			return Double.class;
		return c == char.class ? Character.class : c == short.class ? Short.class : Byte.class;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Constructor<?> c : classOf(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return this;
			}
		}
		throw new NoSuchMethodException(className + " has no constructor for these arguments");
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		args = args == null ? new Object[0] : args;
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args))
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(method);
	}

	/** An implementation of the interface whose calls raise eventName_Event(method, args) from this object. */
	public Object CreateEventFromUI(final BA ba, String interfaceName, String eventName, final Object defaultReturn)
			throws ClassNotFoundException {
		final String event = eventName.toLowerCase(BA.cul) + "_event";
		final Object sender = getObject();
		Class<?> c = classOf(interfaceName);
		return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "JavaObject event " + event;
				}
				ba.raiseEventFromUI(sender, event, method.getName(), args);
				return defaultReturn;
			}
		});
	}
}
