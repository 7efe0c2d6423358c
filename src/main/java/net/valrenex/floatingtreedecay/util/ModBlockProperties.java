/*
 * Holds three static property constants, each built once from its string name, for reuse wherever
 * blocks declare or read state.
 */
package net.valrenex.floatingtreedecay.util;

import net.minecraft.class_2746;
import net.minecraft.class_2758;

public class ModBlockProperties {
    public static final class_2746 PERSISTENT_LOG = class_2746.method_11825("persistent_log");
    public static final class_2746 STABLE_LOG = class_2746.method_11825("stable_log");
    /**
     * Passes 0 and 100 as the bounds for the delay values.
     */
    public static final class_2758 DECAY_DELAY = class_2758.method_11867("decay_delay", 0, 100);
}
