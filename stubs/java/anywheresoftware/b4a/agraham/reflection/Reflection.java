// Stand-in for the Reflection library: creates an object by class name and runs its methods with
// parameter types given by name ("java.lang.int" is the primitive int).
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	public Object CreateObject(String className) throws Exception {
		return Class.forName(className).getConstructor().newInstance();
	}

	private static Class<?> typeOf(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.int": return int.class;
			case "java.lang.long": return long.class;
			case "java.lang.boolean": return boolean.class;
			case "java.lang.float": return float.class;
			case "java.lang.double": return double.class;
			default: return Class.forName(name);
		}
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeOf(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
