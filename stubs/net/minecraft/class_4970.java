// Stand-in for the game's BlockBehaviour: what a block does on random ticks and shape updates.
package net.minecraft;

public abstract class class_4970 {
	protected boolean method_9542(class_2680 state) { return false; }

	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) { return state; }

	protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {}

	public static class class_2251 {}
}
