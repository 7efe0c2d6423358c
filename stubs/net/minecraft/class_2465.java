// Stand-in for the game's RotatedPillarBlock (logs), here without its axis.
package net.minecraft;

public class class_2465 extends class_2248 {
	public class_2465(class_4970.class_2251 settings) { super(settings); }

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

	public class_2680 method_9605(class_1750 context) { return method_9564(); }
}
