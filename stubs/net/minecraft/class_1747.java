// Stand-in for the game's BlockItem: a player places its block, then Architectury's place event fires.
package net.minecraft;

import dev.architectury.event.events.common.BlockEvent;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
	}

	public void place(class_1937 level, class_2338 pos, class_1657 player) {
		class_2680 state = block.method_9605(new class_1750());
		if (level.method_8652(pos, state, 11)) BlockEvent.PLACE.invoker().placeBlock(level, pos, state, player);
	}
}
