// Stand-in for the game's BlockPlaceContext; the mod only passes it on.
package net.minecraft;

public class class_1750 {}
