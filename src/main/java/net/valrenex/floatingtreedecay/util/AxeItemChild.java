/*
 * Subclasses class_1743 only to reach its inherited static field_7898 map, so the class is used
 * statically and needs no instances.
 */
package net.valrenex.floatingtreedecay.util;

import java.util.Map;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1832;
import net.minecraft.class_2248;

public class AxeItemChild extends class_1743 {
    public AxeItemChild(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    // Exposes the axe's protected log-to-stripped-log map
    public static Map<class_2248, class_2248> getStrippables() {
        // Hands back the inherited field reference itself, so callers share one map.
        return field_7898;
    }
}
