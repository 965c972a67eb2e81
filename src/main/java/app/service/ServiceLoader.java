/*
 * Returns one cached implementation per service interface. The instance is created on the first
 * request from the class named in the interface's ServiceImpl annotation, or is a no-op proxy when
 * that class cannot be found.
 */
package app.service;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ServiceLoader {

    public  static Map<Class<?>, Object> services = new HashMap<>();

    public static <T> T getService(Class<T> serviceClass){
        // The class-wide lock makes lookup and creation one step, so concurrent first calls to
        // getService create a single instance.
        synchronized (ServiceLoader.class) {
            T service = (T) services.get(serviceClass);
            if (service == null) {
                try {
                    ServiceImpl serviceImpl = serviceClass.getAnnotation(ServiceImpl.class);
                    if (serviceImpl == null) {
                        // Thrown inside the try, so the Throwable clause below catches it, prints
                        // it and rethrows it as "create failed".
                        throw new RuntimeException(serviceClass.getName()+" has not ServiceImpl Annotation");
                    }
                    service = (T) Class.forName(serviceImpl.value()).newInstance();
                    services.put(serviceClass, service);
                } catch (ClassNotFoundException e) {
                    // no implementation present: fall back to a no-op proxy
                    service = (T) Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass}, new ProxyHandler());
                    services.put(serviceClass, service);
                } catch (Throwable throwable) {
                    // Nothing is cached on this path, so the next call tries creation again.
                    throwable.printStackTrace();
                    throw new RuntimeException(serviceClass.getName() +" create failed");
                }
            }
            return service;
        }
    }
}
