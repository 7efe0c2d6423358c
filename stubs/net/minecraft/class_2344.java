// Stand-in for the game's FarmBlock.
package net.minecraft;

public class class_2344 extends class_2248 {
	public class_2344(class_4970.class_2251 settings) { super(settings); }
}
