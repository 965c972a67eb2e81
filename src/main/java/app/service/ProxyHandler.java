/*
 * Invocation handler for no-op proxies: methods declared by Object run on the handler itself, and
 * every other method returns null without doing anything.
 */
package app.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (Object.class.equals(method.getDeclaringClass())) {
            try {
                return method.invoke(this, args);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            return null;
        }
        return null;
    }
}
