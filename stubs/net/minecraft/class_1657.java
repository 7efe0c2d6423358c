// Stand-in for the game's Player.
package net.minecraft;

public class class_1657 extends class_1297 {}
