// Stand-in for the game's BlockTags: logs, leaves, dirt and nylium, one block each.
package net.minecraft;

import java.util.Set;

public final class class_3481 {
	public static final class_6862<class_2248> field_15475 = new class_6862<>(Set.of(class_2246.field_10431));
	public static final class_6862<class_2248> field_15503 = new class_6862<>(Set.of(class_2246.field_10503));
	public static final class_6862<class_2248> field_29822 = new class_6862<>(Set.of(class_2246.field_10566));
	public static final class_6862<class_2248> field_21953 = new class_6862<>(Set.of(class_2246.field_22120));
}
