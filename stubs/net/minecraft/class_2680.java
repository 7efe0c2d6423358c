// Stand-in for the game's BlockState.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
	class_2680(class_2248 owner, Map<class_2769<?>, Object> values, Map<Map<class_2769<?>, Object>, class_2680> states) { super(owner, values, states); }

	protected class_2680 create(Map<class_2769<?>, Object> values) { return new class_2680(owner, values, states); }

	public class_2248 method_26204() { return owner; }

	/**
	 * Only plain air counts here; the game also treats cave air and void air as air.
	 */
	public boolean method_26215() { return owner == class_2246.field_10124; }

	public boolean method_26164(class_6862<class_2248> tag) { return tag.members().contains(owner); }

	public boolean method_27852(class_2248 block) { return owner == block; }
}
