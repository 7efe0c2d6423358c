// Stand-in for the game's Blocks: air, stone, dirt, crimson nylium, mycelium, soul soil, netherrack, oak leaves,
// farmland, oak log and stripped oak log.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = block(), field_10340 = block(), field_10566 = block(), field_22120 = block(), field_10402 = block(), field_22090 = block(), field_10515 = block(), field_10503 = block();
	public static final class_2248 field_10362 = new class_2344(new class_4970.class_2251());
	public static final class_2248 field_10431 = new class_2465(new class_4970.class_2251()), field_10519 = new class_2465(new class_4970.class_2251());

	private static class_2248 block() { return new class_2248(new class_4970.class_2251()); }
}
