// Stand-in for the ActivityStarter library's runtime entry point (activitystarter.ActivityStarter), which is not
// served. The per-screen XStarter classes are in the app's tree (annotation-processor output); this finds the
// starter of the target's class, or of its nearest superclass that has one, and calls its static fill/save.
package activitystarter;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void fill(Object target, Bundle savedInstanceState) {
        call("fill", target, savedInstanceState);
    }

    public static void save(Object target, Bundle outState) {
        call("save", target, outState);
    }

    private static void call(String name, Object target, Bundle bundle) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Class<?> starter;
            try {
                starter = Class.forName(c.getName() + "Starter", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Method method = starter.getMethod(name, c, Bundle.class);
                method.invoke(null, target, bundle);
            } catch (NoSuchMethodException e) {
                continue;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            }
            return;
        }
    }
}
