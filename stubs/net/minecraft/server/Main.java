// Stand-in for the game's server start: loads the mods, grows a tree, places a log, cuts the trunk.
package net.minecraft.server;

import net.fabricmc.loader.ModLoader;
import net.minecraft.*;

public class Main {
	/**
	 * Unlike the game's server entry point, this starts no server; it builds one tree in memory
	 * and prints its states.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.launch();
		class_3218 level = new class_3218();
		class_2338 top = new class_2338(0, 4, 0), placed = new class_2338(1, 2, 0);
		class_2248 log = class_2246.field_10431, column[] = {class_2246.field_10566, log, log, log, log, class_2246.field_10503};
		for (int y = 0; y < column.length; y++) level.method_8652(new class_2338(0, y, 0), column[y].method_9564(), 3);
		System.out.println("grown: " + level.method_8320(top));
		new class_1747(log, new class_1792.class_1793()).place(level, placed, new class_1657());
		System.out.println("placed: " + level.method_8320(placed));
		level.method_8650(new class_2338(0, 1, 0), false);
		System.out.println("cut: " + level.method_8320(top));
		for (int i = 0; i < 20; i++) level.randomTick(class_5819.method_43049(i));
		System.out.println("ticked: " + level.method_8320(top) + ", placed " + level.method_8320(placed) + ", drops " + level.drops.size());
	}
}
