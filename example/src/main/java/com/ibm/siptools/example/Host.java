/*
 * Stand-in for the host's part: the Eclipse IDE's OSGi framework, which starts each plug-in's
 * activator from its descriptor. It reads a part's META-INF/MANIFEST.MF, creates the
 * Bundle-Activator and starts it with a bundle whose entries are the part's folder and the
 * class path. Nothing else of the framework is rebuilt: no services, no class loaders, no
 * bundle events.
 */
package com.ibm.siptools.example;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jst.j2ee.common.internal.impl.J2EEResourceFactoryRegistry;
import org.eclipse.jst.j2ee.internal.J2EEInit;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Version;

public class Host {

	/**
	 * Maps a part's folder name to its activator, or to null when it has none. The key's presence
	 * marks a part started, which is why start tests containsKey rather than get.
	 */
	private static final Map started = new LinkedHashMap();

	/**
	 * The project folder: the one holding the numbered parts. Set with -Dsiptools.home, else the
	 * working folder.
	 */
	public static File home() {
		return new File(System.getProperty("siptools.home", "."));
	}

	/**
	 * Starts the activator that the part's descriptor names, once; returns the started bundle's
	 * activator, or null when the descriptor names none.
	 */
	public static synchronized BundleActivator start(String part) throws Exception {
		if (started.containsKey(part))
			return (BundleActivator) started.get(part);
		File dir = new File(home(), part);
		Manifest manifest = new Manifest();
		InputStream in = new FileInputStream(new File(dir, "META-INF/MANIFEST.MF"));
		try {
			manifest.read(in);
		} finally {
			in.close();
		}
		Attributes main = manifest.getMainAttributes();
		// Directives after ';' are dropped, e.g. "a.b; singleton:=true" gives "a.b". A descriptor
		// without this header fails here with NullPointerException.
		String name = main.getValue("Bundle-SymbolicName").split(";")[0].trim();
		String activatorName = main.getValue("Bundle-Activator");
		BundleActivator activator = null;
		if (activatorName != null) {
			// The activator class must be on the class path and have a public no-argument
			// constructor.
			activator = (BundleActivator) Class.forName(activatorName.trim()).newInstance();
			// If start throws, the part is not recorded, so a later call tries it again.
			activator.start(context(name, dir, main));
		}
		started.put(part, activator);
		return activator;
	}

	/**
	 * Starts every part that has a descriptor, in the order of their numbers.
	 */
	public static void startAll() throws Exception {
		// the J2EE core plug-in registers the web descriptors' factories and DTDs
		J2EEInit.init();
		// Name order is number order only while the prefixes keep equal width: "006_samples" sorts
		// before "009_v11", but "10_x" would sort before "9_x". list returns null when home is not
		// a folder.
		String[] parts = home().list();
		java.util.Arrays.sort(parts);
		for (int i = 0; i < parts.length; i++) {
			if (new File(home(), parts[i] + "/META-INF/MANIFEST.MF").isFile())
				start(parts[i]);
		}
	}

	/**
	 * Loads a descriptor file as the workspace's project resource set does: the factory comes from
	 * the J2EE registry, where the plug-ins register theirs by file name.
	 */
	public static Resource load(File file) throws IOException {
		URI uri = URI.createFileURI(file.getAbsolutePath());
		ResourceSet set = new ResourceSetImpl();
		// Factories are found by file name and are registered by the started plug-ins and
		// J2EEInit, so startAll must run before this.
		Resource.Factory factory = J2EEResourceFactoryRegistry.INSTANCE.getFactory(uri);
		if (factory == null)
			throw new IOException("no descriptor is registered for " + file.getName());
		Resource resource = factory.createResource(uri);
		set.getResources().add(resource);
		resource.load(set.getLoadOptions());
		return resource;
	}

	private static BundleContext context(final String name, final File dir, final Attributes main) {
		final Hashtable headers = new Hashtable();
		for (Iterator it = main.keySet().iterator(); it.hasNext();) {
			Object key = it.next();
			headers.put(key.toString(), main.get(key));
		}
		// holder[0] is the bundle and holder[1] its context. Each handler reads the other through
		// this array, because neither proxy exists when the other's handler is built.
		final Object[] holder = new Object[2];
		InvocationHandler bundleHandler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws IOException {
				String m = method.getName();
				if (m.equals("getSymbolicName")) return name;
				if (m.equals("getState")) return new Integer(Bundle.ACTIVE);
				// The same name always gives the same id; different names can collide.
				if (m.equals("getBundleId")) return new Long(name.hashCode());
				if (m.equals("getVersion")) return Version.emptyVersion;
				if (m.equals("getHeaders")) return headers;
				if (m.equals("getBundleContext")) return holder[1];
				// The part's folder is searched first, then the class path.
				if (m.equals("getEntry")) return entry(dir, (String) args[0]);
				// Resources come only from the class path, never from the part's folder.
				if (m.equals("getResource")) return Host.class.getClassLoader().getResource(strip((String) args[0]));
				// An unknown class yields null here rather than ClassNotFoundException.
				if (m.equals("loadClass")) return load((String) args[0]);
				// hashCode, equals and toString also reach the handler and must be answered. Any
				// other method gets null, which throws NullPointerException when its return type
				// is primitive.
				if (m.equals("hashCode")) return new Integer(System.identityHashCode(proxy));
				if (m.equals("equals")) return Boolean.valueOf(proxy == args[0]);
				if (m.equals("toString")) return name;
				return null;
			}
		};
		holder[0] = Proxy.newProxyInstance(Host.class.getClassLoader(), new Class[] { Bundle.class }, bundleHandler);
		holder[1] = Proxy.newProxyInstance(Host.class.getClassLoader(), new Class[] { BundleContext.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						String m = method.getName();
						if (m.equals("getBundle")) return holder[0];
						if (m.equals("hashCode")) return new Integer(System.identityHashCode(proxy));
						if (m.equals("equals")) return Boolean.valueOf(proxy == args[0]);
						if (m.equals("toString")) return name;
						return null;
					}
				});
		return (BundleContext) holder[1];
	}

	private static Class load(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	private static String strip(String path) {
		// Bundle paths start with '/', e.g. "/plugin.xml" becomes "plugin.xml". File resolves it
		// against dir only without the slash, and the class loader expects no slash.
		return path.startsWith("/") ? path.substring(1) : path;
	}

	/**
	 * A bundle entry: a file of the part's folder, else a resource of the class path.
	 */
	private static URL entry(File dir, String path) throws MalformedURLException {
		File file = new File(dir, strip(path));
		// A folder of that name also counts as an entry.
		if (file.exists())
			return file.toURI().toURL();
		return Host.class.getClassLoader().getResource(strip(path));
	}
}
