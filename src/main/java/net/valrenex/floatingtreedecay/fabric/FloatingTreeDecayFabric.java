/*
 * Fabric entry point: onInitialize registers the placement listener through
 * FloatingTreeDecay.init, then registers ModConfigImpl with MidnightConfig under the mod id.
 */
package net.valrenex.floatingtreedecay.fabric;

import eu.midnightdust.lib.config.MidnightConfig;

import net.valrenex.floatingtreedecay.FloatingTreeDecay;
import net.valrenex.floatingtreedecay.config.fabric.ModConfigImpl;
import net.fabricmc.api.ModInitializer;

public final class FloatingTreeDecayFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        FloatingTreeDecay.init();
        MidnightConfig.init(FloatingTreeDecay.MOD_ID, ModConfigImpl.class);
    }
}
