/*
 * Holds one shared MomentInfiniteStackSupervisor for the process, carrying a single AtomicBoolean
 * started flag. Companion.getInstance reads the Kotlin Lazy in instanceLazy. On first access the
 * Lazy runs InstanceProvider, which returns the object already built in Holder's static field.
 * After that the Lazy hands back that cached object. Every caller of Companion.getInstance
 * therefore shares the same started flag.
 */
package io.fennotor.presentation.moment;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MomentInfiniteStackSupervisor {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy with only an initializer uses Kotlin's synchronized mode, so
     * InstanceProvider.invoke runs at most once even when threads race.
     */
    private static final Lazy instanceLazy = LazyKt.lazy(InstanceProvider.INSTANCE);
    /**
     * Starts false and is shared through the single instance. Because it is an AtomicBoolean,
     * callers can use compareAndSet(false, true) so that only one of several racing threads sees
     * the change.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    static final class InstanceProvider extends Lambda<MomentInfiniteStackSupervisor> implements Function0<MomentInfiniteStackSupervisor> {
        public static final InstanceProvider INSTANCE = new InstanceProvider();

        InstanceProvider() {
            // The 0 is the lambda's arity, matching Function0's zero parameters.
            super(0);
        }

        @Override
        public final MomentInfiniteStackSupervisor invoke() {
            return Holder.INSTANCE.getInstance();
        }
    }

    static final class Holder {

        /**
         * Created when the JVM first initializes Holder, which happens the first time
         * InstanceProvider.invoke reads Holder.INSTANCE. JVM class initialization runs once.
         */
        private static final MomentInfiniteStackSupervisor instance = new MomentInfiniteStackSupervisor();
        public static final Holder INSTANCE = new Holder();

        private Holder() {

        }

        public final MomentInfiniteStackSupervisor getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        static final KProperty[] delegatedProperties;

        static {
            // Describes the "instance" property of Companion as a Kotlin property reference; it is
            // stored as delegatedProperties[0].
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lio/fennotor/presentation/moment/MomentInfiniteStackSupervisor;");
            Reflection.property1(property);
            delegatedProperties = new KProperty[]{property};
        }

        private Companion() {
        }

        /**
         * The static Companion field builds its instance through this constructor, passing null;
         * the marker is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MomentInfiniteStackSupervisor getInstance() {
            Lazy lazy = MomentInfiniteStackSupervisor.getInstanceLazy();
            Companion companion = MomentInfiniteStackSupervisor.Companion;
            KProperty property = delegatedProperties[0];
            return (MomentInfiniteStackSupervisor) lazy.getValue();
        }
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    public final AtomicBoolean getStarted() {
        return this.started;
    }
}
