// Stand-in for the game's Block: collects its properties and keeps its default state.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		Map<class_2769<?>, Object> values = new LinkedHashMap<>();
		for (class_2769<?> property : builder.properties) values.put(property, property.values.get(0));
		method_9590(new class_2680(this, values, new HashMap<>()));
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

	protected final void method_9590(class_2680 state) { defaultState = state; }

	public final class_2680 method_9564() { return defaultState; }

	public class_2680 method_9605(class_1750 context) { return defaultState; }

	// Drops go to the level's list in place of item entities.
	public static void method_9497(class_2680 state, class_1937 level, class_2338 pos) { level.drops.add(state); }
}
