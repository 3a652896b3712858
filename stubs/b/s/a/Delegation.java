// Part of the androidx.sqlite stand-ins (b.s.a.*): shows a real SQLite object (database, statement) under
// a stand-in interface that extends the real one, every call handed on to the real object.
package b.s.a;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class Delegation implements InvocationHandler {

    private final Object target;

    private Delegation(Object target) {
        this.target = target;
    }

    static <T> T of(Class<T> standIn, Object target) {
        if (standIn.isInstance(target)) {
            return standIn.cast(target);
        }
        return standIn.cast(Proxy.newProxyInstance(standIn.getClassLoader(), new Class<?>[]{standIn},
                new Delegation(target)));
    }

    /** The real object behind a stand-in made here, or the object itself. */
    @SuppressWarnings("unchecked")
    static <T> T unwrap(T object) {
        if (object != null && Proxy.isProxyClass(object.getClass())
                && Proxy.getInvocationHandler(object) instanceof Delegation) {
            return (T) ((Delegation) Proxy.getInvocationHandler(object)).target;
        }
        return object;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class && "equals".equals(method.getName())) {
            return args[0] != null && unwrap(args[0]) == target;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
