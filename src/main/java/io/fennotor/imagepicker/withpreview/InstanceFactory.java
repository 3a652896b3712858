/*
 * Zero-argument Kotlin function used as the initializer of MultiPickerViewStackSupervisor's lazy
 * instance; invoking it returns the single supervisor held by SupervisorHolder.
 */
package io.fennotor.imagepicker.withpreview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceFactory extends Lambda<MultiPickerViewStackSupervisor> implements Function0<MultiPickerViewStackSupervisor> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    InstanceFactory() {
        super(0);
    }

    @Override
    public final MultiPickerViewStackSupervisor invoke() {
        return MultiPickerViewStackSupervisor.SupervisorHolder.INSTANCE.getInstance();
    }
}
