// Stand-in for the game's AxeItem, with its map of logs to stripped logs.
package net.minecraft;

import java.util.Map;

public class class_1743 extends class_1792 {
	protected static final Map<class_2248, class_2248> field_7898 = Map.of(class_2246.field_10431, class_2246.field_10519);

	public class_1743(class_1832 tier, class_1792.class_1793 settings) { super(settings); }
}
