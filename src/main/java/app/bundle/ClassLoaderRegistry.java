/*
 * Process-wide registry of class loaders used to find a class by name, trying a preferred loader
 * first and then each registered one.
 */
package app.bundle;

import java.util.HashSet;

public class ClassLoaderRegistry
{
	public static HashSet<ClassLoader> classLoaders = new HashSet<ClassLoader>();
	

	public static void register(ClassLoader loader)
	{
		if (loader != null) {
			classLoaders.add(loader);
		}
	}
	

	public static Class<?> loadClass(String className, ClassLoader preferedClassLoader)
	{
		Class cls = null;

		if (preferedClassLoader != null) {
			try {
				cls = preferedClassLoader.loadClass(className);
			}
			catch (ClassNotFoundException ex) {
			}
		}

		if (cls != null) {
			return cls;
		}

		// Fallback order follows HashSet iteration, which is unspecified. The preferred loader is
		// skipped here, and null is returned when no loader finds the class.
		for (ClassLoader loader : classLoaders) {
			if (loader != preferedClassLoader) {
				try {
					cls = loader.loadClass(className);
				}
				catch (ClassNotFoundException ex) {
				}

				if (cls != null) {
					return cls;
				}
			}
		}
		
		return null;
	}
}
