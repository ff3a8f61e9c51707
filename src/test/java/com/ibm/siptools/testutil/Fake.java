package com.ibm.siptools.testutil;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * An object of a host interface (a workspace file, project, marker...) that answers the named
 * methods with the given values, or with their arguments' recording; any other method gives
 * false, zero, an empty array or null.
 */
public class Fake {

	/**
	 * answers: method name, then its answer, repeated. An answer that is an Answer is run.
	 */
	public static <T> T of(Class<T> type, Object... answers) {
		// Answers come in name and value pairs: an odd count throws an index error, and a later
		// pair with the same name replaces an earlier one.
		final Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < answers.length; i += 2)
			map.put((String) answers[i], answers[i + 1]);
		return type.cast(Proxy.newProxyInstance(Fake.class.getClassLoader(), new Class[] { type },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						String name = method.getName();
						// Methods are matched by name only, so all overloads of a method share one
						// answer.
						if (map.containsKey(name)) {
							Object answer = map.get(name);
							return answer instanceof Answer ? ((Answer) answer).answer(args) : answer;
						}
						// Unless they are answered, equals and hashCode use identity, so a fake
						// can serve as a map key.
						if (name.equals("equals")) return Boolean.valueOf(proxy == args[0]);
						if (name.equals("hashCode")) return Integer.valueOf(System.identityHashCode(proxy));
						Class<?> r = method.getReturnType();
						if (r == boolean.class) return Boolean.FALSE;
						if (r == int.class) return Integer.valueOf(0);
						if (r == long.class) return Long.valueOf(0);
						if (r.isArray()) return Array.newInstance(r.getComponentType(), 0);
						return null;
					}
				}));
	}

	/**
	 * args is null for a method that takes no arguments.
	 */
	public interface Answer {
		Object answer(Object[] args) throws Exception;
	}
}
