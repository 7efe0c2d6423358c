// Stand-in for the game's ServerLevel: one random tick reaches every block there that ticks randomly.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
	public class_3218() { super(false); }

	public void randomTick(class_5819 random) {
		for (class_2338 pos : List.copyOf(blocks.keySet())) {
			class_2680 state = method_8320(pos);
			if (state.method_26204().method_9542(state)) state.method_26204().method_9514(state, this, pos, random);
		}
	}
}
