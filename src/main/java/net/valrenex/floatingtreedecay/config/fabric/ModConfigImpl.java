/*
 * Keeps the Fabric settings as static MidnightConfig entries in one "general" category; the
 * getters return whatever values MidnightConfig has loaded once FloatingTreeDecayFabric passes
 * this class to MidnightConfig.init.
 */
package net.valrenex.floatingtreedecay.config.fabric;

import eu.midnightdust.lib.config.MidnightConfig;

public class ModConfigImpl extends MidnightConfig {

	public static final String GENERAL = "general";

	/**
	 * randomTick compares this against random.method_43057(); a log is removed only when that
	 * value is not greater than this setting.
	 */
	@Entry(category = GENERAL, isSlider = true, min = 0, max = 1)
	public static float decaySpeed = 1;

	public static float getDecaySpeed() {
		return decaySpeed;
	}

	@Entry(category = GENERAL, isSlider = true, min = 0, max = 100)
	public static int ticksUntilDecay = 2;

	public static int getTicksUntilDecay() {
		return ticksUntilDecay;
	}

	@Entry(category = GENERAL)
	public static int maxTreeSize = 200;

	public static int getMaxTreeSize() {
		return maxTreeSize;
	}

	@Entry(category = GENERAL)
	public static boolean existingWorldCompat = false;

	public static boolean isExistingWorldCompat() {
		return existingWorldCompat;
	}

}
