/*
 * Exposes the four tuning values the decay mixins read; each getter is an Architectury
 * @ExpectPlatform hook whose body forwards to the matching static in the Fabric ModConfigImpl.
 */
package net.valrenex.floatingtreedecay.config;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.valrenex.floatingtreedecay.config.fabric.ModConfigImpl;

public class ModConfig {

    @ExpectPlatform
    public static float getDecaySpeed(){
        return ModConfigImpl.getDecaySpeed();
    }

    @ExpectPlatform
    public static int getTicksUntilDecay(){
        return ModConfigImpl.getTicksUntilDecay();
    }

    @ExpectPlatform
    public static int getMaxTreeSize(){
        return ModConfigImpl.getMaxTreeSize();
    }

    @ExpectPlatform
    public static boolean isExistingWorldCompat() {
        return ModConfigImpl.isExistingWorldCompat();
    }

}
