/*
 * Holds one process-wide MultiPickerViewStackSupervisor whose only state is an AtomicBoolean
 * active flag that starts false. The static getInstance, Companion.getInstance and the Kotlin Lazy
 * built from InstanceFactory all end at SupervisorHolder.instance, so every caller sees the same
 * flag. TrimmerActivity reads it in onStart to decide whether to close itself.
 */
package io.fennotor.imagepicker.withpreview;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiPickerViewStackSupervisor {
    public static final Companion Companion = new Companion(null);
    private static final Lazy instanceLazy = LazyKt.lazy(InstanceFactory.INSTANCE);
    /**
     * Atomic so the flag can be read and flipped from different threads without extra locking.
     */
    private final AtomicBoolean active = new AtomicBoolean(false);

    static final class SupervisorHolder {
        public static final SupervisorHolder INSTANCE = new SupervisorHolder();
        /**
         * Created once, when SupervisorHolder is first initialized; the lazy only ever returns
         * this object.
         */
        private static final MultiPickerViewStackSupervisor instance = new MultiPickerViewStackSupervisor();

        private SupervisorHolder() {
        }

        public final MultiPickerViewStackSupervisor getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        static final KProperty[] $$delegatedProperties;

        static {
            KProperty[] properties = new KProperty[1];
            PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance",
                    "getInstance()Lio/fennotor/imagepicker/withpreview/MultiPickerViewStackSupervisor;");
            Reflection.property1(property);
            properties[0] = property;
            $$delegatedProperties = properties;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final MultiPickerViewStackSupervisor getInstance() {
            Lazy lazy = MultiPickerViewStackSupervisor.getInstanceLazy();
            KProperty property = $$delegatedProperties[0];
            // The lazy calls InstanceFactory on its first read and returns the same object on
            // every later read.
            return (MultiPickerViewStackSupervisor) lazy.getValue();
        }
    }

    public static final Lazy getInstanceLazy() {
        return instanceLazy;
    }

    /**
     * Returns the shared flag itself, so callers change it with set or compareAndSet rather than
     * through this class.
     */
    public final AtomicBoolean getActive() {
        return this.active;
    }

    public static final MultiPickerViewStackSupervisor getInstance() {
        return Companion.getInstance();
    }
}
