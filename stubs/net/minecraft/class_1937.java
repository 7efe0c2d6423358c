// Stand-in for the game's Level: the blocks set so far, air elsewhere, and the items dropped.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
	final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_2680> drops = new ArrayList<>();
	private final boolean clientSide;

	public class_1937(boolean clientSide) { this.clientSide = clientSide; }

	public boolean method_8608() { return clientSide; }

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

	// Stores the state, then lets each of the six neighbours update its shape to it, as the game does.
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (method_8320(pos) == state) return false;
		blocks.put(pos, state);
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighborPos = pos.method_10069(direction.x, direction.y, direction.z);
			class_2680 neighbor = method_8320(neighborPos);
			class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
			if (updated != neighbor) method_8652(neighborPos, updated, flags);
		}
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean isMoving) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
}
