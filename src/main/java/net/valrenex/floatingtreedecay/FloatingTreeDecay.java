/*
 * Holds the mod id and an init step that registers a block-placement listener, which marks log
 * blocks with PERSISTENT_LOG, the flag the decay mixins check before letting a log decay. Each
 * call to init registers another listener, so it should run once at startup.
 */
package net.valrenex.floatingtreedecay;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;

import net.valrenex.floatingtreedecay.util.AxeItemChild;
import net.valrenex.floatingtreedecay.util.ModBlockProperties;
import net.minecraft.class_1657;
import net.minecraft.class_3481;

public final class FloatingTreeDecay {
    public static final String MOD_ID = "floating_tree_decay";

    public static void init() {
        // Logs placed by players are marked persistent so they never decay
        BlockEvent.PLACE.register((level, blockPos, blockState, entity) -> {
            // A log here is any block in tag class_3481.field_15475 or any value of the
            // strippables map, the same test BlockBehaviourMixin.isLog uses; the placer must be a
            // class_1657 and level.method_8608() must be false.
            if((blockState.method_26164(class_3481.field_15475) || AxeItemChild.getStrippables().containsValue(blockState.method_26204()))
                    && entity instanceof class_1657 && !level.method_8608()) {
                blockState = blockState.method_11657(ModBlockProperties.PERSISTENT_LOG, true);
                level.method_8652(blockPos, blockState, 3);
            }
            return EventResult.pass();
        });
    }

}
